package bindingadapter

import android.widget.TextView

/** Binding adapter: shows a count as the view's text. */
object CountTextBinder {
    @JvmStatic
    fun setCount(view: TextView, count: Int) {
        view.text = count.toString()
    }
}
