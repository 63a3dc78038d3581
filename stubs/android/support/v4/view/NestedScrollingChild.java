// Stand-in for the support library's NestedScrollingChild (used by SmartRefreshLayout 2.1.0): its AndroidX twin.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
