package app.ui;

import android.content.Intent;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.dorlaren.notes.EditNotes;
import com.dorlaren.notes.Home;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * A day tap opens that day's notes, as a list row does; a month scroll updates Home's month label.
 */
public class CalendarListener implements CompactCalendarView.c_2 {
    public final Home home;

    public CalendarListener(Home home) {
        this.home = home;
    }

    @Override
    public void a(Date dateClicked) {
        // Stored dates are not zero-padded, as AddNotes writes them.
        home.selectedDate = new SimpleDateFormat("yyyy-M-d").format(dateClicked);
        ArrayList<Note> data = home.dataStore.getNotesByDate(home.selectedDate);
        if (!data.isEmpty()) {
            Intent intent = new Intent(home, EditNotes.class);
            intent.putExtra("events", data);
            home.startActivity(intent);
        }
    }

    @Override
    public void b(Date firstDayOfNewMonth) {
        home.monthView.setText(home.monthFormat.format(firstDayOfNewMonth));
    }
}
