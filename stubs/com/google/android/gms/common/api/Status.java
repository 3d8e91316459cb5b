package com.google.android.gms.common.api;

/** Stand-in for a Play services status: a code and an optional message. */
public class Status {
    public final int a;
    public final String b;

    public Status(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
