package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.c.b.a.a.e;

/** Stand-in for the banner ad view: a plain placeholder, as no ad server can be reached. */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner: the placeholder shows in its place. */
    public void a(e request) {
        setText("Ad");
    }
}
