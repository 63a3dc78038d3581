// Stand-in for the support library's ScrollingView (used by SmartRefreshLayout 2.1.0): its AndroidX twin.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
