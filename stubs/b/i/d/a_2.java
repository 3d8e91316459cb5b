package b.i.d;

import android.app.Activity;

/** Stand-in for ActivityCompat: permission request. */
public class a_2 {

    public static void k(Activity activity, String[] permissions, int requestCode) {
        // Always calls Activity.requestPermissions, unlike ActivityCompat, which reports results
        // itself below API 23.
        activity.requestPermissions(permissions, requestCode);
    }
}
