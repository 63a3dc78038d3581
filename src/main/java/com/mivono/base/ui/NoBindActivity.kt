/*
 * Keeps a full-screen FrameLayout as the last child of the content view and adds fragments to it
 * by tag, optionally on the back stack. The container is made again after onCreate and after every
 * content change, because setContentView replaces the content view's children and would drop it.
 * Every failure is shown as a toast. A ClientException with code 401 also calls
 * handleTokenExpired, which subclasses override.
 */
package com.mivono.base.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.mivono.base.R
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.mivono.utils.Toast

/**
 * Activity without a binding of its own; it hosts a stack of fragments full-screen over its content.
 */
open class NoBindActivity : AppCompatActivity() {

    /** The top of the fragment stack. */
    val currentFragment: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull { it.id == R.id.base_fragment_stack && it.isAdded }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentStack()
    }

    override fun onContentChanged() {
        super.onContentChanged()
        fragmentStack()
    }

    /** The stack's container: the last child of the content view, so it lies over the rest. */
    private fun fragmentStack(): ViewGroup {
        val content = findViewById<ViewGroup>(android.R.id.content)!!
        // Returns the existing container, so repeated calls never add a second one.
        content.findViewById<ViewGroup>(R.id.base_fragment_stack)?.let { return it }
        val stack = FrameLayout(this)
        stack.id = R.id.base_fragment_stack
        // Added last so it draws over the rest of the layout; after a content change it goes back
        // in after the new views.
        content.addView(stack, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return stack
    }

    /**
     * Overload with no arguments that adds the fragment to the back stack.
     */
    fun navigateFragment(tag: String, factory: () -> Fragment) = navigateFragment(tag, factory, null)

    fun navigateFragment(tag: String, factory: () -> Fragment, args: Bundle? = null, addToBackStack: Boolean = true) {
        val fragment = factory()
        if (args != null) {
            // Merges into any arguments the factory already set. Those stay unless args uses the
            // same key, in which case args wins.
            fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(args) }
        }
        // Makes sure the container exists before the transaction refers to its id.
        fragmentStack()
        val transaction = supportFragmentManager.beginTransaction().add(R.id.base_fragment_stack, fragment, tag)
        // The back-stack name is the tag, which BaseFragment.popBack compares against.
        if (addToBackStack) transaction.addToBackStack(tag)
        // May run after state is saved; the change is then not kept across recreation.
        transaction.commitAllowingStateLoss()
    }

    /** Session expired (HTTP 401). */
    open fun handleTokenExpired() {
    }

    fun handleFailure(e: Exception) {
        Toast.show(e.message)
        if (e is ClientException && e.code == 401) {
            handleTokenExpired()
        }
    }
}

/** Shows the view model's errors (through the host) and messages while [owner] is active; each is shown once. */
internal fun BaseViewModel.showOn(owner: LifecycleOwner, host: () -> NoBindActivity?) {
    // The value is cleared before it is handled, so each error is shown once. A new observer, for
    // example after rotation, receives null and shows nothing.
    error.observe(owner) { e ->
        if (e != null) {
            error.value = null
            // host() is called for each error, so it reflects the current activity; without a host
            // only the toast appears.
            host()?.handleFailure(e) ?: Toast.show(e.message)
        }
    }
    message.observe(owner) { msg ->
        if (msg != null) {
            message.value = null
            Toast.show(msg)
        }
    }
}
