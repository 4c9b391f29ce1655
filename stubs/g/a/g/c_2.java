package g.a.g;

/** Thin adapter onto RxJava 2's Function, under the name the code calls. */
public interface c_2 {
    Object a(Object value);
}
