/*
 * Wraps the platform FragmentManager, not AndroidX's.
 */
package b.m.a;

import android.app.Fragment;
import android.app.FragmentManager;

/** Stand-in for the support fragment manager: wraps the platform's fragment manager. */
public class k {
    public final FragmentManager a;

    public k(FragmentManager manager) {
        this.a = manager;
    }

    /** Finds a fragment by its tag, or null. */
    public Fragment b(String tag) {
        return a.findFragmentByTag(tag);
    }
}
