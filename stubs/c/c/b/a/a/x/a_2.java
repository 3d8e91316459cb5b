/*
 * Reports synchronously, inside the call, unlike the SDK.
 */
package c.c.b.a.a.x;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.e;
import c.c.b.a.a.j;

/** Stand-in for an interstitial ad. No ad server can be reached, so every load reports an error. */
public abstract class a_2 {

    /** Loads an interstitial for the unit and reports the outcome to the callback. */
    public static void a(Context context, String adUnitId, e request, b_2 callback) {
        callback.a(new j());
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);
}
