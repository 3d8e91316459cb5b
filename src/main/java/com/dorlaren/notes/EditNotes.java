/*
 * Shows one stored note read-only and lets the user unlock and update its title and description.
 * The note arrives as the first element of a serialized list extra named events, and the fields
 * are filled from it and then disabled. The single action button is a two-step toggle keyed on its
 * label. While it reads Edit, a confirmed dialog enables the text fields and relabels it Save.
 * While it reads Save, a confirmed dialog writes time, title and description to the row with the
 * note's id, then clears and locks the form and calls loadAd.
 */
package com.dorlaren.notes;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.i;
import b.b.k.j;

import c.c.b.a.a.e;
import c.c.b.a.a.x.a_2;
import c.c.b.b.f0.h;

import app.ui.EditNotesAdCallback;
import app.ui.Note;
import app.ui.NoteDatabase;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class EditNotes extends j {

    public NoteDatabase database = new NoteDatabase(this);
    public Button dateButton, editButton;
    public EditText titleEdit, descriptionEdit;
    /**
     * Captured once in onCreate, so each save stores the time the screen opened, not the time Save
     * was pressed.
     */
    public String time;
    public TextView titleText;
    public ImageView backButton;

    public AdView adView;
    public a_2 interstitialAd;

    public static void loadAd(EditNotes notes) {
        e.a_2 adRequest = new e.a_2();
        a_2.a(notes, "ca-app-pub-0000000000000000/0000000000", new e(adRequest), new EditNotesAdCallback(notes));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_notes);
        adView = findViewById(R.id.adView);
        titleText = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);
        dateButton = findViewById(R.id.btnDate);
        editButton = findViewById(R.id.btnSave);
        titleEdit = findViewById(R.id.etTitle);
        descriptionEdit = findViewById(R.id.etDescription);

        h.g(this, adView);
        e.a_2 adRequest = new e.a_2();
        a_2.a(EditNotes.this, "ca-app-pub-0000000000000000/0000000000", new e(adRequest), new EditNotesAdCallback(this));

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        time = sdf.format(c.getTime());

        titleText.setText("Update Diary");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The extra must be present and non-empty, because the cast and events.get(0) below run
        // unchecked. Only element 0 is ever used.
        final ArrayList<Note> events = (ArrayList<Note>) getIntent().getSerializableExtra("events");

        titleEdit.setText(events.get(0).title);
        descriptionEdit.setText(events.get(0).description);
        dateButton.setText(events.get(0).date);
        // The date button is never re-enabled, so a note's date cannot be changed from this
        // screen.
        dateButton.setEnabled(false);
        titleEdit.setEnabled(false);
        descriptionEdit.setEnabled(false);
        editButton.setText("Edit");

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                i.a_2 builder;
                // The mode is read from the label on every click, so the Save label set by the
                // Edit confirmation is what turns the next click into a save.
                if (editButton.getText().equals("Save")){
                    builder = new i.a_2(EditNotes.this);
                    builder.a.f = "Confirmation";
                    builder.a.h = "Are you sure you want to Save?";
                    builder.a.i = "Yes";
                    builder.a.j = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            int id = events.get(0).id;
                            String date = dateButton.getText().toString().trim();
                            String title = titleEdit.getText().toString().trim();
                            String description = descriptionEdit.getText().toString().trim();

                            // The row is matched by the note's id. update returns the number of
                            // rows changed, so zero means no row had that id.
                            boolean isUpdate = database.getWritableDatabase().update("Notes", getContentvalues(date, time, title, description), "id = ? ", new String[]{String.valueOf(id)}) > 0;
                            if (isUpdate) {
                                Toast.makeText(EditNotes.this, "Successfully changed", Toast.LENGTH_SHORT).show();
                                dateButton.setText("");
                                titleEdit.setText("");
                                descriptionEdit.setText("");
                                // After a successful save the action button itself is disabled, so
                                // no further edit is possible until the screen is opened again.
                                editButton.setEnabled(false);
                                titleEdit.setEnabled(false);
                                descriptionEdit.setEnabled(false);
                            } else
                                Toast.makeText(EditNotes.this, "Something wants to wrong", Toast.LENGTH_SHORT).show();
                            // loadAd runs whether or not the update changed a row.
                            loadAd(EditNotes.this);
                        }
                    };
                    builder.a.k = "No";
                    builder.a.l = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing No only closes the dialog, leaving the label and field
                            // states as they were.
                            dialog.dismiss();
                        }
                    };
                }else {
                    builder = new i.a_2(EditNotes.this);
                    builder.a.f = "Confirmation";
                    builder.a.h = "Are you sure you want to Edit?";
                    builder.a.i = "Yes";
                    builder.a.j = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming Edit only unlocks the two text fields and switches the
                            // label. Nothing is written until the Save confirmation.
                            editButton.setText("Save");
                            titleEdit.setEnabled(true);
                            descriptionEdit.setEnabled(true);
                        }
                    };
                    builder.a.k = "No";
                    builder.a.l = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                }
                i dialog = builder.a();
                dialog.show();
            }
        });
    }

    /**
     * Only the time, title and description columns are put, so update leaves the row's stored date
     * untouched.
     */
    private ContentValues getContentvalues(String pDate, String pTime, String pTitle, String pDescription) {
        ContentValues data = new ContentValues();
        data.put("time", pTime);
        data.put("title", pTitle);
        data.put("description", pDescription);
        return data;
    }
}
