/*
 * Returns a new anti-aliased Paint with a 12sp text size on each call.
 */
package com.bradero.hffk.widget

import android.graphics.Paint
import com.mivono.extension.view.spToPx

val PieViewPaint: () -> Paint = {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12.spToPx()
    }
}
