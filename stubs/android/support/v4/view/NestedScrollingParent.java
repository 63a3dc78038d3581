// Stand-in for the support library's NestedScrollingParent, a supertype of SmartRefreshLayout 2.1.0 (built against that library): its AndroidX twin.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
