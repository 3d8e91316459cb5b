/*
 * Handles the end of a login task from Login. When task.e() and login.auth.f.b() are both true, it
 * opens Home, finishes Login and saves the email. When b() is false, it only asks the user to
 * verify the email. When e() is false, it shows the message from task.c(). The progress dialog is
 * dismissed on every path.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import c.c.b.a.j.c_2;
import c.c.b.a.j.g;

import com.dorlaren.notes.Home;
import com.dorlaren.notes.Login;

public class LoginListener implements c_2<Object>
{
    public final String email;
    public final ProgressDialog progressDialog;
    public final Login login;

    public LoginListener(Login login, ProgressDialog progressDialog, String email)
    {
        this.login = login;
        this.progressDialog = progressDialog;
        this.email = email;
    }

    @Override
    public void a(g<Object> task)
    {
        if (task.e())
        {
            progressDialog.dismiss();
            if (login.auth.f.b())
            {
                progressDialog.dismiss();
                login.startActivity(new Intent(login, Home.class));
                // finish() takes Login off the back stack, so pressing back in Home does not
                // return to it.
                login.finish();
                // The email goes into the private "MyPref" file under "email" only on this path;
                // apply() writes it asynchronously.
                SharedPreferences.Editor editor = login.getSharedPreferences("MyPref",Context.MODE_PRIVATE).edit();
                editor.putString("email",email);
                editor.apply();
            } else
            {
                progressDialog.dismiss();
                Toast.makeText(login, "Please, verify your Email", Toast.LENGTH_SHORT).show();
            }
        } else
        {
            progressDialog.dismiss();
            Toast.makeText(login, task.c().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
