/*
 * The icon jumps straight between closed and open, since this drawer reports no slide offsets as
 * AndroidX's does.
 */
package b.b.k;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.m.a.d;

/**
 * Stand-in for AppCompat's drawer toggle: the toolbar's navigation button opens and closes the
 * drawer, and the button's drawable follows the drawer state.
 */
public class c_2 implements DrawerLayout.d {
    public final Toolbar a;
    public final DrawerLayout b;
    public final d c;
    public boolean e = true;
    public final int f, g;
    public boolean i;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.a = toolbar;
        this.b = drawerLayout;
        this.c = new d();
        this.f = openDescription;
        this.g = closeDescription;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View drawer = b.e(Gravity.START);
                if (b.n(drawer))
                    b.closeDrawer(Gravity.START);
                else
                    b.openDrawer(Gravity.START);
            }
        });
    }

    /** Sets the drawable's position: 0 closed, 1 open. */
    public void e(float position) {
        c.a(position);
    }

    @Override
    public void a(View drawer, boolean open) {
        e(open ? 1.0F : 0.0F);
        a.setNavigationContentDescription(open ? g : f);
    }
}
