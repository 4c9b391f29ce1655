/*
 * Robolectric tests that drive MainActivity through its views and dialogs and read the Intents,
 * dialogs, toasts and logs it produces. Each test gets a freshly set-up activity whose RxJava
 * computation work runs on one shared TestScheduler, so the background timer moves only when tick
 * advances it; @After pauses the activity to stop that timer. Ads never load unless a test calls
 * fill(), since Ad.loadAd always reports an error. Launches are checked through Robolectric's
 * queue of started Intents.
 */
package com.dordazo.island3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.adkit.ads.InterstitialAdHelper;
import com.adkit.ads.NativeAdHelper;
import com.dordazo.island.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription;
import com.nostalgiaemulators.framework.utils.SlotUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The checksum every game launch must carry for the bundled ROM; tests compare it, never
     * compute it.
     */
    private static final String ROM_MD5 = "153f679567066eb9050734fbc7b41087";
    /** The background timer's clock. */
    private static final TestScheduler TIME = new TestScheduler();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Set before setup, so any computation work the activity schedules while starting runs on
        // TIME.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> TIME);
        // setup runs the whole start-up sequence through resume, so each test begins on a visible
        // activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        // Pausing stops the background timer, as the last test checks, so later ticks on the
        // shared clock reach no earlier activity.
        controller.pause();
    }

    private Intent nextStarted() {
        // Takes the next Intent the activity started off Robolectric's queue, or null; each call
        // consumes one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Shared by every path that launches the game: the next Intent must open GameActivity with the
     * bundled ROM as a GameDescription whose path is gameFile, slot 0 and fromGallery set; the
     * fallbacks -1 and false make a missing extra fail.
     */
    private void assertGameStarted() {
        Intent intent = nextStarted();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        GameDescription game = (GameDescription) intent.getSerializableExtra("game");
        assertEquals(ROM_MD5, game.checksum);
        assertEquals(activity.gameFile.getAbsolutePath(), game.path);
        assertEquals(0, intent.getIntExtra("slot", -1));
        assertTrue(intent.getBooleanExtra("fromGallery", false));
    }

    private Dialog latestDialog() {
        // The dialog Robolectric saw shown most recently, so tests call it right after each click
        // that opens one.
        return ShadowDialog.getLatestDialog();
    }

    private String text(Dialog dialog, int id) {
        // Throws if the id is missing from the dialog or is not a TextView.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Setup alone must have copied the ROM into external files, set the version label and wired
     * the policy text to an ACTION_VIEW of the policy page.
     */
    @Test
    public void startUpCopiesAssetsAndLinksThePolicy() {
        assertTrue(new File(activity.getExternalFilesDir(null), "island3.nes").exists());
        assertEquals("Ver. 2.0.3", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.tv_policy).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://sites.google.com/view/sample-studio/home/privacy-policy", intent.getDataString());
    }

    /**
     * Makes one asset copy fail part-way and checks that a new activity still writes the game file
     * and removes the broken target itself. Needs a host with /dev/full and permission to make
     * symbolic links.
     */
    @Test
    public void anAssetCopyCutShortLeavesNoFileBehind() throws Exception {
        File zip = new File(activity.getExternalFilesDir(null), "UnVxTXQWWaYxlePMtmWC");
        zip.delete();
        activity.gameFile.delete();
        // Writes to /dev/full fail as on a full disk.
        Files.createSymbolicLink(zip.toPath(), Paths.get("/dev/full"));
        // The first activity is paused before a second is built; @After then pauses the new one,
        // since controller now points to it.
        controller.pause();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(activity.gameFile.exists());
        // NOFOLLOW_LINKS checks the link itself; following it would find /dev/full and pass even
        // if the link were left in place.
        assertFalse(Files.exists(zip.toPath(), LinkOption.NOFOLLOW_LINKS));
    }

    /**
     * With no interstitial ready, since nothing called fill(), start goes straight to the game.
     */
    @Test
    public void startLaunchesTheGame() {
        activity.findViewById(R.id.startGame).performClick();
        assertGameStarted();
    }

    /**
     * MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; a delta of 0
     * demands exact scales of 0.9 while down and 1 after release.
     */
    @Test
    public void buttonsShrinkWhilePressed() {
        for (int id : new int[]{R.id.startGame, R.id.restart}) {
            View button = activity.findViewById(id);
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertEquals(0.9f, button.getScaleX(), 0f);
            assertEquals(0.9f, button.getScaleY(), 0f);
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            assertEquals(1f, button.getScaleX(), 0f);
        }
    }

    /**
     * checkActivities(true) makes Robolectric throw when no activity resolves an Intent, so the
     * second click must be caught inside the activity and answered with the no_play_store toast.
     */
    @Test
    public void moreGamesOpensTheStoreOrToastsWhenNothingCan() {
        activity.findViewById(R.id.more_game).performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", nextStarted().getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.more_game).performClick();
        assertEquals(activity.getString(R.string.no_play_store), ShadowToast.getTextOfLatestToast());
    }

    /**
     * createNewFile returning true proves the save did not exist yet, so its later absence is the
     * restart's doing. The second half confirms cancel starts nothing and leaves a different
     * object in NativeAdHelper.nativeAd.
     */
    @Test
    public void restartDeletesTheSaveThenLaunchesAndCancelRequestsAnAd() throws Exception {
        File save = new File(SlotUtils.getSlotPath(SlotUtils.getSaveDir(activity), ROM_MD5, 0));
        assertTrue(save.createNewFile());
        activity.findViewById(R.id.restart).performClick();
        Dialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.restart_attention), text(dialog, R.id.tv_title));
        assertEquals(activity.getString(R.string.restart), text(dialog, R.id.bt_ok));
        dialog.findViewById(R.id.bt_ok).performClick();
        assertFalse(save.exists());
        assertFalse(dialog.isShowing());
        assertGameStarted();

        // Compared by identity: only a new request object makes assertNotSame pass.
        NativeAd before = NativeAdHelper.nativeAd;
        activity.findViewById(R.id.restart).performClick();
        dialog = latestDialog();
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        assertNotSame(before, NativeAdHelper.nativeAd);
    }

    /**
     * Back must ask first: cancel keeps the activity running, and only OK in a second dialog
     * finishes it.
     */
    @Test
    public void backAsksBeforeQuitting() {
        activity.onBackPressed();
        Dialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.would_you_like_to_quit), text(dialog, R.id.tv_title));
        dialog.findViewById(R.id.bt_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = latestDialog();
        dialog.findViewById(R.id.bt_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /**
     * The container holds a single view throughout: first the house ad, whose click opens the
     * developer page, then, once fill() makes the banner load, the AdView itself.
     */
    @Test
    public void bannerShowsTheHouseAdUntilTheBannerLoads() {
        ViewGroup container = activity.findViewById(R.id.adContainer);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(R.id.next_ads_view, container.getChildAt(0).getId());
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", nextStarted().getDataString());

        activity.bannerAdHelper.adView.ad.fill();
        assertEquals(1, container.getChildCount());
        assertSame(activity.bannerAdHelper.adView, container.getChildAt(0));
    }

    /**
     * Relies on setup having requested a native ad into NativeAdHelper.nativeAd; after fill(), the
     * quit dialog draws it as one child. Then an AdMob UnifiedNativeAd put straight into
     * loadedNativeAd must show the template, visible on an opaque white background.
     */
    @Test
    public void dialogsDrawTheLoadedNativeAd() {
        NativeAdHelper.nativeAd.fill();
        activity.onBackPressed();
        assertEquals(1, ((ViewGroup) latestDialog().findViewById(R.id.native_ad_container)).getChildCount());

        activity.loadedNativeAd = new UnifiedNativeAd();
        activity.onBackPressed();
        View template = latestDialog().findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) template.getBackground()).getColor());
    }

    /**
     * fill() readies the interstitial loaded during setup; the click shows it instead of
     * launching, and the game starts only after the main looper runs its queued work.
     */
    @Test
    public void startShowsAReadyInterstitialAndLaunchesWhenItCloses() {
        InterstitialAdHelper.facebookInterstitialAd.fill();
        activity.findViewById(R.id.startGame).performClick();
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idle();
        assertGameStarted();
    }

    /**
     * DebugTree sends Timber output to android.util.Log, which ShadowLog records under the calling
     * class's name; uprootAll in finally keeps the tree out of other tests. The test builds and
     * pauses its own activity and needs a message with text after the fixed prefix.
     */
    @Test
    public void startUpLogsTheFirebaseToken() {
        Timber.plant(new Timber.DebugTree());
        try {
            Robolectric.buildActivity(MainActivity.class).setup().pause();
        } finally {
            Timber.uprootAll();
        }
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.matches("令牌是.+")));
    }

    /**
     * Serves a 3 by 2 GIF from a local server bound to any free port, recording each request, and
     * routes HTTP through it as a proxy. The first tick must show the GIF, the next one the home
     * image, and after pause no tick may set anything.
     */
    @Test
    public void backgroundAlternatesBetweenARemoteGifAndTheHomeImage() throws Exception {
        List<String> requested = new CopyOnWriteArrayList<>();
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", gif);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(200, gif.size());
            exchange.getResponseBody().write(gif.toByteArray());
            exchange.close();
        });
        server.start();
        // The fetch goes through this server, never to the address in imageUrls; once it stops, fetches fail.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            ImageView background = activity.findViewById(R.id.iv_bg);
            tick();
            // The fetch runs on its own thread, so this polls up to 100 times 50 ms, about 5
            // seconds, draining the main looper each time, where the bitmap gets set.
            for (int i = 0; i < 100 && width(background) != 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(3, width(background));
            // Through a proxy the full URL is sent as the request target, so each recorded URI is
            // an address the activity asked for and must be in imageUrls.
            assertTrue(Arrays.asList(activity.imageUrls).containsAll(requested));
            assertEquals(1, requested.size());
            tick();
            assertEquals(16, width(background));

            controller.pause();
            // Clearing the drawable makes any later load visible; two ticks cover both steps of
            // the alternation.
            background.setImageDrawable(null);
            tick();
            tick();
            assertNull(background.getDrawable());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Advances the shared clock by 5 seconds, one step of the background, then runs whatever the
     * timer posted to the main thread.
     */
    private static void tick() {
        TIME.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * -1 for a null or non-bitmap drawable, which never equals the widths the tests expect.
     */
    private static int width(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : -1;
    }
}
