package util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ScrollView

object ViewCapture {
    /**
     * Draws the view into a bitmap; a ScrollView is drawn with its whole content, not only the visible part.
     */
    fun capture(view: View): Bitmap {
        var height = view.height
        if (view is ScrollView) {
            height = 0
            for (i in 0 until view.childCount) {
                height += view.getChildAt(i).height
            }
        }
        val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
