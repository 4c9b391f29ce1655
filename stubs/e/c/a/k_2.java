package e.c.a;

import android.content.Context;

/** A small replacement for the image loader's request manager: c() starts a request. */
public class k_2 {
    private final Context context;

    k_2(Context context) {
        this.context = context;
    }

    public j_2 c() {
        return new j_2(context);
    }
}
