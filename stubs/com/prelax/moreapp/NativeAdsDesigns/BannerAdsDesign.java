/* Stand-in for the in-house "more apps" ads library and its server, which no registry here serves (see README). */
package com.prelax.moreapp.NativeAdsDesigns;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class BannerAdsDesign {

    /** A plain in-house banner: the server's app records would fill it; here it shows one fixed line. */
    public View BannerAdsDesign(Context context) {
        TextView banner = new TextView(context);
        banner.setText("More apps from us");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0, 90, 160));
        banner.setPadding(16, 16, 16, 16);
        return banner;
    }
}
