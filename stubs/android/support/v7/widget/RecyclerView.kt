// Stand-in for the support library's RecyclerView (used by SmartRefreshLayout 2.1.0): its AndroidX twin.
package android.support.v7.widget

import android.content.Context

open class RecyclerView(context: Context) : androidx.recyclerview.widget.RecyclerView(context)
