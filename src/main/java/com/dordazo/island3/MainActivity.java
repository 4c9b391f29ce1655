/*
 * Runs the title screen for one bundled NES game. On first launch it copies every asset into the
 * app's external files directory so that the ROM file exists. It then wires the start, restart and
 * more-games buttons, a quit dialog on back, a rotating background, and banner, native and
 * interstitial ads. Start and restart both try ads in a fixed order: a loaded Facebook
 * interstitial is shown first, otherwise a loaded AdMob one, otherwise the static continueListener
 * set in onCreate runs directly. That listener records the run in the database and opens
 * GameActivity. Both dialogs share the native ad fields with renderNativeAd.
 */
package com.dordazo.island3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adkit.ads.AdConfig;
import com.adkit.ads.BannerAdHelper;
import com.adkit.ads.BannerAdListener;
import com.adkit.ads.InterstitialAdHelper;
import com.adkit.ads.NativeAdHelper;
import com.adkit.ads.NativeAdLoadListener;
import com.adkit.ads.NextAdsClickListener;
import com.bumptech.glide.Glide;
import com.emulator.framework.base.BaseActivity;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.island.actions.NextAdsAction;
import com.island.actions.QuitCancelListener;
import com.island.actions.QuitConfirmListener;
import com.dordazo.island.R;
import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription;
import com.nostalgiaemulators.framework.ui.gamegallery.ZipRomFile;
import com.nostalgiaemulators.framework.utils.DatabaseHelper;
import com.nostalgiaemulators.framework.utils.Log;
import com.nostalgiaemulators.framework.utils.SlotUtils;
import com.nostalgiaemulators.framework.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipException;

import timber.log.Timber;

/**
 * Serves as the touch listener for the start and restart buttons so that each one shrinks while it
 * is pressed.
 */
public class MainActivity extends BaseActivity implements View.OnTouchListener {
    public View startButton;
    public View restartButton;
    public View moreGameButton;
    public File gameFile;
    /**
     * Created in onResume and disposed in onPause, so it is null until the first onResume.
     */
    public Disposable timerSubscription;
    public ImageView backgroundView;
    /**
     * Created lazily in onCreate, and only when ads are enabled.
     */
    public BannerAdHelper bannerAdHelper;

    /**
     * Every other timer tick picks one of these at random, so the array must not be empty:
     * Random.nextInt throws on a bound of zero.
     */
    public String[] imageUrls = {
            "http://203.0.113.10/island3/i1.gif",
            "http://203.0.113.10/island3/i2.gif",
            "http://203.0.113.10/island3/i3.gif",
            "http://203.0.113.10/island3/i4.gif",
            "http://203.0.113.10/island3/i5.gif",

    };

    @Override
    public void onBackPressed() {
        // The method does not call super, so back never finishes the activity directly. It always
        // opens this confirmation dialog instead.
        Dialog dialog = new Dialog(this, R.style.PauseDialog);
        View view = View.inflate(this, R.layout.dialog_quit, null);
        // These views rebind the shared fields to this dialog. That must happen before
        // renderNativeAd, or the ad would go into an older dialog's views.
        nativeAdContainer = view.findViewById(R.id.native_ad_container);
        templateView = view.findViewById(R.id.my_template);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Button bt_ok = view.findViewById(R.id.bt_ok);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);
        tv_title.setText(getString(R.string.would_you_like_to_quit));
        // When no native ad has been stored yet, this returns at once and the dialog shows without
        // an ad.
        renderNativeAd();
        bt_ok.setOnClickListener(new QuitConfirmListener(this, dialog));
        bt_cancel.setOnClickListener(new QuitCancelListener(this, dialog));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // A transparent window background leaves only the layout's own drawn shape visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        View decorView = dialogWindow.getDecorView();
        // The flags are set on the dialog's own window, so the status and navigation bars stay
        // hidden while the dialog has focus.
        int uiOptions =
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ROM path is fixed. The asset copy below writes into this same directory, so an asset
        // with this name is what creates the file.
        gameFile = new File(getExternalFilesDir(null), "island3.nes");
        getSharedPreferences(MainActivity.class.getSimpleName(), MODE_PRIVATE);
        backgroundView = findViewById(R.id.iv_bg);
        startButton = findViewById(R.id.startGame);
        restartButton = findViewById(R.id.restart);
        moreGameButton = findViewById(R.id.more_game);
        // The alpha fades from 1 to 0.2 over 1000 ms and then reverses without end, giving a
        // two-second pulse.
        final Animation alphaAnimation = new AlphaAnimation(1, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        startButton.startAnimation(alphaAnimation);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Facebook ad counts as ready only if it is loaded and not invalidated. AdMob is
                // tried only when Facebook is not ready.
                if (InterstitialAdHelper.facebookInterstitialAd != null && InterstitialAdHelper.facebookInterstitialAd.isAdLoaded()
                        && !InterstitialAdHelper.facebookInterstitialAd.isAdInvalidated()) {
                    if (InterstitialAdHelper.facebookInterstitialAd != null) {
                        InterstitialAdHelper.facebookInterstitialAd.show();
                    }
                } else if (InterstitialAdHelper.admobInterstitialAd != null && InterstitialAdHelper.admobInterstitialAd.isLoaded()) {
                    if (InterstitialAdHelper.admobInterstitialAd != null) {
                        InterstitialAdHelper.admobInterstitialAd.show();
                    }
                } else {
                    // With no interstitial ready, the game starts at once. The listener is
                    // assigned further down in onCreate, before any click can be delivered.
                    if (InterstitialAdHelper.continueListener != null) {
                        InterstitialAdHelper.continueListener.onContinue();
                    }
                }

            }
        });
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRestartConfirmDialog();
            }
        });
        moreGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });
        // The field is static, so each onCreate replaces the listener with one bound to the newest
        // activity instance.
        InterstitialAdHelper.continueListener = new InterstitialAdHelper.ContinueListener() {
            @Override
            public void onContinue() {
                MainActivity activity = MainActivity.this;
                // The ROM's MD5 becomes the GameDescription checksum. The restart dialog uses the
                // same value to find the save file.
                String md5 = Utils.getMD5Checksum(activity.gameFile, true);
                GameDescription gameDescription = new GameDescription(activity.gameFile, md5);
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(activity);
                File file = new File(gameDescription.path);
                // A ROM inside a zip is extracted to the external cache under its checksum name.
                // Extraction is skipped when that file is already there.
                if (gameDescription.isInArchive()) {
                    // it's a zip file, lets extract it to cache folder.
                    file = new File(activity.getExternalCacheDir(), gameDescription.checksum);
                    gameDescription.path = file.getAbsolutePath();
                    ZipRomFile zipRomFile = databaseHelper.selectObjFromDb(ZipRomFile.class, "WHERE _id=" + gameDescription.zipfile_id, false);
                    File zipFile = new File(zipRomFile.path);
                    // If extraction fails, the error is only logged. The file then does not exist,
                    // so the launch below is silently skipped.
                    if (!file.exists()) {
                        try {
                            Utils.extractFile(zipFile, gameDescription.name, file);
                        } catch (ZipException e) {
                            Log.e(MainActivity.class.getSimpleName(), "", e);
                        } catch (IOException e) {
                            Log.e(MainActivity.class.getSimpleName(), "", e);
                        }
                    }
                }
                // The game launches only when the ROM file is present. Only the lastGameTime and
                // runCount columns are written back.
                if (file.exists()) {
                    gameDescription.lastGameTime = System.currentTimeMillis();
                    ++gameDescription.runCount;
                    databaseHelper.updateObjToDb(gameDescription, new String[]{"lastGameTime", "runCount"});
                    // Slot 0 is passed, the same slot whose save the restart dialog deletes.
                    activity.launchGame(gameDescription, 0);
                }
            }
        };
        // This replaces any earlier static listener with one that overrides no methods.
        NativeAdHelper.listener = new NativeAdHelper.Listener() {
        };

        // onTouch returns false, so these touch handlers do not consume the events and the click
        // listeners still fire.
        startButton.setOnTouchListener(this);
        restartButton.setOnTouchListener(this);
        // Copy the bundled assets if the ROM file doesn't exist yet.
        if (!gameFile.exists()) {
            // Need to copy the Rom to application folder.
            AssetManager assetManager = getAssets();
            String[] files = null;
            try {
                // list("") returns the top-level asset names. On failure, files stays null and
                // nothing is copied, so the copy is tried again on the next onCreate.
                files = assetManager.list("");
            } catch (IOException e) {
                android.util.Log.e("tag", "Failed to get asset file list.", e);
            }
            if (files != null) {
                for (String filename : files) {
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        in = assetManager.open(filename);
                        File outFile = new File(getExternalFilesDir(null), filename);
                        out = new FileOutputStream(outFile);
                        // Each asset is copied in 1 KB chunks until read returns -1 at end of
                        // stream.
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } catch (IOException e) {
                        android.util.Log.e("tag", "Failed to copy asset file: " + filename, e);
                        // A file cut short would pass the exists check, so it is removed and the
                        // copy is tried again on the next onCreate.
                        if (out != null) {
                            new File(getExternalFilesDir(null), filename).delete();
                        }
                    } finally {
                        // Both streams are closed whether or not the copy succeeded. Errors on
                        // close are ignored.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                // NOOP
                            }
                        }
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                // NOOP
                            }
                        }
                    }
                }
            }
        }
        // Show Ads
        if (AdConfig.Companion.isAdEnabled()) {
            // The helper is per activity instance, so it persists only for this activity's
            // lifetime.
            if (bannerAdHelper == null) {
                bannerAdHelper = new BannerAdHelper();
            }
            FrameLayout adContainer = findViewById(R.id.adContainer);
            BannerAdHelper helper = bannerAdHelper;
            NextAdsAction nextAdsAction = new NextAdsAction(this);

            // Context and container must be set before the AdView is built, because the
            // constructor reads the unit id through helper.context.
            helper.context = this;
            helper.container = adContainer;
            // The banner view is built once per helper, with a BannerAdListener that refers back
            // to the same helper.
            if (helper.adView == null) {
                AdView adView = new AdView(helper.context, helper.context != null ? helper.context.getString(R.string.fb_banner) : null, AdSize.BANNER_HEIGHT_50);
                adView.setAdListener(new BannerAdListener(adView, helper));
                helper.adView = adView;
            }
            AdSettings.addTestDevice("TEST_DEVICE_ID");
            AdView adView = helper.adView;
            if (adView != null) {
                adView.loadAd();
            }
            // The placeholder layout is handed to the helper. Tapping its next_ads_view runs a
            // NextAdsAction for this activity.
            View view = LayoutInflater.from(this).inflate(R.layout.ad_place_ad, null, false);
            RelativeLayout ads_view = view.findViewById(R.id.next_ads_view);
            ads_view.setOnClickListener(new NextAdsClickListener(nextAdsAction));
            helper.showPlaceholder(view);
            // A new Facebook native ad is stored in the static NativeAdHelper.nativeAd and loaded
            // at once, with NativeAdLoadListener receiving the outcome.
            NativeAd nativeAd = new NativeAd(this, getString(R.string.fb_native));
            nativeAd.setAdListener(new NativeAdLoadListener(this));
            NativeAdHelper.nativeAd = nativeAd;
            NativeAdBase nativeAdBase = NativeAdHelper.nativeAd;
            if (nativeAdBase != null) {
                nativeAdBase.loadAd();
            }
            Timber.i("加载原生广告");
            // Interstitials are requested here so that the start button may find one already
            // loaded.
            InterstitialAdHelper.INSTANCE.loadAds(this);
        }
        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setText("Ver. 2.0.3");
        TextView tv_policy = findViewById(R.id.tv_policy);
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // switched back on afterwards.
        tv_policy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_policy.getPaint().setAntiAlias(true);
        tv_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://sites.google.com/view/sample-studio/home/privacy-policy");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // The Firebase instance ID token is fetched asynchronously and only logged, whether the
        // fetch succeeds or fails.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (task.isSuccessful()) {
                    String token = task.getResult().getToken();
                    Timber.d("令牌是" + token);
                } else {
                    Timber.d(task.getException(), "getInstanceId failed");
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume always runs before onPause, so the subscription exists here. Disposing it stops
        // background changes while the screen is hidden.
        timerSubscription.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every 5 seconds alternate between a random remote GIF and the local background image.
        timerSubscription = Observable.interval(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) {
                // Even ticks load a random GIF, showing the home image until it arrives; odd ticks
                // restore the home image. For example, a GIF appears at 5 s, home at 10 s, and a
                // GIF again at 15 s.
                if (tick % 2L == 0L) {
                    Random random = new Random();
                    // With five URLs the index is 0 to 4, and the same GIF may repeat.
                    int i = random.nextInt(imageUrls.length);
                    Glide.with(MainActivity.this).load(imageUrls[i]).placeholder(R.drawable.img_home).into(backgroundView);
                } else {
                    Glide.with(MainActivity.this).load(R.drawable.img_home).into(backgroundView);
                }
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down scales the touched button to 0.9 and up restores 1. Other actions leave the scale
        // as it is.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (v.getId() == R.id.startGame) {
                    startButton.setScaleX(0.9f);
                    startButton.setScaleY(0.9f);
                }
                if (v.getId() == R.id.restart) {
                    restartButton.setScaleX(0.9f);
                    restartButton.setScaleY(0.9f);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (v.getId() == R.id.startGame) {
                    startButton.setScaleX(1f);
                    startButton.setScaleY(1f);
                }
                if (v.getId() == R.id.restart) {
                    restartButton.setScaleX(1f);
                    restartButton.setScaleY(1f);
                }
                break;

        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    /**
     * The ROM is passed to GameActivity together with the chosen save slot and a fromGallery flag
     * set to true.
     */
    public void launchGame(GameDescription gameDescription, int slot) {
        Intent intent = new Intent(this, GameActivity.class);
        intent.putExtra("game", gameDescription);
        intent.putExtra("slot", slot);
        intent.putExtra("fromGallery", true);
        startActivity(intent);
    }

    public final void openPlayStore() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no app can handle the link, a toast is shown instead of letting
        // ActivityNotFoundException escape.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, getString(R.string.no_play_store), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each dialog rebinds nativeAdContainer and templateView to its own views just before calling
     * renderNativeAd.
     */
    public NativeAdLayout nativeAdContainer;
    /**
     * Holds either a Facebook NativeAd or an AdMob UnifiedNativeAd. renderNativeAd picks the
     * rendering path by its runtime type.
     */
    public Object loadedNativeAd;
    public TemplateView templateView;

    public final void renderNativeAd() {
        if (loadedNativeAd == null) {
            return;
        }

        // Add the Audience Network ad to the native ad view
        if (loadedNativeAd instanceof NativeAd && !((NativeAd) loadedNativeAd).isAdInvalidated()) {
            if (nativeAdContainer != null) {
                nativeAdContainer.removeAllViews();
                View adView = NativeAdView.render(this, (NativeAd) loadedNativeAd);
                nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        // Add the AdMob ad to the native ad view
        if (loadedNativeAd instanceof UnifiedNativeAd) {
            if (templateView != null) {
                templateView.setVisibility(View.VISIBLE);
                ColorDrawable color = new ColorDrawable(getResources().getColor(R.color.gnt_white));
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(color).build();
                templateView.setStyles(styles);
                templateView.setNativeAd((UnifiedNativeAd) loadedNativeAd);
            }
        }
    }

    /**
     * Uses the same layout as the quit dialog, with a restart title, an OK button relabelled
     * "restart" and its own handlers.
     */
    public final void showRestartConfirmDialog() {
        final Dialog dialog = new Dialog(this, R.style.PauseDialog);
        View view = View.inflate(this, R.layout.dialog_quit, null);
        nativeAdContainer = view.findViewById(R.id.native_ad_container);
        templateView = view.findViewById(R.id.my_template);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Button bt_ok = view.findViewById(R.id.bt_ok);
        Button bt_cancel = view.findViewById(R.id.bt_cancel);
        tv_title.setText(getString(R.string.restart_attention));
        renderNativeAd();
        bt_ok.setText(getString(R.string.restart));
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the slot 0 save for this ROM's checksum, then continues through the same
                // ad-or-launch chain as the start button. The game then starts without that save.
                String md5 = Utils.getMD5Checksum(gameFile, true);
                String sramPath = SlotUtils.getSlotPath(SlotUtils.getSaveDir(MainActivity.this), md5, 0);
                File file = new File(sramPath);
                boolean exists = file.exists();
                if (exists) {
                    file.delete();
                    Timber.i("删除存档" + exists);
                }
                // The dialog is dismissed before any interstitial or launch, so it does not stay
                // behind the next screen.
                dialog.dismiss();
                if (InterstitialAdHelper.facebookInterstitialAd != null && InterstitialAdHelper.facebookInterstitialAd.isAdLoaded()
                        && !InterstitialAdHelper.facebookInterstitialAd.isAdInvalidated()) {
                    if (InterstitialAdHelper.facebookInterstitialAd != null) {
                        InterstitialAdHelper.facebookInterstitialAd.show();
                    }
                } else if (InterstitialAdHelper.admobInterstitialAd != null && InterstitialAdHelper.admobInterstitialAd.isLoaded()) {
                    if (InterstitialAdHelper.admobInterstitialAd != null) {
                        InterstitialAdHelper.admobInterstitialAd.show();
                    }
                } else {
                    if (InterstitialAdHelper.continueListener != null) {
                        InterstitialAdHelper.continueListener.onContinue();
                    }
                }
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling closes the dialog and, when ads are enabled, replaces the static
                // native ad with a freshly requested one.
                dialog.dismiss();
                // Show ads
                if (AdConfig.Companion.isAdEnabled()) {
                    Context context = MainActivity.this;
                    NativeAd nativeAd = new NativeAd(context, context.getString(R.string.fb_native));
                    nativeAd.setAdListener(new NativeAdLoadListener(context));
                    NativeAdHelper.nativeAd = nativeAd;
                    NativeAdBase nativeAdBase = NativeAdHelper.nativeAd;
                    if (nativeAdBase != null) {
                        nativeAdBase.loadAd();
                    }
                    Timber.i("加载原生广告");
                }
            }
        });
        // The window setup matches onBackPressed: a transparent background and immersive flags on
        // the dialog's own window.
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        View decorView = dialogWindow.getDecorView();
        int uiOptions =
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
        dialog.show();
    }
}
