package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import e.e.b.c.a.n.j_2;

/** Stand-in for AdMob's native ad template: a plain view that marks the ad's place on the style's background. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(e.e.b.a.a.a styles) {
        if (styles.q != null) {
            setBackground(styles.q);
        }
    }

    public void setNativeAd(j_2 ad) {
        removeAllViews();
        TextView view = new TextView(getContext());
        view.setText("Ad");
        addView(view);
    }
}
