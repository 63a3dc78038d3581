/*
 * Inflates its binding in onCreateView and drops it in onDestroyView, so binding works only
 * between those two calls and throws otherwise. Once the view exists, it runs the init hooks in a
 * fixed order. The view acts as an overlay that keeps stray touches, and it can close on a tap
 * outside its children. Navigation goes through the host NoBindActivity: startFragment pushes a
 * tagged fragment, and popBack removes this one.
 */
package com.mivono.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mivono.common.ClickUtils
import com.mivono.utils.Toast

/**
 * Fragment with a data-binding layout, shown on the fragment stack of a [NoBindActivity].
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), View.OnClickListener {

    /**
     * Nulled in onDestroyView so the view tree is not held after the view is gone; read it through
     * binding.
     */
    private var _binding: VB? = null
    /**
     * Kept across view recreation, so onFirstVisible runs once per fragment instance, not once per
     * view.
     */
    private var firstVisible = true

    val binding: VB
        get() = _binding ?: throw IllegalStateException("$this has no view")

    /**
     * Must return a data-binding layout, because onCreateView inflates it; the default 0 names
     * none.
     */
    open fun getLayoutId(): Int = 0

    // display options
    open fun isImmersive(): Boolean = false

    open val isFullScreen: Boolean get() = true

    open fun shouldShowTitleBar(): Boolean = true

    open fun isCancelableOnTouchOutside(): Boolean = false

    // init hooks, called in this order once the view exists
    open fun bindViewModel() {}

    open fun initData() {}

    open fun onInit() {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun onLoadData() {}

    /** The first time the fragment resumes. */
    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: VB = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops when the view is
        // destroyed even though the fragment stays on the back stack.
        created.lifecycleOwner = viewLifecycleOwner
        _binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the fragment lies over the screen: touches on it stay with it
        view.isClickable = true
        // Immersive fragments draw under the system bars; the others get the system-window insets
        // as padding.
        view.fitsSystemWindows = !isImmersive()
        if (isCancelableOnTouchOutside()) view.setOnTouchListener { v, event -> closeOnTouchOutside(v, event) }
        bindViewModel()
        initData()
        onInit()
        initView()
        initViews()
        setupViews()
        onLoadData()
    }

    /** A tap on the root outside all its children closes the fragment. */
    private fun closeOnTouchOutside(root: View, event: MotionEvent): Boolean {
        // Acts only when the finger lifts and only when the root can have children to test;
        // otherwise the touch is not consumed.
        if (event.action != MotionEvent.ACTION_UP || root !is ViewGroup) return false
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Child bounds and the event are both in the root's coordinates. For example, with one
        // visible child spanning left 0 to right 100 and top 200 to bottom 500, a tap at (50, 100)
        // is outside and closes the fragment, while a tap at (50, 300) is inside. Children that
        // are invisible or gone are ignored.
        val outside = (0 until root.childCount).map { root.getChildAt(it) }
            .none { it.visibility == View.VISIBLE && x in it.left until it.right && y in it.top until it.bottom }
        if (outside) popBack()
        return outside
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // clicks: debounced, then handed to onViewClick
    override fun onClick(v: View) {
        // Drops a click that ClickUtils counts as coming too soon after the last one.
        if (ClickUtils.isFastClick()) return
        onViewClick(v)
    }

    open fun onViewClick(v: View) {}

    /** Back pressed while this fragment is on top; true when it handled it. */
    open fun onBackPressed(): Boolean = false

    /**
     * Falls back to a plain toast when the host is not a NoBindActivity, in which case the 401
     * handling is skipped.
     */
    fun handleError(e: Exception) {
        (activity as? NoBindActivity)?.handleFailure(e) ?: Toast.show(e.message)
    }

    // push a fragment onto the host's stack
    fun startFragment(tag: String, factory: () -> Fragment) = startFragment(tag, factory, null)

    /**
     * requireActivity throws when the fragment is detached, and the cast throws ClassCastException
     * when the host is not a NoBindActivity.
     */
    fun startFragment(tag: String, factory: () -> Fragment, args: Bundle? = null, addToBackStack: Boolean = true) {
        (requireActivity() as NoBindActivity).navigateFragment(tag, factory, args, addToBackStack)
    }

    // take this fragment off the stack; a page just pushed over it (push then pop) stays
    fun popBack() {
        if (!isAdded) return
        val manager = parentFragmentManager
        // Runs queued transactions first so the back stack read below is current, for example when
        // a push has just been committed.
        manager.executePendingTransactions()
        // Compares only the last back-stack entry's name with this tag. Popping by tag inclusively
        // from lower down would also pop every entry above it.
        val onTop = manager.backStackEntryCount > 0 && manager.getBackStackEntryAt(manager.backStackEntryCount - 1).name == tag
        if (tag != null && onTop) {
            manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // Removes only this fragment and leaves the back stack alone. It is allowed after
            // state is saved, and then the removal is not kept across recreation.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
