/*
 * Inflates the home layout and passes its ads_container view to BannerAdsOptimization.BannerAdd,
 * whose banner arrives later on the main looper, trying Facebook, then AdMob, then in-house.
 */
package com.lorratec.backgroundchanger;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Home screen that the splash's paths end on; it carries the banner.
 */
public class SkipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        BannerAdsOptimization.BannerAdd(this, findViewById(R.id.ads_container));
    }
}
