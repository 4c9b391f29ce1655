package g.a.j;

import g.a.c_2;
import io.reactivex.schedulers.Schedulers;

/** Thin adapter onto RxJava 2's Schedulers, under the name the code calls: b is the computation scheduler. */
public final class b_2 {
    public static final c_2 b = new c_2(Schedulers.computation());

    private b_2() {
    }
}
