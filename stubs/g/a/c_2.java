package g.a;

import io.reactivex.Scheduler;

/** Thin adapter onto an RxJava 2 Scheduler, under the name the code calls. */
public class c_2 {
    final Scheduler scheduler;

    public c_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
