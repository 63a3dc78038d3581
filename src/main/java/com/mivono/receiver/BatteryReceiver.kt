/*
 * Every instance writes the same companion fields; they hold -1 and the unknown status until the
 * first broadcast arrives.
 */
package com.mivono.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/**
 * Keeps the last battery level (percent) and state (BatteryManager.BATTERY_STATUS_*); registered for
 * ACTION_BATTERY_CHANGED by BaseApplication.
 */
class BatteryReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Scales to a percentage with integer division: level 45 of scale 50 gives 90. A missing
        // level (-1) keeps the previous value, while the state is always overwritten.
        if (level >= 0 && scale > 0) batteryLevel = level * 100 / scale
        batteryState = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
    }

    companion object {
        var batteryLevel = -1
        var batteryState = BatteryManager.BATTERY_STATUS_UNKNOWN
    }
}
