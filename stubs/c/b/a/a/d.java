package c.b.a.a;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the calendar's events container: each month's days with events, by month key. */
public class d {
    public final Map<String, List<c_2>> a = new HashMap<>();
    /** Scratch calendar for key and day lookups. */
    public final Calendar b = Calendar.getInstance();

    /** The month key of a calendar, for example "2026_2" for March 2026. */
    public String b(Calendar calendar) {
        return calendar.get(Calendar.YEAR) + "_" + calendar.get(Calendar.MONTH);
    }

    /** The events of the day that holds this time, or null. */
    public c_2 a(long timeInMillis) {
        b.setTimeInMillis(timeInMillis);
        int day = b.get(Calendar.DAY_OF_MONTH);
        List<c_2> month = a.get(b(b));
        if (month != null)
            for (c_2 events : month) {
                b.setTimeInMillis(events.b);
                if (b.get(Calendar.DAY_OF_MONTH) == day)
                    return events;
            }
        return null;
    }
}
