/*
 * Opens and creates the SQLite database behind the notes screens and turns its Notes rows into
 * Note objects. Every query opens the helper's database and reads a Cursor, either through notes()
 * or its own loop. The cursor is closed before a fresh ArrayList is returned.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The notes database "My Daily Notes" (the file Backup copies), with one table Notes of id, date,
 * time, title and description.
 */
public class NoteDatabase extends SQLiteOpenHelper {

    public NoteDatabase(Context context) {
        // Schema version 1; raising it runs onUpgrade.
        super(context, "My Daily Notes", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Notes (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, time TEXT, title TEXT, description TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no data: every stored note is dropped and an empty table is created
        // again.
        db.execSQL("DROP TABLE IF EXISTS Notes");
        onCreate(db);
    }

    /** Every date that holds a note, once each. */
    public ArrayList<String> getDates() {
        ArrayList<String> dates = new ArrayList<>();
        // There is no ORDER BY, so the dates come in whatever order SQLite returns them.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT DISTINCT date FROM Notes", null);
        while (cursor.moveToNext())
            dates.add(cursor.getString(0));
        cursor.close();
        return dates;
    }

    public ArrayList<Note> getNotes() {
        return notes(getReadableDatabase().rawQuery("SELECT * FROM Notes", null));
    }

    public ArrayList<Note> getNotesByDate(String date) {
        // Dates are compared as exact text, so the caller must pass the same form that was stored.
        return notes(getReadableDatabase().rawQuery("SELECT * FROM Notes WHERE date = ?", new String[]{date}));
    }

    /** True when the note with this id was deleted. */
    public boolean deleteNote(int id) {
        // delete returns the number of rows removed. With id as the primary key that is 0 or 1, so
        // false means no note had this id.
        return getWritableDatabase().delete("Notes", "id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    private ArrayList<Note> notes(Cursor cursor) {
        ArrayList<Note> notes = new ArrayList<>();
        while (cursor.moveToNext()) {
            Note note = new Note();
            // Columns are looked up by name, so getColumnIndexOrThrow throws if the query lacks
            // one of them.
            note.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            note.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
            note.time = cursor.getString(cursor.getColumnIndexOrThrow("time"));
            note.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            note.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
            notes.add(note);
        }
        cursor.close();
        return notes;
    }
}
