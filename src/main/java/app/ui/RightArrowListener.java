/*
 * Click handler that moves Home's calendar one step the opposite way to LeftArrowListener. It
 * calls o() on the view's d when d.J is true and m() otherwise, then redraws and refreshes Home's
 * month fields.
 */
package app.ui;

import android.view.View;

import c.b.a.a.b_2;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.dorlaren.notes.Home;

public class RightArrowListener implements View.OnClickListener {
    public final Home home;

    public RightArrowListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        CompactCalendarView calendarView = home.calendarView;
        b_2 calendar = calendarView.d;
        if (calendar.J)
            calendar.o();
        else
            calendar.m();
        calendarView.invalidate();
        Home.updateMonthFields(home);
    }
}
