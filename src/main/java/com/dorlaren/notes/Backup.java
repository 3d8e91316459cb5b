/*
 * Copies the notes database file to and from a folder on external storage and records when each
 * copy last succeeded. Backup creates the folder if needed and streams the app's database file
 * into a fixed .backup file inside it; restore streams that same file back over the database file.
 * Each successful copy commits a formatted timestamp to the MyPref preferences, and onCreate reads
 * both stamps back so the labels survive restarts. The screen also passes its ad view to h.g and
 * starts an a_2.a call with a BackupAdCallback.
 */
package com.dorlaren.notes;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.j;

import c.c.b.a.a.e;
import c.c.b.a.a.x.a_2;
import c.c.b.b.f0.h;

import app.ui.BackupAdCallback;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Backup extends j {

    public TextView titleText, backupText, restoreText;
    public ImageView backButton;
    public Button backupButton, restoreButton;
    public EditText pathEdit;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public String folderName = "My Daily Notes";
    /**
     * Produces year/month/day followed by 24-hour hour:minute:second, with fields zero-padded.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /** Set at each backup or restore click, so the stamp shows when the action happened. */
    public Date date = new Date();

    public AdView adView;
    public a_2 interstitialAd;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        adView = findViewById(R.id.adView);
        titleText = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);
        backupButton = findViewById(R.id.Backup);
        restoreButton = findViewById(R.id.Restore);
        pathEdit = findViewById(R.id.etPath);
        backupText = findViewById(R.id.txtBackup);
        restoreText = findViewById(R.id.txtRestore);

        h.g(this, adView);
        e.a_2 adRequest = new e.a_2();
        a_2.a(Backup.this, "ca-app-pub-0000000000000000/0000000000", new e(adRequest), new BackupAdCallback(Backup.this));

        pathEdit.setEnabled(false);
        titleText.setText("Backup & Restore");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both handles refer to the same MyPref file, so a commit through prefsEditor is visible
        // to the prefs reads that follow in the click handlers.
        prefsEditor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        backupText.setText("last backup: " + prefs.getString("backup", ""));
        restoreText.setText("last restore: " + prefs.getString("restore", ""));

        // An empty stored value means that action has never succeeded, so the label is blanked
        // instead of showing a bare prefix.
        if (prefs.getString("restore", "").equals(""))
            restoreText.setText("");
        if (prefs.getString("backup", "").equals(""))
            backupText.setText("");

        backupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                date = new Date();
                try {
                    File sd = Environment.getExternalStorageDirectory();
                    File file = new File(sd, folderName);
                    // The mkdir result is not checked. If the folder cannot be made, opening the
                    // output stream below throws, and the catch reports the failure.
                    if (!file.exists())
                        file.mkdir();

                    // Without writable external storage nothing is copied and the failure is shown.
                    if (sd.canWrite()) {

                        // Formatting the folder name into the pattern gives the relative path My
                        // Daily Notes/My Daily Notes.backup under the storage root.
                        String backupDBPath = String.format(folderName + "/%s.backup", "My Daily Notes");
                        // getDatabasePath only resolves a location in the app's databases
                        // directory. If no file exists there, opening the input stream throws and
                        // the catch shows the failure.
                        File currentDB = getApplicationContext().getDatabasePath("My Daily Notes");
                        File backupDB = new File(sd, backupDBPath);

                        try (FileChannel src = new FileInputStream(currentDB).getChannel();
                             FileChannel dst = new FileOutputStream(backupDB).getChannel()) {
                            // try-with-resources closes both channels even when the transfer
                            // throws. transferFrom writes up to src.size() bytes from position 0
                            // of a destination that FileOutputStream has already truncated.
                            dst.transferFrom(src, 0, src.size());
                        }
                        // The stamp is saved only once the copy has finished.
                        prefsEditor.putString("backup", dateFormat.format(date));
                        prefsEditor.commit();
                        backupText.setText("last backup: " + prefs.getString("backup", ""));
                        Toast.makeText(Backup.this, "Backup success", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(Backup.this, "Backup failed", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Backup.this, "Backup failed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                date = new Date();
                try {
                    File sd = Environment.getExternalStorageDirectory();

                    // Only writability of the storage root is checked here. A missing backup file
                    // surfaces as an exception from the input stream and is reported by the catch
                    // as a failed import.
                    if (sd.canWrite()) {
                        File currentDB = getApplicationContext().getDatabasePath("My Daily Notes");

                        String backupDBPath = String.format(folderName + "/%s.backup", "My Daily Notes");
                        File backupDB = new File(sd, backupDBPath);

                        // The direction is the reverse of backup: the .backup file is read, and
                        // the database file is truncated and rewritten.
                        try (FileChannel src = new FileInputStream(backupDB).getChannel();
                             FileChannel dst = new FileOutputStream(currentDB).getChannel()) {
                            dst.transferFrom(src, 0, src.size());
                        }
                        prefsEditor.putString("restore", dateFormat.format(date));
                        prefsEditor.commit();
                        restoreText.setText("last restore: " + prefs.getString("restore", ""));
                        Toast.makeText(Backup.this, "Import Successful!", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(Backup.this, "Backup Not Found", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Backup.this, "Import Failed!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
