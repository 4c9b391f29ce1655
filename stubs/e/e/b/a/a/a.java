package e.e.b.a.a;

import android.graphics.drawable.ColorDrawable;

/** Stand-in for the AdMob native template's style, under the name the code calls: q is the background. */
public class a {
    public ColorDrawable q;
}
