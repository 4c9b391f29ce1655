package e.c.a.s;

/** A small replacement for the image loader's request options; b(key) keys the cache, and there is none here. */
public class f_2 {
    private f_2() {
    }

    public static f_2 b(Object signature) {
        return new f_2();
    }
}
