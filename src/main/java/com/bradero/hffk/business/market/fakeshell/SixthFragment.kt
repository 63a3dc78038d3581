package com.bradero.hffk.business.market.fakeshell

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.market.lists.createEmptyList
import com.bradero.hffk.databinding.FragmentSixthBinding
import decoder.StringDecoder

/**
 * Tab 3: a grid of single images; a tap opens the image page.
 */
class SixthFragment : Fragment() {

    lateinit var binding: FragmentSixthBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSixthBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageUrls = createEmptyList()
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = PageItem3Adapter(requireContext())
            .setImageUrls(imageUrls)
            .setClickListener(object : PageItem3Adapter.OnImageClickListener {
                override fun onClick(pos: Int) {
                    val intent = Intent(activity, MarketImageActivity::class.java)
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imageUrls[pos])
                    startActivity(intent)
                }
            })
    }
}
