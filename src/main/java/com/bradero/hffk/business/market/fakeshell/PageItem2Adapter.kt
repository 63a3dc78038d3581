/*
 * Shows a vertical list of groups, each with a title and a nested three-column staggered grid of
 * images from that group's AvatarBean, drawn by PageItem2SubAdapter. The caller sets the list and
 * an optional listener through chainable setters, and the list must be non-null before
 * RecyclerView asks for the count. A tap on an image makes the nested adapter report its index,
 * and this adapter forwards that index with the group's position.
 */
package com.bradero.hffk.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import decoder.StringDecoder
import com.bradero.hffk.R

class PageItem2Adapter(val context: Context): RecyclerView.Adapter<PageItem2Adapter.LinearViewHolder>() {

    /**
     * Receives the group index and the image index within that group, for example (1, 4) for the
     * fifth image of the second group.
     */
    interface OnSubItemClickListener {
        fun onSubItemClick(groupPosition: Int, itemPosition: Int)
    }

    private var avatarBeans: List<AvatarBean>? = null
    private var clickListener: OnSubItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pa_fakeshell_item_container_3,parent,false)
        return LinearViewHolder(view)
    }

    override fun getItemCount(): Int {
        return avatarBeans!!.size
    }

    fun setClickListener(clickListener: OnSubItemClickListener?): PageItem2Adapter {
        this.clickListener = clickListener
        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAvatarBeans(avatarBeans: List<AvatarBean>?): PageItem2Adapter {
        this.avatarBeans = avatarBeans
        return this
    }

    class LinearViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.pa_fakeshell_item_title)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.pa_fakeshell_subitemlist)

    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        val typeFace = Typeface.DEFAULT
        typeFace?.let { holder.titleView.typeface = it }
        avatarBeans?.get(position)?.let {

            holder.titleView.text = it.title

            // Each bind installs a fresh grid and a fresh sub-adapter, so a recycled holder never
            // keeps the previous group's images.
            holder.recyclerView.layoutManager = StaggeredGridLayoutManager(3,RecyclerView.VERTICAL)
            // Recycled holders already carry the decoration
            if (holder.recyclerView.itemDecorationCount == 0) {
                holder.recyclerView.addItemDecoration(FeatureDecoration())
            }

            val itemAdapter = PageItem2SubAdapter(context)
            itemAdapter.setClickListener(object: PageItem2SubAdapter.OnImageClickListener {
                override fun onClick(pos: Int) {
                    // The position is captured from this bind, so the group index reported is the
                    // one the holder had when it was bound.
                    clickListener?.onSubItemClick(position, pos)
                }
            }).setImageUrls(it.images)
            holder.recyclerView.adapter = itemAdapter
        }


    }

    class FeatureDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every grid cell gets 10 px on the left, top and right and 20 px below.
            outRect.set(10, 10, 10, 20)
        }
    }

}
