/*
 * Lets the user write one diary entry per picked day and store it in the Notes table of
 * NoteDatabase. A date picker fills the date field, and the time is captured once when the screen
 * is created. The save button checks the date, then the title, then the description, and queries
 * for an existing row with the same date. A row is inserted only when none exists. Each insert
 * attempt, successful or not, ends with loadAd, which starts a new a_2.a call with an
 * AddNotesAdCallback.
 */
package com.dorlaren.notes;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.j;

import c.c.b.a.a.e;
import c.c.b.a.a.x.a_2;
import c.c.b.b.f0.h;

import app.ui.AddNotesAdCallback;
import app.ui.NoteDatabase;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class AddNotes extends j {

    public NoteDatabase database = new NoteDatabase(this);
    public Button dateButton, saveButton;
    public EditText titleEdit, descriptionEdit;
    /**
     * date stays null until a day is picked, and the save handler treats null as missing. time is
     * set once in onCreate and reused for every save made on this screen.
     */
    public String date, time;
    public TextView titleText, messageText;
    public ImageView backButton;

    public AdView adView;
    public a_2 interstitialAd;

    public static void loadAd(AddNotes notes) {
        e.a_2 adRequest = new e.a_2();
        a_2.a(notes, "ca-app-pub-0000000000000000/0000000000", new e(adRequest), new AddNotesAdCallback(notes));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notes);
        adView = findViewById(R.id.adView);
        dateButton = findViewById(R.id.btnDate);
        saveButton = findViewById(R.id.btnSave);
        titleEdit = findViewById(R.id.etTitle);
        descriptionEdit = findViewById(R.id.etDescription);
        titleText = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);
        messageText = findViewById(R.id.txtMessage);

        h.g(this, adView);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        // Because this runs at creation, a note saved minutes later still carries the time the
        // screen opened, for example 14:05:09.
        time = sdf.format(c.getTime());

        titleText.setText("Write Diary");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, hence the +1, and no zero padding is
                        // added. Month index 2 and day 5 give year-3-5. The duplicate query
                        // compares against this exact text.
                        date = year + "-" + (month + 1) + "-" + dayOfMonth;
                        dateButton.setText(date);
                    }
                };

                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mDatePicker = new DatePickerDialog(AddNotes.this, datePickerListener, mYear, mMonth, mDay);
                // Caps the picker at today, so a future day cannot be selected.
                mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                mDatePicker.show();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String title = titleEdit.getText().toString().trim();
                String description = descriptionEdit.getText().toString().trim();

                // TextUtils.isEmpty is also true for null, so this catches the case where no date
                // was ever picked.
                if (!TextUtils.isEmpty(date)) {
                    if (title.isEmpty()) {
                        titleEdit.setError("Enter Title");
                        titleEdit.requestFocus();
                    } else if (description.isEmpty()) {
                        descriptionEdit.setError("Enter Description");
                        descriptionEdit.requestFocus();
                    } else {
                        Cursor cursor = database.getReadableDatabase().
                                rawQuery("SELECT * FROM Notes WHERE date = ?", new String[]{date});
                        // Any stored row with the same date string stops the insert, so this
                        // screen never adds a second note for a date it already holds.
                        boolean status = cursor.getCount() > 0;
                        cursor.close();
                        if (status) {
                            Toast.makeText(AddNotes.this, "You already added data", Toast.LENGTH_SHORT).show();
                        } else {
                            SQLiteDatabase writableDatabase = database.getWritableDatabase();
                            // SQLiteDatabase.insert returns the new row id, or -1 on error, so a
                            // positive result means the row was written.
                            boolean isInserted = writableDatabase.insert("Notes", null, getContentvalues(date, time, title, description)) > 0;
                            writableDatabase.close();
                            if (isInserted) {
                                Toast.makeText(AddNotes.this, "Saved successful", Toast.LENGTH_SHORT).show();
                                // Only the button label is cleared. The date field keeps its
                                // value, so pressing save again with new text hits the duplicate
                                // check for the same day.
                                dateButton.setText("");
                                titleEdit.setText("");
                                descriptionEdit.setText("");
                            } else
                                Toast.makeText(AddNotes.this, "Something wants to wrong", Toast.LENGTH_SHORT).show();
                            // Runs after every insert attempt, successful or not, but not after a
                            // validation or duplicate rejection.
                            loadAd(AddNotes.this);
                        }
                    }
                } else
                    Toast.makeText(AddNotes.this, "Please, select date", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps the four values onto the date, time, title and description columns of Notes.
     */
    private ContentValues getContentvalues(String pDate, String pTime, String pTitle, String pDescription) {
        ContentValues data = new ContentValues();
        data.put("date", pDate);
        data.put("time", pTime);
        data.put("title", pTitle);
        data.put("description", pDescription);
        return data;
    }
}
