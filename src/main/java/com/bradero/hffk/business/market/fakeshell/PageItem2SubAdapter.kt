/*
 * Fills a nested grid with one image per URL, loading each with Glide into an inflated cell and
 * showing a placeholder until it arrives. setImageUrls must be given a non-null list before the
 * grid counts its items, and a tap on a cell reports that cell's index through
 * OnImageClickListener, which PageItem2Adapter turns into a group-and-image pair.
 */
package com.bradero.hffk.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bradero.hffk.R

class PageItem2SubAdapter(private val context: Context): RecyclerView.Adapter<PageItem2SubAdapter.LinearViewHolder>() {

    private var imageUrls: List<String>? = null
    private var clickListener: OnImageClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.pa_fakeshell_item_container_3_1_400x400,parent,false)
        return LinearViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imageUrls!!.size
    }

    fun setClickListener(clickListener: OnImageClickListener?): PageItem2SubAdapter {
        this.clickListener = clickListener
        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setImageUrls(imageUrls: List<String>?): PageItem2SubAdapter {
        this.imageUrls = imageUrls
        return this
    }

    class LinearViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(2131362489)
    }

    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        // A new Glide load into the same ImageView replaces any earlier request on it, so a
        // recycled cell does not end up showing an old image.
        Glide.with(context).load(imageUrls?.get(position)).placeholder(R.drawable.snap_swx).into(holder.imageView)
        holder.imageView.setOnClickListener { clickListener?.onClick(position) }
    }

    interface OnImageClickListener {
        fun onClick(pos: Int)
    }

}
