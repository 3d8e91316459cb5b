/*
 * Wraps the platform FragmentTransaction instead of AndroidX's own.
 */
package b.m.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

/** Stand-in for the support fragment transaction (back stack record). */
public class a_2 {
    public final FragmentTransaction a;

    public a_2(k manager) {
        this.a = manager.a.beginTransaction();
    }

    /** Adds the fragment under the tag; a container id of 0 adds it without a view. */
    public void c(int containerId, Fragment fragment, String tag, int op) {
        a.add(containerId, fragment, tag);
    }

    /** Commits the transaction, allowing state loss when asked. */
    public void e(boolean allowStateLoss) {
        if (allowStateLoss)
            a.commitAllowingStateLoss();
        else
            a.commit();
    }
}
