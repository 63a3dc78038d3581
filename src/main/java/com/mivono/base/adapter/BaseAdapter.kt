/*
 * Binds a list to one item layout. setData swaps the list and refreshes every row, each bind hands
 * the row's holder and item to the binder, and a click gives the listener the position, view and
 * item. Binder and listener are read when a row binds or is clicked, so either may be set at any
 * time. Rows bound with no binder show the layout unfilled.
 */
package com.mivono.base.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over one item layout; the binder fills each item.
 */
open class BaseAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>>() {

    private var items: List<T> = emptyList()
    private var binder: ((BaseViewHolder<T>, T) -> Unit)? = null
    private var itemClick: ((Int, View, T) -> Unit)? = null

    fun setData(list: List<T>) {
        // The list is kept as given, with no copy. Changing it without calling setData leaves the
        // shown rows out of step with it.
        items = list
        notifyDataSetChanged()
    }

    fun setBinder(binder: (BaseViewHolder<T>, T) -> Unit) {
        this.binder = binder
    }

    fun onItemClick(listener: (Int, View, T) -> Unit) {
        itemClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val holder = BaseViewHolder<T>(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        // One listener per holder, which looks up the position at click time because a holder is
        // reused for other rows.
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            // Skips clicks on a row being removed (NO_POSITION) or past the current list, such as
            // a click that lands just after setData shrank it.
            if (position != RecyclerView.NO_POSITION && position < items.size) {
                itemClick?.invoke(position, v, items[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        binder?.invoke(holder, items[position])
    }

    class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val views = SparseArray<View>()

        /**
         * Caches each view found by id. A missing id is not cached, so it is searched again on
         * every call.
         */
        fun getView(id: Int): View? =
            views.get(id) ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }

        /**
         * The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
         * where the caller uses the result, not here.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> findView(id: Int): V? = getView(id) as V?

        fun setText(id: Int, text: CharSequence?) {
            (getView(id) as? TextView)?.text = text
        }
    }
}
