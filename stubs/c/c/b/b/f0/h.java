package c.c.b.b.f0;

import android.app.Activity;

import app.ui.NoOpListener;

import c.c.b.a.a.e;
import c.c.b.a.a.v.b_2;
import c.c.b.a.a.v.c_2;

import com.google.android.gms.ads.AdView;

/** Stand-in for the ads start-up: initialises the ads and asks the screen's AdView for a banner. */
public class h {

    public static void g(Activity activity, AdView adView) {
        c_2 listener = new NoOpListener();
        listener.a(new b_2());
        adView.a(new e(new e.a_2()));
    }
}
