package k.a.a;

/** A small replacement for the logging facade the code calls: formats the message and logs it. */
public final class c {
    private static final String TAG = "island3";

    private c() {
    }

    public static void a(String message, Object... args) {
        android.util.Log.d(TAG, format(message, args));
    }

    public static void a(Throwable t, String message, Object... args) {
        android.util.Log.d(TAG, format(message, args), t);
    }

    public static void b(String message, Object... args) {
        android.util.Log.i(TAG, format(message, args));
    }

    private static String format(String message, Object[] args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
