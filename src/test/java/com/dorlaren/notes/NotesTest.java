/*
 * Robolectric tests for adding, listing, editing and deleting notes through the AddNotes, MyDiary,
 * EditNotes and Home screens. Each test drives the screens with clicks, typing and dialog answers.
 * It then reads NoteDatabase directly, so both the views and the stored table are checked.
 */
package com.dorlaren.notes;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.Note;
import app.ui.NoteDatabase;

import static com.dorlaren.notes.Steps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    private static NoteDatabase database() {
        // A fresh helper on the application context opens the same "My Daily Notes" database the
        // screens use.
        return new NoteDatabase(RuntimeEnvironment.getApplication());
    }

    private static void pickDate(AddNotes screen, int year, int month, int day) {
        click(screen.dateButton);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based: (2026, 2, 7) is 7 March and shows as "2026-3-7".
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addNote() {
        AddNotes screen = start(AddNotes.class);
        click(screen.saveButton);
        // Save checks the date, then the title, then the description, and stops at the first one
        // missing.
        assertEquals("Please, select date", toast());
        pickDate(screen, 2026, 2, 7);
        assertEquals("2026-3-7", screen.dateButton.getText().toString());
        click(screen.saveButton);
        assertEquals("Enter Title", screen.titleEdit.getError().toString());
        type(screen.titleEdit, "Walk");
        click(screen.saveButton);
        assertEquals("Enter Description", screen.descriptionEdit.getError().toString());
        type(screen.descriptionEdit, "By the river");
        click(screen.saveButton);
        assertEquals("Saved successful", toast());

        List<Note> stored = database().getNotesByDate("2026-3-7");
        assertEquals(1, stored.size());
        // The stored time is the value the screen kept in its time field.
        assertEquals(screen.time, stored.get(0).time);
        assertEquals("Walk", stored.get(0).title);
        assertEquals("By the river", stored.get(0).description);

        pickDate(screen, 2026, 2, 7);
        type(screen.titleEdit, "Again");
        type(screen.descriptionEdit, "Same day");
        click(screen.saveButton);
        // A second note on an already used date is refused, so the table still holds one note.
        assertEquals("You already added data", toast());
        assertEquals(1, database().getNotes().size());
    }

    @Test
    public void myDiaryListsEveryNoteLastFirst() {
        note("2026-3-7", "08:15:00", "Walk", "By the river");
        note("2025-11-20", "21:40:00", "Rain", "Stayed in");
        MyDiary diary = start(MyDiary.class);
        List<View> rows = rows(diary.recyclerView);
        assertEquals(2, rows.size());
        View row = rows.get(0);
        // The first row is the note inserted last. Its stored date "2025-11-20" is split into day
        // "20", month "Nov" and year "2025".
        assertEquals("20 Nov 2025", text(row, R.id.txtDate) + " " + text(row, R.id.txtMonth) + " " + text(row, R.id.txtYear));
        assertEquals("21:40:00 Rain Stayed in", text(row, R.id.txtTime) + " " + text(row, R.id.txtTitle) + " " + text(row, R.id.txtDescription));
        assertEquals("Walk", text(rows.get(1), R.id.txtTitle));
    }

    @Test
    public void openAndEditFromMyDiary() {
        note("2026-3-7", "08:15:00", "Walk", "By the river");
        note("2026-3-8", "09:00:00", "Other", "Untouched");
        int id = database().getNotesByDate("2026-3-7").get(0).id;
        MyDiary diary = start(MyDiary.class);
        // Row 1 is the Walk note, because the list shows the last inserted note first.
        click(rows(diary.recyclerView).get(1));
        EditNotes edit = next(diary, EditNotes.class);
        assertEquals("Walk", edit.titleEdit.getText().toString());
        assertEquals("2026-3-7", edit.dateButton.getText().toString());
        assertFalse(edit.titleEdit.isEnabled());

        // EditNotes opens with its fields disabled. Edit first asks for confirmation: No leaves
        // the fields locked, while Yes unlocks them and turns the button into Save.
        click(edit.editButton);
        answer(false);
        assertFalse(edit.titleEdit.isEnabled());
        click(edit.editButton);
        answer(true);
        assertTrue(edit.titleEdit.isEnabled() && edit.descriptionEdit.isEnabled());
        assertEquals("Save", edit.editButton.getText().toString());

        type(edit.titleEdit, "Long walk");
        // Saving asks again; No leaves the stored title as it was.
        click(edit.editButton);
        answer(false);
        assertEquals("Walk", database().getNotesByDate("2026-3-7").get(0).title);
        click(edit.editButton);
        answer(true);
        assertEquals("Successfully changed", toast());
        Note changed = database().getNotesByDate("2026-3-7").get(0);
        // The update keeps the note's id and leaves the note on the other date untouched.
        assertEquals(id, changed.id);
        assertEquals("Long walk", changed.title);
        assertEquals("Untouched", database().getNotesByDate("2026-3-8").get(0).description);
    }

    @Test
    public void homeRowOpensThatDatesNote() {
        note("2026-3-7", "08:15:00", "Walk", "By the river");
        Home home = home("open@notes.test");
        click(rows(home.recyclerView).get(0));
        EditNotes edit = next(home, EditNotes.class);
        // Home hands EditNotes the notes of the tapped date as a serializable list under "events";
        // here that list holds one note.
        ArrayList<?> events = (ArrayList<?>) edit.getIntent().getSerializableExtra("events");
        assertEquals(1, events.size());
        assertEquals("By the river", edit.descriptionEdit.getText().toString());
    }

    /**
     * Shared by the MyDiary and Home tests and expects exactly two notes. The rows are looked up
     * again after each click, so the counts reflect the list after the change. No must leave both
     * rows and both notes; Yes must remove the same note from the list and the table.
     */
    private static void deleteFirstRow(ViewGroup list) {
        String title = text(rows(list).get(0), R.id.txtTitle);
        click(rows(list).get(0).findViewById(R.id.imageViewDelete));
        answer(false);
        assertEquals(2, rows(list).size());
        assertEquals(2, database().getNotes().size());
        click(rows(list).get(0).findViewById(R.id.imageViewDelete));
        answer(true);
        assertEquals("Successfully delete you data", toast());
        assertEquals(1, rows(list).size());
        assertEquals(1, database().getNotes().size());
        // The removed note is the one that was shown in the first row.
        assertNotEquals(title, database().getNotes().get(0).title);
        assertNotEquals(title, text(rows(list).get(0), R.id.txtTitle));
    }

    @Test
    public void deleteFromMyDiary() {
        note("2026-3-7", "08:15:00", "Walk", "By the river");
        note("2026-3-8", "09:00:00", "Rain", "Stayed in");
        deleteFirstRow(start(MyDiary.class).recyclerView);
    }

    @Test
    public void deleteFromHome() {
        note("2026-3-7", "08:15:00", "Walk", "By the river");
        note("2026-3-8", "09:00:00", "Rain", "Stayed in");
        deleteFirstRow(home("delete@notes.test").recyclerView);
    }
}
