/*
 * Click handler that moves Home's calendar one step. It calls m() on the calendar view's d when
 * d.J is true and o() otherwise, which is the reverse of RightArrowListener.
 */
package app.ui;

import android.view.View;

import c.b.a.a.b_2;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.dorlaren.notes.Home;

public class LeftArrowListener implements View.OnClickListener {

    public final Home home;

    public LeftArrowListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        CompactCalendarView calendarView = home.calendarView;
        b_2 calendar = calendarView.d;
        if (calendar.J)
            calendar.m();
        else
            calendar.o();
        // invalidate() asks the view to redraw, so the changed month is drawn; Home's month fields
        // are then refreshed to match.
        calendarView.invalidate();
        Home.updateMonthFields(home);
    }
}
