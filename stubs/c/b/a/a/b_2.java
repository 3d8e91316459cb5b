/*
 * Unlike the library's controller, this draws nothing and handles no touch; J and G are only
 * stored.
 */
package c.b.a.a;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.util.Calendar;

/** Stand-in for the calendar's controller: the month shown, the selected day and the events. */
public class b_2 {
    /** Right to left: columns run from the right and the arrows swap. */
    public boolean J;
    /** Whether event indicators still show on the selected day. */
    public boolean G;
    public final d T = new d();
    /** The first day of the month shown, at midnight. */
    public final Calendar a = Calendar.getInstance();
    public final Calendar selected = Calendar.getInstance();
    public CompactCalendarView.c_2 listener;

    public b_2() {
        a.set(Calendar.DAY_OF_MONTH, 1);
        a.set(Calendar.HOUR_OF_DAY, 0);
        a.set(Calendar.MINUTE, 0);
        a.set(Calendar.SECOND, 0);
        a.set(Calendar.MILLISECOND, 0);
    }

    /** Next month. */
    public void m() {
        move(1);
    }

    /** Previous month. */
    public void o() {
        move(-1);
    }

    private void move(int months) {
        a.add(Calendar.MONTH, months);
        if (listener != null)
            listener.b(a.getTime());
    }
}
