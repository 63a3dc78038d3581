/*
 * Shows every bean from allBeans() in a two-column staggered grid, and a tap opens
 * MarketImageCotActivity with that bean's title, cot, imageTop and imageCenter as extras.
 * onCreateView only inflates the binding, and onViewCreated then sets fonts, layout manager,
 * spacing and adapter. The click listener indexes the same list handed to the adapter, so adapter
 * positions must stay aligned with that list.
 */
package com.bradero.hffk.business.market.fakeshell

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import decoder.StringDecoder

import com.bradero.hffk.databinding.FragmentFirstBinding

import app.market.lists.allBeans

class FirstFragment : Fragment() {

    lateinit var binding: FragmentFirstBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the root itself; the
        // container only supplies layout params.
        binding = FragmentFirstBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // The same platform default typeface is applied to both text views.
            Typeface.DEFAULT?.let {
                tvFirst.typeface = it
                tvSecond.typeface = it
            }

            // Two vertical columns in which each item keeps its own height, so rows do not line
            // up.
            recyclerView.layoutManager = StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL
            )
            // A fresh RecyclerView comes with each recreated view, so this adds one decoration per
            // view.
            recyclerView.addItemDecoration(FeatureDecoration())
            // The listener captures this list, so a position outside its range would throw
            // IndexOutOfBoundsException.
            val beans = allBeans()
            // requireContext is safe here because the fragment is attached while onViewCreated
            // runs.
            val adapter = PageItemAdapter(requireContext())
            adapter.setBeans(beans)
            adapter.setItemClickListener(object : PageItemAdapter.ItemClickListener {
                override fun onClick(pos: Int) {
                    val intent = Intent(activity, MarketImageCotActivity::class.java)
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        beans[pos].title
                    )
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        beans[pos].cot
                    )
                    intent.putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        beans[pos].imageTop
                    )
                    intent.putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        beans[pos].imageCenter
                    )
                    startActivity(intent)
                }
            })
            recyclerView.adapter = adapter
        }
    }

    /**
     * A nested, non-inner class, so it holds no reference to the fragment.
     */
    class FeatureDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Values are raw pixels, not dp: neighbours sit 20 px apart horizontally (10 + 10) and
            // 30 px apart vertically (20 bottom + 10 top).
            outRect.set(10, 10, 10, 20)
        }
    }

}
