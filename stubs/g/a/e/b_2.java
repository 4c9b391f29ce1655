package g.a.e;

/** Thin adapter onto RxJava 2's Disposable, under the name the code calls: a() disposes. */
public interface b_2 {
    void a();
}
