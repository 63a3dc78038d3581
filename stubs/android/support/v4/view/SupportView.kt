// Stand-in for the support library's android.support.v4.view types that SmartRefreshLayout 2.1.0 (built against it) uses; each is its AndroidX twin.
package android.support.v4.view

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface NestedScrollingParent : androidx.core.view.NestedScrollingParent

interface NestedScrollingChild : androidx.core.view.NestedScrollingChild

interface ScrollingView : androidx.core.view.ScrollingView

open class NestedScrollingParentHelper(viewGroup: ViewGroup) : androidx.core.view.NestedScrollingParentHelper(viewGroup)

open class NestedScrollingChildHelper(view: View) : androidx.core.view.NestedScrollingChildHelper(view)

open class ViewPager(context: Context) : androidx.viewpager.widget.ViewPager(context)

object ViewCompat {
    @JvmStatic
    fun isNestedScrollingEnabled(view: View): Boolean = androidx.core.view.ViewCompat.isNestedScrollingEnabled(view)
}
