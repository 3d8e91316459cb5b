package b.i.e;

import android.content.Context;

/** Stand-in for ContextCompat: permission check. */
public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
