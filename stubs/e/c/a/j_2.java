package e.c.a;

import android.content.Context;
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
 * A small replacement for the image loader's request: J is the model (a URL string or a drawable id), P whether
 * it is set, E the context. A drawable loads at once; a URL is fetched off the main thread and set on it.
 */
public class j_2 {
    public Object J;
    public boolean P;
    public final Context E;
    private int placeholder;

    j_2(Context context) {
        E = context;
    }

    /** The drawable shown until the load ends, and kept when it fails. */
    public j_2 a(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** Applies options: with no cache here, there are none that change a load. */
    public j_2 a(e.c.a.s.f_2 options) {
        return this;
    }

    public void a(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (!P) {
            return;
        }
        if (J instanceof Integer) {
            view.setImageResource((Integer) J);
            return;
        }
        final String url = (String) J;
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
                Log.w("j_2", "Failed to load " + url, e);
            }
        }).start();
    }
}
