package e.e.b.c.a;

import android.content.Context;

/**
 * Stand-in for AdMob's interstitial ad, under the name the code calls (the ad SDK is not rebuilt). There is no
 * ad server here: b() loads nothing, so a() stays false. A shown ad (a.d()) closes at once.
 */
public class i {
    public final Shown a = new Shown();
    boolean loaded;
    private Runnable closedListener;

    public i(Context context, String adUnitId) {
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Sets what runs when a shown ad is closed. */
    public void a(Runnable closedListener) {
        this.closedListener = closedListener;
    }

    /** Requests an ad. */
    public void b() {
        loaded = false;
    }

    public class Shown {
        public void d() {
            loaded = false;
            closedListener.run();
        }
    }
}
