/*
 * Drives a withdrawal screen by loading account data and withdrawal records through use cases that
 * share one network repository, then publishing them as LiveData. Each use case runs in
 * viewModelScope, and its result goes either to handleError or to a LiveData update. A successful
 * withdrawal reloads the account data and then shows a message.
 */
package com.bradero.hffk.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import decoder.StringDecoder

import com.mivono.base.vm.BaseViewModel
import com.bradero.hffk.entity.WithdrawData
import com.bradero.hffk.entity.WithdrawRecord
import com.bradero.hffk.security.BytedanceSecurity

import java.math.RoundingMode
import java.text.DecimalFormat

import usecase.DataCase
import usecase.WithdrawUseCase
import usecase.RecordCase

class WithdrawViewModel : BaseViewModel() {

    /**
     * Because of HALF_DOWN, a tie at the last shown digit rounds toward zero.
     */
    val decimalFormat : DecimalFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    /**
     * Holds the formatted amount that loadData writes.
     */
    private val amountText : MutableLiveData<String> = MutableLiveData<String>().apply {
        value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    private val mutableData : MutableLiveData<WithdrawData> = MutableLiveData()
    val data : LiveData<WithdrawData> = this.mutableData

    private val mutableRecords : MutableLiveData<List<WithdrawRecord>> = MutableLiveData()
    val records : LiveData<List<WithdrawRecord>> = this.mutableRecords

    private val mutableRecordCount : MutableLiveData<Int> = MutableLiveData()
    val recordCount : LiveData<Int> = this.mutableRecordCount

    /**
     * Built lazily on first use, and the same instance is then passed to all three use cases.
     */
    private val repository by lazy {
        WithdrawRepository.Network()
    }


    private val dataCase by lazy {
        DataCase(this.repository)
    }

    private val withdrawCase by lazy {
        WithdrawUseCase(this.repository)
    }

    private val recordCase by lazy {
        RecordCase(this.repository)
    }

    fun loadData() {
        this.dataCase.invoke(Unit, viewModelScope) { result ->
            result.fold(::handleError) { data ->
                this@WithdrawViewModel.mutableData.value = data
                data.amount?.let {
                    // Runs only when amount is non-null; for example, an amount of 25000 becomes
                    // 2.5 before it is formatted.
                    this@WithdrawViewModel.amountText.value = this.decimalFormat.format(it / 10000f)
                }

            }
        }

    }

    fun loadRecords() {
        this.recordCase.invoke(Unit, viewModelScope) { result ->
            result.fold(::handleError) { records ->
                this@WithdrawViewModel.mutableRecords.value = records
                // Mirrors the list size, so an empty list gives 0.
                this@WithdrawViewModel.mutableRecordCount.value = records.size
            }
        }
    }

    fun withdraw(productId : Int) {
        // The event is reported before the request runs, whatever the request's outcome.
        BytedanceSecurity.reportEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
        this.withdrawCase.invoke(productId, viewModelScope) { result ->
            result.fold(::handleError) {
                // Refreshes data and the formatted amount after the withdrawal succeeds.
                loadData()
                showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
