/*
 * s() wraps the platform fragment manager, not AndroidX's.
 */
package b.b.k;

import android.app.Activity;

import b.m.a.k;

/** Stand-in for AppCompat's activity base: a plain Activity with the support fragment manager. */
public class j extends Activity {

    /** The fragment manager of this activity. */
    public k s() {
        return new k(getFragmentManager());
    }
}
