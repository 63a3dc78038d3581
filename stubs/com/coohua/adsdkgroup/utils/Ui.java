// Stand-in for the coohua ad SDK's screen and view helpers.
package com.coohua.adsdkgroup.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public class Ui {
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }
}
