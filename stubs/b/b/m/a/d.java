/*
 * AppCompat's instead draws a bars-to-arrow icon.
 */
package b.b.m.a;

import android.graphics.drawable.GradientDrawable;

/** Stand-in for the drawer toggle's arrow drawable: a plain square whose colour shows the drawer state. */
public class d extends GradientDrawable {
    public static final int CLOSED = 0xFFFFFFFF, OPEN = 0xFFFFC107;

    public d() {
        setColor(CLOSED);
        setSize(48, 48);
    }

    /** 0 shows the closed state, 1 the open one. */
    public void a(float position) {
        setColor(position >= 1 ? OPEN : CLOSED);
    }
}
