// Stand-in for the support library's ViewPager (used by SmartRefreshLayout 2.1.0): its AndroidX twin.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
