/*
 * Draws one drawable resource scaled from the top-left corner so that its width matches the view's
 * width. onSizeChanged decodes the bitmap and sets the matrix, and onDraw uses both, so drawing
 * depends on a size change having happened first because bitmap is lateinit.
 */
package com.bradero.hffk.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bradero.hffk.R

class TopBgView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : View(context, attr, defStyle) {
    val paint = Paint()
    val mMatrix = Matrix()
    lateinit var bitmap: Bitmap
    var scale = 1f

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, mMatrix, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.top_bg_box, BitmapFactory.Options())

        // Scale the bitmap so that it fills the view's width
        scale = w.toFloat() / bitmap.width
        // The x and y factors are equal, so the aspect ratio is kept; for example, a
        // 360-pixel-wide bitmap in a 1080-pixel view gets a scale of 3.
        mMatrix.setScale(scale, scale, 0f, 0f)
    }
}
