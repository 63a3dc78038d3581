// Stand-in for the support library's RecyclerView (used by SmartRefreshLayout 2.1.0): its AndroidX twin.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
