/*
 * Plays a splash video and then opens MainActivity, finishing itself. Before the framework
 * onCreate runs, it calls two startup hooks and restores data from a bundled zip asset into the
 * app's data directory, all synchronously on the main thread.
 */
package com.dordazo.island3;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.emulator.framework.base.BaseActivity;
import com.dordazo.island.R;
import com.modloader.core.hooks.LaunchHook;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.StartupHook;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All three calls run before super.onCreate, so they finish before any of the base
        // activity's setup.
        StartupHook.install(this);
        SmartDataRestoreForYou();
        LaunchHook.run(this);
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_splash);
        final VideoView videoView = findViewById(R.id.video_view);
        // The android.resource URI is built from the package name and the raw resource id of the
        // splash video.
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash);
        videoView.setVideoURI(video);
        videoView.start();
        // The video's end is what moves the user on to the main screen.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                openMainActivity();
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The background is cleared when the first frame renders. Returning true marks
                // each info event as handled.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) videoView.setBackgroundColor(Color.TRANSPARENT);
                return true;
            }
        });
    }

    public final void openMainActivity() {
        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        SplashActivity.this.startActivity(mainIntent);
        // Finishing the splash means back from MainActivity does not return to it.
        SplashActivity.this.finish();
    }

    // Extracts the bundled zip asset into the app's data directory, skipping files that already exist.
    private void SmartDataRestoreForYou() {
        // "<data dir>/", the data directory of the current user. Entry names are appended as-is,
        // so an entry "shared_prefs/x.xml" becomes "<data dir>/shared_prefs/x.xml".
        String destPath = getApplicationInfo().dataDir + "/";

        AssetManager assetManager = getAssets();
        // Name of the zip asset read below.
        String assetName = "UnVxTXQWWaYxlePMtmWC";
        // The file being written, so that one cut short is removed instead of kept as existing.
        File partial = null;

        try {
            InputStream is = assetManager.open(assetName);
            ZipInputStream zis = new ZipInputStream(is);

            ZipEntry ze;
            // Each entry is skipped when its target already exists, so a restore never overwrites
            // data. A file entry's parent directory must already exist or come earlier as a
            // directory entry; otherwise FileOutputStream throws and the catch below ends the
            // whole restore.
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(destPath + ze.getName());
                if (!file.exists()) {
                    if (ze.isDirectory()) {
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    } else {
                        // take care of file
                        partial = file;
                        byte[] buffer = new byte[2048];
                        FileOutputStream fos = new FileOutputStream(file);
                        BufferedOutputStream bos = new BufferedOutputStream(fos, buffer.length);

                        int size;
                        // zis.read returns -1 at the end of the current entry, not the end of the
                        // zip, so each file receives only its own bytes.
                        while ((size = zis.read(buffer, 0, buffer.length)) != -1) {
                            bos.write(buffer, 0, size);
                        }
                        bos.flush();
                        bos.close();
                        partial = null;
                    }
                }
            }
            zis.close();
        } catch (Exception e1) {
            // Any exception stops the restore for all remaining entries. A file left half written
            // is deleted so that the exists check does not keep it.
            e1.printStackTrace();
            if (partial != null) {
                partial.delete();
            }
        }

    }
}
