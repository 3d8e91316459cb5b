/*
 * Robolectric tests for the Backup, FAQ and About screens and for the ad callbacks every screen
 * runs. The backup test copies the notes database out and checks the copy byte for byte. It then
 * adds a note and restores, proving the later note is gone. The ad test plants a preloaded ad
 * before each screen's setup and expects the screen to drop it.
 */
package com.dorlaren.notes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.recycler.FaqAdapter;
import app.ui.Note;
import app.ui.NoteDatabase;

import static com.dorlaren.notes.Steps.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void backupAndRestore() throws Exception {
        note("2026-3-7", "08:15:00", "Kept", "In the backup");
        Home home = home("backup@notes.test");
        toggleDrawer(home);
        // Child 0 of the menu is not a screen, so child 2 is the second item, Backup.
        click(home.navigationView.getChildAt(2));
        Backup backup = next(home, Backup.class);
        assertEquals("", backup.backupText.getText().toString());
        // Moving the database file aside makes the first backup fail; it is moved back before the
        // real backup.
        File db = backup.getDatabasePath("My Daily Notes"), aside = new File(db.getPath() + ".aside");
        assertTrue(db.renameTo(aside));
        click(backup.backupButton);
        // A failed backup leaves the last-backup text empty.
        assertEquals("", backup.backupText.getText().toString());
        assertEquals("Backup failed", toast());
        assertTrue(aside.renameTo(db));

        click(backup.backupButton);
        assertEquals("Backup success", toast());
        // After "last backup: " the text holds a timestamp in the form yyyy/MM/dd HH:mm:ss.
        assertTrue(backup.backupText.getText().toString().matches("last backup: \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        File copy = new File(Environment.getExternalStorageDirectory(), "My Daily Notes/My Daily Notes.backup");
        // The copy under external storage must be byte-identical to the live database file.
        assertArrayEquals(Files.readAllBytes(backup.getDatabasePath("My Daily Notes").toPath()), Files.readAllBytes(copy.toPath()));

        // This note exists only after the backup, so restoring must remove it and leave just
        // "Kept".
        note("2026-3-8", "09:00:00", "Lost", "After the backup");
        click(backup.restoreButton);
        assertEquals("Import Successful!", toast());
        assertTrue(backup.restoreText.getText().toString().matches("last restore: .+"));
        List<Note> notes = new NoteDatabase(RuntimeEnvironment.getApplication()).getNotes();
        assertEquals(1, notes.size());
        assertEquals("Kept", notes.get(0).title);

        // A new Backup instance shows the same texts, so they are kept outside the activity.
        Backup reopened = start(Backup.class);
        assertEquals(backup.backupText.getText().toString(), reopened.backupText.getText().toString());
        assertEquals(backup.restoreText.getText().toString(), reopened.restoreText.getText().toString());
    }

    @Test
    public void faqRowsExpandAndCollapse() {
        FAQ faq = start(FAQ.class);
        List<View> rows = rows(faq.recyclerView);
        assertEquals(6, rows.size());
        // Wrapping row 1 in a new holder gives typed access to its views; the clicks below act on
        // the same views the list shows.
        FaqAdapter.FaqViewHolder row = new FaqAdapter.FaqViewHolder(rows.get(1));
        assertEquals("My Daily Notes is secure?", row.titleView.getText().toString());
        assertEquals(View.GONE, row.descriptionView.getVisibility());

        // Plus expands the answer and swaps plus for minus, and minus collapses it and brings plus
        // back. The title toggles it either way.
        click(row.plusButton);
        assertEquals(View.VISIBLE, row.descriptionView.getVisibility());
        assertEquals(View.VISIBLE, row.minusButton.getVisibility());
        assertEquals(View.GONE, row.plusButton.getVisibility());
        click(row.minusButton);
        assertEquals(View.GONE, row.descriptionView.getVisibility());
        assertEquals(View.VISIBLE, row.plusButton.getVisibility());

        click(row.titleView);
        assertEquals(View.VISIBLE, row.descriptionView.getVisibility());
        click(row.titleView);
        assertEquals(View.GONE, row.descriptionView.getVisibility());
    }

    @Test
    public void aboutShowsTheVersion() {
        assertEquals("Version 1.0", start(About.class).versionText.getText().toString());
    }

    /** An ad that was loaded before, which a failed load must drop. */
    static class LoadedAd extends c.c.b.a.a.x.a_2 {
        @Override
        public void b(Activity activity) {
        }
    }

    @Test
    public void everyScreenRunsItsAdCallbacks() throws Exception {
        // Stores an email under MyPref, as a successful sign-in does, before any screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("email", "ads@notes.test").commit();
        note("2026-3-7", "08:15:00", "Walk", "By the river");
        // One intent serves every screen; its "events" list lets EditNotes open with a note.
        Intent edit = new Intent().putExtra("events", new ArrayList<>(new NoteDatabase(RuntimeEnvironment.getApplication()).getNotes()));
        List<Class<? extends Activity>> screens = Arrays.asList(About.class, Backup.class, EditNotes.class, FAQ.class, MyDiary.class);
        for (Class<? extends Activity> screen : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, edit);
            Activity activity = controller.get();
            // The ad is planted by reflection after the activity is built but before setup runs
            // onCreate, so each screen's own load must set it back to null. getField needs
            // interstitialAd and adView to be public.
            screen.getField("interstitialAd").set(activity, new LoadedAd());
            controller.setup();
            assertNull(screen.getName(), screen.getField("interstitialAd").get(activity));
            assertEquals("Ad", ((android.widget.TextView) screen.getField("adView").get(activity)).getText().toString());
        }
        AddNotes addNotes = start(AddNotes.class);
        assertEquals("Ad", addNotes.adView.getText().toString());
        addNotes.interstitialAd = new LoadedAd();
        // AddNotes is checked through its static loadAd instead of setup.
        AddNotes.loadAd(addNotes);
        assertNull(addNotes.interstitialAd);
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        controller.get().interstitialAd = new LoadedAd();
        // Home drops its ad on the way through pause, stop and restart.
        controller.pause().stop().restart();
        assertNull(controller.get().interstitialAd);
    }
}
