/*
 * Draws one month as a six-by-seven grid and marks a day that has events with its first event's
 * colour only, whereas the library's view can show a dot for each of several events on one day.
 */
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import c.b.a.a.b_2;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the compact calendar view: a month grid of day numbers (six rows of seven days,
 * Sunday first), marking each day that holds an event and reporting taps and month changes.
 */
public class CompactCalendarView extends View {
    public static final int FILL_LARGE_INDICATOR = 1, NO_FILL_LARGE_INDICATOR = 2, SMALL_INDICATOR = 3;

    /** Told of a tapped day and of the first day of a newly shown month. */
    public interface c_2 {
        void a(Date dateClicked);

        void b(Date firstDayOfNewMonth);
    }

    public final b_2 d = new b_2();
    public int eventStyle = SMALL_INDICATOR, currentDayStyle = FILL_LARGE_INDICATOR, selectedDayStyle = FILL_LARGE_INDICATOR;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d.J = getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListener(c_2 listener) {
        d.listener = listener;
    }

    public void setEventIndicatorStyle(int style) {
        eventStyle = style;
    }

    public void setCurrentDayIndicatorStyle(int style) {
        currentDayStyle = style;
    }

    public void setCurrentSelectedDayIndicatorStyle(int style) {
        selectedDayStyle = style;
    }

    public Date getFirstDayOfCurrentMonth() {
        return d.a.getTime();
    }

    /** The midnight of a day of the month shown. */
    private Calendar day(int dayOfMonth) {
        Calendar day = (Calendar) d.a.clone();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return day;
    }

    /** The grid cell of day 1: the first row's column of its weekday. */
    private int firstCell() {
        return d.a.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private static boolean sameDay(Calendar one, Calendar other) {
        return one.get(Calendar.YEAR) == other.get(Calendar.YEAR) && one.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f, cellHeight = getHeight() / 6f, radius = Math.min(cellWidth, cellHeight) * 0.4f;
        paint.setTextSize(cellHeight * 0.4f);
        Calendar today = Calendar.getInstance();
        int firstCell = firstCell(), days = d.a.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int dayOfMonth = 1; dayOfMonth <= days; dayOfMonth++) {
            int cell = firstCell + dayOfMonth - 1, column = d.J ? 6 - cell % 7 : cell % 7;
            float x = (column + 0.5f) * cellWidth, y = (cell / 7 + 0.5f) * cellHeight;
            Calendar day = day(dayOfMonth);
            boolean selected = sameDay(day, d.selected);
            if (sameDay(day, today))
                indicator(canvas, currentDayStyle, Color.parseColor("#90CAF9"), x, y, radius);
            if (selected)
                indicator(canvas, selectedDayStyle, Color.parseColor("#BDBDBD"), x, y, radius);
            c.b.a.a.c_2 events = d.T.a(day.getTimeInMillis());
            if (events != null && !events.a.isEmpty() && (!selected || d.G))
                indicator(canvas, eventStyle, events.a.get(0).a, x, y, radius);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(dayOfMonth), x, y + paint.getTextSize() / 3, paint);
        }
    }

    private void indicator(Canvas canvas, int style, int color, float x, float y, float radius) {
        paint.setColor(color);
        paint.setStyle(style == NO_FILL_LARGE_INDICATOR ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(radius / 6);
        if (style == SMALL_INDICATOR)
            canvas.drawCircle(x, y + radius, radius / 5, paint);
        else
            canvas.drawCircle(x, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finished tap is handled here: there is no swipe to another month, unlike the
        // library's view, so nothing here calls the listener's b.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() * 7 / getWidth()), row = (int) (event.getY() * 6 / getHeight());
            int dayOfMonth = row * 7 + (d.J ? 6 - column : column) - firstCell() + 1;
            if (dayOfMonth >= 1 && dayOfMonth <= d.a.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                d.selected.setTimeInMillis(day(dayOfMonth).getTimeInMillis());
                invalidate();
                performClick();
                if (d.listener != null)
                    d.listener.a(d.selected.getTime());
            }
        }
        return true;
    }
}
