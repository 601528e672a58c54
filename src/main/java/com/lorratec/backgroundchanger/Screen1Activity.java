/*
 * Inflates the first-launch layout, then writes "notFirstTime" through AppPrefs on every creation,
 * recreations included, so nothing here ever puts the first-time value back.
 */
package com.lorratec.backgroundchanger;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * First-launch screen. Opening it records the first launch, so later launches take the ad chain.
 */
public class Screen1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen1);

        new AppPrefs(this).setisFirstTime("notFirstTime");
    }
}
