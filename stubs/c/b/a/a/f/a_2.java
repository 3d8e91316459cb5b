package c.b.a.a.f;

/** Stand-in for the calendar's Event: a colour and a time. */
public class a_2 {
    public final int a;
    public final long b;

    public a_2(int color, long timeInMillis) {
        this.a = color;
        this.b = timeInMillis;
    }
}
