/*
 * Shows the about screen. onCreate binds the views, passes the ad view to h.g and starts an a_2.a
 * call with an AboutAdCallback. It then points the back arrow at normal back navigation and writes
 * the installed version name into the version label. onStart repeats the a_2.a call each time the
 * screen becomes visible.
 */
package com.dorlaren.notes;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.k.j;

import c.c.b.a.a.e;
import c.c.b.a.a.x.a_2;
import c.c.b.b.f0.h;

import com.google.android.gms.ads.AdView;

import app.ui.AboutAdCallback;

public class About extends j {

    public RelativeLayout aboutLayout;
    public TextView versionText, titleText;
    public ImageView backButton;

    public AdView adView;
    public a_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        adView = findViewById(R.id.adView);
        aboutLayout = findViewById(R.id.relAbout);
        versionText = findViewById(R.id.txtVersion);
        titleText = findViewById(R.id.txtTitle);
        backButton = findViewById(R.id.ivBack);

        h.g(this, adView);
        e.a_2 adRequest = new e.a_2();
        a_2.a(About.this, "ca-app-pub-0000000000000000/0000000000", new e(adRequest), new AboutAdCallback(this));

        titleText.setText("About us");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        final ProgressDialog progressDialog = new ProgressDialog(About.this);
        progressDialog.setMessage("Please wait..");
        progressDialog.show();
        // The dialog and the hidden layout surround the version lookup. Both are undone after the
        // try/catch, so they are reversed whether or not the lookup throws.
        aboutLayout.setVisibility(View.GONE);

        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionText.setText("Version " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        aboutLayout.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        e.a_2 adRequest = new e.a_2();
        // On a first launch this runs straight after the identical call in onCreate, because
        // onStart always follows onCreate.
        a_2.a(About.this, "ca-app-pub-0000000000000000/0000000000", new e(adRequest), new AboutAdCallback(About.this));
    }
}
