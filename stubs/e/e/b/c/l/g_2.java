package e.e.b.c.l;

/** Stand-in for a Google Play services task, under the name the code calls: a task that is already complete. */
public class g_2<T> {
    private final T result;
    private final Exception exception;

    public g_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Calls the listener, the task being complete. */
    public g_2<T> a(c_2<T> listener) {
        listener.a(this);
        return this;
    }

    public boolean d() {
        return exception == null;
    }

    public T b() {
        return result;
    }

    public Exception a() {
        return exception;
    }
}
