package g.a.d.a;

import android.os.Handler;
import android.os.Looper;

import g.a.c_2;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for RxAndroid's schedulers (an AAR), under the name the code calls: a_4 runs work on the main Looper. */
public final class a {
    public static final c_2 a_4 = new c_2(Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)));

    private a() {
    }
}
