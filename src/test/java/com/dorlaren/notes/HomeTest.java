/*
 * Robolectric tests for the Home screen: its header, the calendar marks for days that hold notes,
 * the note list, month arrows, day taps, the drawer menu, the add button and double back to exit.
 * Notes go into the database before Home starts. The helpers tap the calendar by coordinates, then
 * idle the main looper so posted work finishes before the assertions read the views.
 */
package com.dorlaren.notes;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.dorlaren.notes.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Taken once when the class loads; day() and the arrow test both work from this month.
     */
    private static final Calendar NOW = Calendar.getInstance();

    /** The stored form of a day of the current month. */
    private static String day(int dayOfMonth) {
        // Calendar.MONTH is 0-based, hence the +1. Nothing is padded, so the 7th of March 2026
        // becomes "2026-3-7".
        return NOW.get(Calendar.YEAR) + "-" + (NOW.get(Calendar.MONTH) + 1) + "-" + dayOfMonth;
    }

    private static Home homeWithTwoNotes(String email) {
        // Day 12 is inserted before day 3, so insertion order runs opposite to both the date order
        // and the title order.
        note(day(12), "08:15:00", "Zoo", "Saw the lions");
        note(day(3), "09:00:00", "Apple", "Picked apples");
        return home(email);
    }

    /** Taps a day of the month the calendar shows, as a finger would. */
    private static void tapDay(CompactCalendarView calendar, int dayOfMonth) {
        Calendar first = (Calendar) calendar.d.a.clone();
        // Assumes a grid of 7 columns starting on Sunday and 6 rows. Example: if the cloned
        // calendar's day is a Wednesday (DAY_OF_WEEK 4) and dayOfMonth is 5, cell = 4 - 1 + 5 - 1
        // = 7. That is column 0 of row 1, so x = 0.5 * width / 7 and y = 1.5 * height / 6.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + dayOfMonth - 1;
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7, y = (cell / 7 + 0.5f) * calendar.getHeight() / 6;
        long time = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void showsEmailMarkedDaysAndNotesByTitle() {
        Home home = homeWithTwoNotes("home@notes.test");
        assertEquals("home@notes.test", home.headerNameView.getText().toString());
        // The header letter is the email's first character.
        assertEquals("h", home.headerLetterView.getText().toString());

        Calendar day = (Calendar) home.calendarView.d.a.clone();
        List<Integer> marked = new ArrayList<>();
        // Every day of the shown month is probed through calendar.d.T.a; a non-null result counts
        // as a marked day.
        for (int dayOfMonth = 1; dayOfMonth <= day.getActualMaximum(Calendar.DAY_OF_MONTH); dayOfMonth++) {
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (home.calendarView.d.T.a(day.getTimeInMillis()) != null)
                marked.add(dayOfMonth);
        }
        assertEquals(List.of(3, 12), marked);

        assertEquals("Apple", home.notes.get(0).title);
        assertEquals("Zoo", home.notes.get(1).title);
        // The rows are expected in the opposite order to home.notes.
        List<View> rows = rows(home.recyclerView);
        assertEquals("Zoo", ((TextView) rows.get(0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Apple", ((TextView) rows.get(1).findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void arrowsChangeTheMonth() {
        Home home = home("arrows@notes.test");
        Calendar month = (Calendar) NOW.clone();
        assertEquals(home.monthFormat.format(month.getTime()), home.monthView.getText().toString());
        click(home.rightArrow);
        month.add(Calendar.MONTH, 1);
        assertEquals(home.monthFormat.format(month.getTime()), home.monthView.getText().toString());
        // home.month is 1-based like the stored dates, unlike Calendar.MONTH.
        assertEquals(month.get(Calendar.MONTH) + 1, home.month);
        assertEquals(month.get(Calendar.YEAR), home.year);
        assertEquals(month.getActualMaximum(Calendar.DAY_OF_MONTH), home.daysInMonth);
        click(home.leftArrow);
        click(home.leftArrow);
        month.add(Calendar.MONTH, -2);
        assertEquals(home.monthFormat.format(month.getTime()), home.monthView.getText().toString());
        assertEquals(month.get(Calendar.MONTH) + 1, home.month);
        assertEquals(month.getActualMaximum(Calendar.DAY_OF_MONTH), home.daysInMonth);
    }

    @Test
    public void tappingADayOpensItsNote() {
        Home home = homeWithTwoNotes("tap@notes.test");
        tapDay(home.calendarView, 5);
        // Day 5 holds no note: the date is recorded but no screen starts.
        assertEquals(day(5), home.selectedDate);
        assertNull(started(home));
        tapDay(home.calendarView, 3);
        // Day 3 holds the Apple note, so tapping it starts EditNotes with that note loaded.
        EditNotes edit = next(home, EditNotes.class);
        assertEquals("Apple", edit.titleEdit.getText().toString());
    }

    @Test
    public void drawerOpensEveryScreen() {
        Home home = home("drawer@notes.test");
        View drawer = home.drawerLayout.e(android.view.Gravity.START);
        assertFalse(home.drawerLayout.n(drawer));
        toggleDrawer(home);
        assertTrue(home.drawerLayout.n(drawer));

        Class<?>[] screens = {MyDiary.class, Backup.class, ChangePassword.class, FAQ.class, About.class};
        ViewGroup menu = home.navigationView;
        // The menu has one child more than there are screens, and the loop clicks from child 1, so
        // child 0 is never clicked.
        assertEquals(screens.length + 1, menu.getChildCount());
        for (int item = 0; item < screens.length; item++) {
            click(menu.getChildAt(item + 1));
            assertEquals(screens[item].getName(), started(home).getComponent().getClassName());
            // After each item the drawer check is false again, as it was before toggleDrawer.
            assertFalse(home.drawerLayout.n(drawer));
        }
    }

    @Test
    public void addButtonAndDoubleBack() {
        Home home = home("back@notes.test");
        click(home.addNotesButton);
        assertEquals(AddNotes.class.getName(), started(home).getComponent().getClassName());

        home.onBackPressed();
        assertEquals("Press back again to Exit.", toast());
        assertFalse(home.isFinishing());
        // After 300 ms the first press no longer counts. The next press only starts a new pair,
        // and an immediate third press finishes the screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
