package com.lorratec.backgroundchanger;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * First-launch screen.
 */
public class Screen1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen1);
    }
}
