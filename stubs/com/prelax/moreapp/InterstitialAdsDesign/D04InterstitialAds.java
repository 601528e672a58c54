/* Stand-in for the in-house "more apps" ads library and its server, which no registry here serves (see README). */
package com.prelax.moreapp.InterstitialAdsDesign;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The in-house interstitial: a short text and a close button that calls the close listener. */
public class D04InterstitialAds extends Dialog {
    private InterstitialAdsListener.OnCloseListener onCloseListener;

    public D04InterstitialAds(Context context, int theme) {
        this(context, theme, "More apps from us");
    }

    protected D04InterstitialAds(Context context, int theme, String text) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        layout.addView(message);
        Button close = new Button(context);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(view -> onCloseListener.onClick());
        layout.addView(close);
        setContentView(layout);
    }

    public void setAnimationEnable(boolean enable) {
        getWindow().setWindowAnimations(enable ? android.R.style.Animation_Dialog : 0);
    }

    public void setOnCloseListener(InterstitialAdsListener.OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }
}
