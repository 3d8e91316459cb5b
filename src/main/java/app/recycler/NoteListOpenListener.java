/*
 * On a tap, loads all notes sharing the tapped row's date from NoteDatabase. It then starts
 * EditNotes with that list in the "events" extra, so the editor receives the whole day, not one
 * note. The list travels as a Serializable extra, so Note must be serializable.
 */
package app.recycler;

import android.content.Intent;
import android.view.View;

import com.dorlaren.notes.EditNotes;

import java.util.ArrayList;

import app.ui.Note;
import app.ui.NoteDatabase;

public class NoteListOpenListener implements View.OnClickListener {
    public final NoteListAdapter adapter;
    public final NoteDatabase database;
    public final int position;

    public NoteListOpenListener(NoteListAdapter adapter, NoteDatabase database, int position) {
        this.adapter = adapter;
        this.database = database;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Note> data = database.getNotesByDate(adapter.notes.get(position).date);
        Intent intent = new Intent(adapter.context, EditNotes.class);
        intent.putExtra("events", data);
        adapter.context.startActivity(intent);
    }
}
