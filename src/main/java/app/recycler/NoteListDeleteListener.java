/*
 * Handles a tap on a note row's delete control: it shows a Yes/No dialog, and only Yes deletes the
 * note from NoteDatabase by its id, then drops it from adapter.notes at the same position and
 * shows a toast. The list changes only after the database delete reports success, so the shown
 * list and the table stay in step.
 */
package app.recycler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.ui.NoteDatabase;

/**
 * Asks for confirmation, then deletes the note at the position captured when the row was bound,
 * as NoteDeleteListener does for NoteAdapter.
 */
public class NoteListDeleteListener implements View.OnClickListener {
    public final NoteListAdapter adapter;
    public final NoteDatabase database;
    public final int position;

    public NoteListDeleteListener(NoteListAdapter adapter, NoteDatabase database, int position) {
        this.adapter = adapter;
        this.database = database;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Confirmation");
        builder.setMessage("Are you sure you want to delete?");
        // With this off, the back key and touches outside cannot dismiss the dialog, so it closes
        // only through Yes or No.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When deleteNote returns false nothing else happens: the list is not changed and
                // no toast appears.
                if(database.deleteNote(adapter.notes.get(position).id)) {
                    adapter.notes.remove(position);
                    adapter.a.b();
                    adapter.a.c(position, 1);
                    Toast.makeText(adapter.context, "Successfully delete you data", Toast.LENGTH_SHORT).show();
                }
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
}
