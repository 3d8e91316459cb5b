package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dorlaren.notes.R;

/**
 * Stand-in for Material's NavigationView: a header on top of one row per item of the menu named by
 * app:menu; a tapped row is reported to the a_2 listener.
 */
public class NavigationView extends LinearLayout {

    /** Told which menu item was tapped. */
    public interface a_2 {
        boolean a(MenuItem item);
    }

    public a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only app:menu is read here. Material also inflates app:headerLayout, but here a header
        // appears only through c.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(array.getResourceId(R.styleable.NavigationView_menu, 0), menu);
        array.recycle();
        for (int index = 0; index < menu.size(); index++) {
            final MenuItem item = menu.getItem(index);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding(32, 24, 32, 24);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener's result is ignored and no row is ever marked checked, whereas
                    // Material shows the item as selected when the listener returns true.
                    if (listener != null)
                        listener.a(item);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    /** Tints the rows' icons; null keeps their own colours. */
    public void setItemIconTintList(ColorStateList tint) {
        for (int index = 0; index < getChildCount(); index++)
            if (getChildAt(index) instanceof TextView)
                ((TextView) getChildAt(index)).setCompoundDrawableTintList(tint);
    }

    /** Inflates the header layout on top and gives it back. */
    public View c(int layout) {
        View header = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(header, 0);
        return header;
    }
}
