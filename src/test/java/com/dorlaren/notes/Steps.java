/*
 * Helpers that drive the app's screens under Robolectric as a user would: they type, click and
 * then run the main looper so posted work finishes, answer the newest dialog, and follow a started
 * intent to build the next screen. SERVICE is the in-memory sign-in service, and its outbox lets
 * register() open the verification mail. home() chains register, signIn and next, so a test starts
 * on Home with a verified account.
 */
package com.dorlaren.notes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.NoteDatabase;
import c.c.b.a.g.f.qg;
import com.google.firebase.auth.FirebaseAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a user does, step by step, shared by the tests. */
final class Steps {

    /**
     * Read once, when Steps is first used, so it stays the service of that FirebaseAuth instance.
     */
    static final qg SERVICE = FirebaseAuth.getInstance().e_2;

    /**
     * Runs the work that is due on the main looper, which is where the executor in c.c.b.a.j.i
     * posts.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The newest toast of the whole test, which may come from an earlier step.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(EditText field, String text) {
        field.setText(text);
    }

    static void click(View view) {
        view.performClick();
        // Idling lets the handler's posted work and task listeners finish before any check.
        idle();
    }

    /** Answers the confirmation dialog that is showing. */
    static void answer(boolean yes) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        // The cast works for dialogs from the stub builder i.a_2, whose class extends the platform
        // AlertDialog.
        click(dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE));
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next screen of this app that the activity started (permission requests aside), or null. */
    static Intent started(Activity from) {
        Intent intent;
        // Each read removes the intent from the queue, and intents with no component, like
        // permission requests, are skipped; for example, a queue of a permission request then Home
        // yields Home.
        do
            intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Starts the screen that the given one asked for, which must be of this type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertNotNull("no activity started", intent);
        // The class names must match exactly, so an intent for a subclass fails this check.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The mails the sign-in service sent to this address, of this kind. */
    static List<qg.Mail> mails(String to, String kind) {
        List<qg.Mail> found = new ArrayList<>();
        for (qg.Mail mail : SERVICE.outbox)
            if (mail.to.equals(to) && mail.kind.equals(kind))
                found.add(mail);
        return found;
    }

    /** Registers on the Registration screen and opens the verification link from the mail. */
    static void register(String email, String password) {
        Registration registration = start(Registration.class);
        type(registration.emailField, email);
        type(registration.passwordField, password);
        click(registration.submitButton);
        // Exactly one verification mail is expected, so an address registered before on this
        // service fails here.
        assertEquals(1, mails(email, "verifyEmail").size());
        SERVICE.openLink(mails(email, "verifyEmail").get(0).link);
    }

    /** Signs in on the Login screen. */
    static Login signIn(String email, String password) {
        Login login = start(Login.class);
        type(login.emailField, email);
        type(login.passwordField, password);
        click(login.submitButton);
        return login;
    }

    /** A new verified account, signed in from Login, on Home. */
    static Home home(String email) {
        register(email, "secret1");
        return next(signIn(email, "secret1"), Home.class);
    }

    /** Taps the toolbar's navigation button, which opens or closes the drawer. */
    static void toggleDrawer(Home home) {
        // Every ImageButton child is clicked, so any ImageButton other than the navigation button
        // would be clicked too.
        for (int index = 0; index < home.toolbar.getChildCount(); index++)
            if (home.toolbar.getChildAt(index) instanceof ImageButton)
                click(home.toolbar.getChildAt(index));
    }

    /** Stores a note as AddNotes does. */
    static void note(String date, String time, String title, String description) {
        ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("time", time);
        values.put("title", title);
        values.put("description", description);
        new NoteDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("Notes", null, values);
    }

    /** The rows a RecyclerView shows, top first. */
    static List<View> rows(ViewGroup recyclerView) {
        // Child 0 is the stub's vertical row layout, already in display order: three items in a
        // reversed layout give positions 2, 1, 0.
        ViewGroup column = (ViewGroup) recyclerView.getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int index = 0; index < column.getChildCount(); index++)
            rows.add(column.getChildAt(index));
        return rows;
    }
}
