/*
 * onCreate sets the content from getLayoutId with data binding, gets the view model of
 * viewModelClass, and routes its errors and messages to this activity. Only then does it call
 * onInit and initData. binding() and viewModel() throw until onCreate has set them, since both are
 * lateinit.
 */
package com.mivono.base.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mivono.base.vm.BaseViewModel

/**
 * Activity with a data-binding layout and a view model; the fragment stack comes from [NoBindActivity].
 */
abstract class VMActivity<VB : ViewDataBinding, VM : BaseViewModel> : NoBindActivity() {

    private lateinit var mBinding: VB
    private lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun viewModelClass(): Class<VM>

    open fun onInit() {}

    open fun initData() {}

    fun binding(): VB = mBinding

    fun viewModel(): VM = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView fires onContentChanged, which puts the fragment container back over the
        // new layout.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[viewModelClass()]
        mViewModel.showOn(this) { this }
        onInit()
        initData()
    }
}
