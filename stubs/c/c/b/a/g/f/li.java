package c.c.b.a.g.f;

import c.c.d.i;

import com.google.android.gms.common.api.Status;

/** Stand-in for the sign-in error mapping: turns a status into an exception. */
public class li {

    public static i a(Status status) {
        return new i(status.b != null ? status.b : "Sign-in failed (status " + status.a + ")");
    }
}
