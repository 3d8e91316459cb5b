/*
 * Robolectric tests for sign-in: the launcher entry, registration, login, a sign-in result that
 * arrives after Login stops, the forgotten-password flow and password change. Accounts and mails
 * live in the tests' sign-in service. Tests register users, read the verification or reset mails
 * sent to an address, and open their links to move an account into its next state.
 */
package com.dorlaren.notes;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.dorlaren.notes.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void launcherStartsLoginAndAsksForPermissions() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching MAIN and LAUNCHER in this package must be Login.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(Login.class.getName(), launcher.activityInfo.name);
        Login login = start(Login.class);
        assertEquals("Submit", login.submitButton.getText().toString());
        // Starting Login requests WRITE_EXTERNAL_STORAGE among its permissions.
        assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Test
    public void registration() {
        Registration registration = start(Registration.class);
        // Registration checks an empty email, then its form, then the password, one error at a
        // time.
        click(registration.submitButton);
        assertEquals("Enter Email", registration.emailField.getError().toString());
        type(registration.emailField, "not-an-email");
        click(registration.submitButton);
        assertEquals("Enter valid Email", registration.emailField.getError().toString());
        type(registration.emailField, "new@notes.test");
        click(registration.submitButton);
        assertEquals("Enter Password", registration.passwordField.getError().toString());

        type(registration.passwordField, "secret1");
        click(registration.submitButton);
        // Success clears both fields and sends exactly one verifyEmail mail to the address.
        assertEquals("Registration Successful. Please, verify email", registration.messageView.getText().toString());
        assertEquals("", registration.emailField.getText().toString());
        assertEquals("", registration.passwordField.getText().toString());
        assertEquals(1, mails("new@notes.test", "verifyEmail").size());

        type(registration.emailField, "new@notes.test");
        type(registration.passwordField, "other1");
        // A second registration with the same email is refused and sends no second mail.
        click(registration.submitButton);
        assertEquals("This email is already registered.", toast());
        assertEquals(1, mails("new@notes.test", "verifyEmail").size());
    }

    @Test
    public void login() {
        Login login = start(Login.class);
        type(login.emailField, "login@notes.test");
        // Each missing or malformed field gets its own error. The password is flagged when only
        // the email is filled, the email when it is empty, and a form error appears for a
        // malformed email.
        click(login.submitButton);
        assertEquals("Enter Password", login.passwordField.getError().toString());
        type(login.emailField, "");
        type(login.passwordField, "secret1");
        click(login.submitButton);
        assertEquals("Enter Email", login.emailField.getError().toString());
        type(login.emailField, "login@");
        click(login.submitButton);
        assertEquals("Please Enter Valid Email", login.emailField.getError().toString());

        // Registration runs while Login stays alive, and the next clicks go back to the same Login
        // instance.
        Registration registration = start(Registration.class);
        type(registration.emailField, "login@notes.test");
        type(registration.passwordField, "secret1");
        click(registration.submitButton);
        type(login.emailField, "login@notes.test");
        click(login.submitButton);
        // With the right password but an unverified email there is a toast, and Login neither
        // finishes nor starts another screen.
        assertEquals("Please, verify your Email", toast());
        assertFalse(login.isFinishing());
        assertNull(started(login));

        type(login.passwordField, "wrong1");
        click(login.submitButton);
        // A wrong password is reported even before verification, so the password is checked before
        // the verified state.
        assertEquals("The password is wrong.", toast());

        // Opening the verification link marks the account verified. The right password then starts
        // Home, finishes Login and stores the email under MyPref.
        SERVICE.openLink(mails("login@notes.test", "verifyEmail").get(0).link);
        type(login.passwordField, "secret1");
        click(login.submitButton);
        assertEquals(Home.class.getName(), started(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("login@notes.test", login.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("email", ""));
    }

    @Test
    public void signInResultIsDroppedOnceLoginStops() {
        register("stop@notes.test", "secret1");
        ActivityController<Login> controller = Robolectric.buildActivity(Login.class).setup();
        Login login = controller.get();
        type(login.emailField, "stop@notes.test");
        type(login.passwordField, "secret1");
        // The activity is paused and stopped before idle() lets the sign-in result arrive. That
        // result must then be ignored, with no Home started and no email stored.
        login.submitButton.performClick();
        controller.pause().stop();
        idle();
        assertNull(started(login));
        assertEquals("", login.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("email", ""));
    }

    @Test
    public void forgottenPassword() {
        register("forget@notes.test", "secret1");
        Forget forget = start(Forget.class);
        click(forget.resetButton);
        assertEquals("Enter Email", forget.emailField.getError().toString());
        // Reset checks an empty email, then its form; a valid but unknown address gets a toast and
        // no mail.
        type(forget.emailField, "forget");
        click(forget.resetButton);
        assertEquals("Enter Valid Email", forget.emailField.getError().toString());
        type(forget.emailField, "forget@notes.test");
        click(forget.resetButton);
        assertEquals("Password reset link sent to your email", toast());
        assertEquals(1, mails("forget@notes.test", "resetPassword").size());
        type(forget.emailField, "nobody@notes.test");
        click(forget.resetButton);
        assertEquals("There is no account with this email.", toast());
        assertTrue(mails("nobody@notes.test", "resetPassword").isEmpty());
    }

    @Test
    public void changePassword() {
        // Home is started for this account first; the steps below treat secret1 as its current
        // password.
        home("change@notes.test");
        ChangePassword screen = start(ChangePassword.class);
        click(screen.setButton);
        // Fields are checked in the order old, new, confirm. A confirm that differs from the new
        // password errors on the confirm field.
        assertEquals("Enter Old Password", screen.oldPasswordEdit.getError().toString());
        type(screen.oldPasswordEdit, "secret1");
        click(screen.setButton);
        assertEquals("Enter Password", screen.newPasswordEdit.getError().toString());
        type(screen.newPasswordEdit, "newpass1");
        click(screen.setButton);
        assertEquals("Enter Password", screen.confirmPasswordEdit.getError().toString());
        type(screen.confirmPasswordEdit, "newpass2");
        click(screen.setButton);
        assertEquals("Password not matches", screen.confirmPasswordEdit.getError().toString());

        type(screen.oldPasswordEdit, "wrong1");
        type(screen.confirmPasswordEdit, "newpass1");
        click(screen.setButton);
        assertEquals("The password is wrong.", toast());
        // A wrong old password fails with a toast and leaves the typed new password in place.
        assertEquals("newpass1", screen.newPasswordEdit.getText().toString());

        type(screen.oldPasswordEdit, "secret1");
        click(screen.setButton);
        assertEquals("Password Changed successfully", toast());
        // Success clears all three fields.
        assertEquals("", screen.oldPasswordEdit.getText().toString() + screen.newPasswordEdit.getText() + screen.confirmPasswordEdit.getText());
        // Afterwards the old password is rejected and the new one starts a screen.
        assertEquals("The password is wrong.", toastOfSignIn("change@notes.test", "secret1"));
        assertNotNull(started(signIn("change@notes.test", "newpass1")));
    }

    /**
     * Signs in and returns the toast that followed.
     */
    private static String toastOfSignIn(String email, String password) {
        signIn(email, password);
        return toast();
    }
}
