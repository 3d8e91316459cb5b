package app.ui;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.dorlaren.notes.Home;

/**
 * Holds only the Home reference and overrides no methods here.
 */
public class CalendarListener implements CompactCalendarView.c_2 {
    public final Home home;

    public CalendarListener(Home home) {
        this.home = home;
    }
}
