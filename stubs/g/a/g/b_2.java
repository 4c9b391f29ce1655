package g.a.g;

/** Thin adapter onto RxJava 2's Consumer, under the name the code calls. */
public interface b_2 {
    void a(Object value);
}
