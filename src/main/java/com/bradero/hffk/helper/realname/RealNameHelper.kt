/*
 * Decides from an identity number and a server query which real-name screen, if any, to open on an
 * activity. checkAdult pulls a birth date from the identity, stores isAdult's verdict in
 * App.isAdult, and for minors opens RealNameTips depending on the hour. queryNeedRealName sends
 * header values through the lazily built queryCase. On success it opens the minor tips screen,
 * RealNameTips, or a finish screen shown once and recorded in MMKV.
 */
package com.bradero.hffk.helper.realname

import app.domain.usecase.RealNameUseCase
import androidx.lifecycle.lifecycleScope
import decoder.StringDecoder
import hooks.QueryHooks
import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.application.App
import com.bradero.hffk.business.realname.RealNameFinishTips
import com.bradero.hffk.business.realname.RealNameMinorTips
import com.bradero.hffk.business.realname.RealNameTips
import com.bradero.hffk.common.repository.CommonRepository
import java.util.Calendar

object RealNameHelper {

    /**
     * Returns true only when it has just opened RealNameTips; false means adult, or a minor at
     * 20:00 whose tips were already shown.
     */
    fun checkAdult(
        identity: String,
        activity: NoBindActivity
    ): Boolean {
        val birthDate =
            when (identity.length) {
                // The eight characters from index 6 until 14 are taken as YYYYMMDD, so an identity
                // holding 20070315 there yields "20070315".
                18 -> identity.subSequence(6, 14).toString()
                // Fifteen-character identities contribute six characters from index 6 until 12
                // after a decoded prefix; any result not eight characters long makes isAdult
                // return false.
                15 -> StringDecoder.decode(byteArrayOf(), byteArrayOf()) + identity.subSequence(6, 12).toString()
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        // Written on every call, so malformed identities leave App.isAdult false.
        App.isAdult = isAdult(birthDate)
        if (!App.isAdult) {
            // At 20:00 the tips are shown only if not yet displayed; at any other hour always
            val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            if (hour == 20) {
                if (!RealNameTips.isShown()) {
                    activity.navigateFragment(RealNameTips::class.java.name, {
                        RealNameTips(tips = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    })
                    return true
                }
            } else {
                activity.navigateFragment(RealNameTips::class.java.name, {
                    RealNameTips(tips = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                })
                return true
            }
        }
        return false
    }

    /**
     * Built on first access and then shared by every queryNeedRealName call.
     */
    val queryCase: RealNameUseCase by lazy { RealNameUseCase(CommonRepository.Share.repository) }

    /**
     * Expects YYYYMMDD; a wrong length or non-numeric parts (caught below) give false.
     */
    fun isAdult(birthDate: String): Boolean {
        if (birthDate.length != 8) return false
        return try {
            val year = birthDate.substring(0, 4).toInt()
            val month = birthDate.substring(4, 6).toInt()
            val day = birthDate.substring(6).toInt()

            val birthCal = Calendar.getInstance()
            // Calendar months are zero-based
            birthCal.set(year, month - 1, day)

            val eighteenYearsAgo = Calendar.getInstance().apply {
                add(
                    Calendar.YEAR,
                    -18
                )
            }
            // Someone born on this day 18 years ago counts as adult: both calendars carry the
            // current time of day, and the cutoff, built after birthCal, is not before it.
            !eighteenYearsAgo.before(birthCal)
        } catch (e: Exception) {
            // Parse failures are logged and treated as not adult rather than thrown.
            e.printStackTrace()
            false
        }
    }

    fun queryNeedRealName(activity: NoBindActivity) {
        // Every value is read from Common.headers at call time, so the request mirrors the current
        // shared headers.
        queryCase(
            HashMap<String, String?>().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())])
                put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
                )
                put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
                )
                put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
                )
                put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
                )
                put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
                )
                put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())]
                )
            },
            scope = activity.lifecycleScope,
            onResult = { result ->
                result.fold(
                    {
                        // Failures go only to handleFailure; no real-name screen is opened.
                        activity.handleFailure(it)
                    },
                    {
                        // Runs on every successful result before any screen choice.
                        QueryHooks.onQuerySuccess()
                        // Checks run in order: isShow wins, then adultSymbol being exactly false
                        // (null falls through), then a channel match.
                        if (it.isShow) {
                            openRealname(activity)
                        } else {
                            if (it.adultSymbol == false) {
                                activity.navigateFragment(RealNameTips::class.java.name, {
                                    RealNameTips(tips = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                })
                            } else {
                                if (it.isChannelMatch) {
                                    // The stored flag defaults to false, and it is set right after
                                    // navigating, so the finish screen opens at most once until
                                    // that MMKV entry is cleared.
                                    if (!CoreMMKV.mmkv.decodeBool(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            false
                                        )
                                    ) {
                                        activity.navigateFragment(RealNameFinishTips::class.java.name, {
                                            RealNameFinishTips()
                                        })
                                        CoreMMKV.mmkv.encode(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * Opens RealNameMinorTips; queryNeedRealName calls this when the server result has isShow set.
     */
    fun openRealname(activity: NoBindActivity) {
        activity.navigateFragment(RealNameMinorTips::class.java.name, {
            RealNameMinorTips()
        })
    }

}
