/*
 * Only onStop reaches the callbacks; Play services' fragment also passes on start, resume,
 * results, saved state and destroy.
 */
package c.c.b.a.d.m.l;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the lifecycle fragment that Play services adds to an activity: its callbacks hear
 * when the activity stops.
 */
public class p0 extends Fragment {

    /** A callback kept on the fragment under a tag. */
    public interface Callback {
        void onStop();
    }

    /** Each activity's fragment. */
    public static final Map<Activity, WeakReference<p0>> a0 = new WeakHashMap<>();

    /** Set once the fragment is destroyed, so that it is not reused. */
    public boolean n_2;
    public final Map<String, Callback> callbacks = new HashMap<>();

    /** The callback under the tag, or null. */
    public <T extends Callback> T Z(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    @Override
    public void onStop() {
        super.onStop();
        for (Callback callback : callbacks.values())
            callback.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        n_2 = true;
    }
}
