/*
 * Runs the version-check use case on the view model's scope, built over the shared
 * CommonRepository, and splits its Either result. Failures go to handleError; a success is
 * published to versionLiveData.
 */
package com.bradero.hffk.business.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.VersionCheckUseCase
import com.mivono.base.vm.BaseViewModel
import com.bradero.hffk.common.repository.CommonRepository
import com.bradero.hffk.entity.VersionCheckEntity

class VersionCheckViewModel : BaseViewModel() {
    val versionLiveData = MutableLiveData<VersionCheckEntity>()

    private val versionCase by lazy { VersionCheckUseCase(CommonRepository.Share.repository) }

    fun checkVersion() {
        versionCase(viewModelScope) { either ->
            either.fold(::handleError) { entity ->
                versionLiveData.value = entity
                entity
            }
        }
    }
}
