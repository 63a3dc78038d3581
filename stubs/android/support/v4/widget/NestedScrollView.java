// Stand-in for the support library's NestedScrollView (used by SmartRefreshLayout 2.1.0): its AndroidX twin.
package android.support.v4.widget;

import android.content.Context;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
