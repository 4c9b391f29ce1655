/*
 * Robolectric tests of SplashActivity: on launch it restores the MainActivity preferences file
 * when missing, plays the splash video from raw resources, and on completion starts MainActivity
 * and finishes itself. An existing preferences file must be left as it is.
 */
package com.dordazo.island3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.dordazo.island.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private File prefs;

    @Before
    public void findPrefs() {
        // The file Android keeps the MainActivity SharedPreferences in, under the app's data
        // folder.
        prefs = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "shared_prefs/MainActivity.xml");
    }

    @Test
    public void launchRestoresDataPlaysSplashThenOpensHome() throws Exception {
        prefs.delete();
        // Deleting the file and then its folder mimics a first launch; the folder delete succeeds
        // only once it is empty.
        prefs.getParentFile().delete();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // readString throws if the restore wrote nothing; the file must hold an empty map element.
        assertTrue(Files.readString(prefs.toPath()).contains("<map />"));

        VideoView video = activity.findViewById(R.id.video_view);
        assertEquals("android.resource://com.dordazo.island/" + R.raw.splash, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        // Completion is fired by hand through the registered listener with a null MediaPlayer, so
        // the listener must not use its argument.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreLeavesExistingFilesAlone() throws Exception {
        prefs.getParentFile().mkdirs();
        // A known content, so after setup any overwrite shows as a changed file.
        Files.writeString(prefs.toPath(), "kept", StandardCharsets.UTF_8);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("kept", Files.readString(prefs.toPath()));
    }
}
