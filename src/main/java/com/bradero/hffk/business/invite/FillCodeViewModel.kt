/*
 * Runs BindMasterUseCase in viewModelScope and reports a successful bind through a LiveData that
 * is shared by every call.
 */
package com.bradero.hffk.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import usecase.BindMasterUseCase

class FillCodeViewModel: BaseViewModel(){

    private val bindCase by lazy {
        BindMasterUseCase(InviteRepository.Share.getRepository())
    }

    private val resultLiveData = MutableLiveData<Int>()

    fun bindMaster(code: String): LiveData<Int> {
        bindCase(code, viewModelScope){
            // Failures go to handleError and leave the LiveData unchanged, so observers see only
            // successes, as the value 1.
            it.fold(this::handleError){
                resultLiveData.value = 1
                it
            }
        }
        return resultLiveData
    }
}
