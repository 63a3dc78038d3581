/*
 * Gets its view model lazily on first use, scoped to this fragment unless a subclass overrides
 * getViewModelByInflate. getViewModelClass must then return non-null, or the !! throws. Errors and
 * messages are observed before the base class runs its init hooks, so anything published during
 * those hooks is shown.
 */
package com.mivono.base.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mivono.base.vm.BaseViewModel

/**
 * [BaseFragment] with a view model; its errors and messages are shown while the view lives.
 */
abstract class VMFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    private var mViewModel: VM? = null

    val viewModel: VM
        get() = mViewModel ?: getViewModelByInflate(SCOPE_FRAGMENT).also { mViewModel = it }

    open fun getViewModelClass(): Class<VM>? = null

    /** The view model of this fragment ([SCOPE_FRAGMENT]) or of its activity ([SCOPE_ACTIVITY]). */
    open fun getViewModelByInflate(index: Int): VM {
        // Any index other than SCOPE_ACTIVITY, including an unknown one, scopes the view model to
        // this fragment.
        val owner = if (index == SCOPE_ACTIVITY) requireActivity() else this
        return ViewModelProvider(owner)[getViewModelClass()!!]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses viewLifecycleOwner, so the observers go away with the view and are added again when
        // it is recreated.
        viewModel.showOn(viewLifecycleOwner) { activity as? NoBindActivity }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val SCOPE_FRAGMENT = 1
        const val SCOPE_ACTIVITY = 2
    }
}
