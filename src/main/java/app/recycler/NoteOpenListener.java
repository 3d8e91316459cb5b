/*
 * On a tap, fetches every note with the same date as the tapped row and opens EditNotes with them
 * in the "events" extra. The editor therefore gets all notes for that day; the extra is
 * Serializable, so Note must be too.
 */
package app.recycler;

import android.content.Intent;
import android.view.View;

import com.dorlaren.notes.EditNotes;

import java.util.ArrayList;

import app.ui.Note;
import app.ui.NoteDatabase;

public class NoteOpenListener implements View.OnClickListener {
    public final NoteAdapter adapter;
    public final NoteDatabase database;
    public final int position;

    public NoteOpenListener(NoteAdapter adapter, NoteDatabase database, int position) {
        this.adapter = adapter;
        this.database = database;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The date is read at click time from the adapter's list, at the position captured when
        // the row was bound.
        ArrayList<Note> data = database.getNotesByDate(adapter.notes.get(position).date);
        Intent intent = new Intent(adapter.context, EditNotes.class);
        intent.putExtra("events", data);
        adapter.context.startActivity(intent);
    }
}
