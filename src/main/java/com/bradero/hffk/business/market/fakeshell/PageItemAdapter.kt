/*
 * Shows a list of beans as rows, each with a Glide-loaded image and a title. Callers set the data
 * with setBeans and a listener with setItemClickListener, and both return the adapter so the calls
 * can be chained. Tapping a row's image or title reports that row's position to the listener, and
 * taps do nothing while no listener is set.
 */
package com.bradero.hffk.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradero.hffk.R

import decoder.StringDecoder

import com.bumptech.glide.Glide

class PageItemAdapter(val context: Context) :
    RecyclerView.Adapter<PageItemAdapter.LinearViewHolder>() {
    var itemClickListener: ItemClickListener? = null
    /**
     * Entries may be null; a null bean leaves the title empty and gives Glide a null model.
     */
    var beans: List<MListBean?>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setBeans(mListBinds: List<MListBean?>?): PageItemAdapter {
        // Only replaces the list reference; this method sends no change notification.
        beans = mListBinds
        return this
    }

    override fun onBindViewHolder(holder: LinearViewHolder, i: Int) {
        Glide.with(context)
            .load(beans?.get(i)?.image)
            .placeholder(R.drawable.ic_cached)
            .into(holder.image)
        // The position i is captured when the row is bound, and it is the value the listener
        // receives.
        holder.image.setOnClickListener { v: View -> onImageClicked(this, i, v) }
        // Set on every bind so a recycled row always shows the default typeface.
        holder.title.typeface = Typeface.DEFAULT
        holder.title.text = beans?.get(i)?.title
        holder.title.setOnClickListener { v: View -> onTitleClicked(this, i, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): LinearViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_action_list, parent, false)
        return LinearViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if no non-null list was set, so setBeans must be called before the RecyclerView
        // asks for the count.
        return beans!!.size
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?): PageItemAdapter {
        this.itemClickListener = itemClickListener
        return this
    }

    class LinearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val title: TextView = itemView.findViewById(R.id.item_h1)
        @JvmField
        val image: ImageView = itemView.findViewById(R.id.item_img)
    }

    interface ItemClickListener {
        fun onClick(pos: Int)
    }

    /**
     * Both handlers forward the position the same way and ignore the clicked view.
     */
    companion object {
        @JvmStatic
        fun onTitleClicked(adapter: PageItemAdapter, i: Int, v: View) {
            adapter.itemClickListener?.onClick(i)
        }

        @JvmStatic
        fun onImageClicked(adapter: PageItemAdapter,i: Int, v: View) {
            adapter.itemClickListener?.onClick(i)
        }
    }
}
