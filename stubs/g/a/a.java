package g.a;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** Thin adapter onto RxJava 2's Observable, under the name the code calls. */
public final class a<T> {
    private final Observable<T> observable;

    private a(Observable<T> observable) {
        this.observable = observable;
    }

    /** Ticks 0, 1, 2, ... every period on the computation scheduler. */
    public static a<Long> a(long period, TimeUnit unit) {
        return new a<>(Observable.interval(period, unit));
    }

    /** Subscribes on the scheduler. */
    public a<T> b(c_2 scheduler) {
        return new a<>(observable.subscribeOn(scheduler.scheduler));
    }

    /** Observes on the scheduler. */
    public a<T> a(c_2 scheduler) {
        return new a<>(observable.observeOn(scheduler.scheduler));
    }

    public g.a.e.b_2 a(final g.a.g.b_2 consumer) {
        final Disposable disposable = observable.subscribe(consumer::a);
        return disposable::dispose;
    }
}
