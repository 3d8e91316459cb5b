/*
 * Extends the platform Toolbar, whereas AppCompat's Toolbar extends ViewGroup directly.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** Stand-in for AppCompat's Toolbar: the platform Toolbar, with the toggle's navigation calls. */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the navigation button can show: a toolbar always has one. */
    public boolean d() {
        return true;
    }

    /** Sets the navigation button's icon and its description. */
    public void b(Drawable icon, int contentDescription) {
        setNavigationIcon(icon);
        setNavigationContentDescription(contentDescription);
    }
}
