package c.b.a.a;

import c.b.a.a.f.a_2;

import java.util.List;

/** Stand-in for the calendar's Events: one day's time and the events on it. */
public class c_2 {
    public final long b;
    public final List<a_2> a;

    public c_2(long timeInMillis, List<a_2> events) {
        this.b = timeInMillis;
        this.a = events;
    }
}
