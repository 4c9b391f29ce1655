package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A small replacement for Glide's request: the model is a URL string or a drawable id. A drawable loads at once;
 * a URL is fetched off the main thread and set on it.
 */
public class RequestBuilder {
    private final Object model;
    private int placeholder;

    RequestBuilder(Object model) {
        this.model = model;
    }

    /** The drawable shown until the load ends, and kept when it fails. */
    public RequestBuilder placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void into(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        final String url = (String) model;
        // Unlike Glide, nothing is cached, an earlier load into the view is never cancelled, and a
        // GIF shows only its first frame.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.w("Glide", "Failed to load " + url, e);
            }
        }).start();
    }
}
