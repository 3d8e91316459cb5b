/*
 * Open and close flip visibility and notify listeners at once, with none of AndroidX's sliding; a
 * missing drawer throws NullPointerException here, not IllegalArgumentException.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for AndroidX's DrawerLayout: a FrameLayout whose child with a layout_gravity of start is
 * the drawer, shown over the content when open and gone when closed.
 */
public class DrawerLayout extends FrameLayout {

    /** Told when a drawer opens or closes. */
    public interface d {
        void a(View drawer, boolean open);
    }

    public List<d> v;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer child with this gravity, or null. */
    public View e(int gravity) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity)
                return child;
        }
        return null;
    }

    /** Whether the drawer is open. */
    public boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        show(e(gravity), true);
    }

    public void closeDrawer(int gravity) {
        show(e(gravity), false);
    }

    private void show(View drawer, boolean open) {
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (v != null)
            for (d listener : v)
                listener.a(drawer, open);
    }
}
