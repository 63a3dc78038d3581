/*
 * Shows a friends list in a pull-to-refresh list that loads more pages as the user scrolls down.
 * onInit sets up the title bar, then the recycler view, whose adapter draws its rows from the
 * fragment's friends list, then the refresh listener. It then subscribes to the view model's
 * friendList and asks for a first refresh. observeFriendList applies each emitted page according
 * to the refresh layout's state, appending during a load-more and replacing the contents
 * otherwise. bindFriendItem fills one row.
 */
package com.bradero.hffk.business.invite

import com.mivono.base.ui.BaseApplication
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import decoder.StringDecoder

import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.glide.GlideApp
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.extension.showToast
import com.mivono.utils.TimeUtils
import com.mivono.widget.ItemDecoration
import com.mivono.widget.radius.RadiusImageView
import com.bradero.hffk.R
import com.bradero.hffk.databinding.FragmentFriendsBinding
import com.bradero.hffk.entity.FirstFriend
import com.scwang.smart.refresh.layout.constant.RefreshState

import com.scwang.smart.refresh.layout.api.RefreshLayout

import analytics.AnalyticsTracker

import java.math.RoundingMode
import java.text.DecimalFormat

class FriendsFragment : VMFragment<FragmentFriendsBinding, FriendsViewModel>() {

    /**
     * HALF_DOWN rounds a tie toward zero, so a value exactly halfway between two results takes the
     * smaller magnitude.
     */
    private val moneyFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }
    private val offColor = Color.BLACK
    private val onColor = Color.BLACK
    /**
     * observeFriendList changes this list in place and then notifies friendsAdapter, which was
     * given it in onInit.
     */
    private val friends = mutableListOf<FirstFriend>()

    override fun getLayoutId(): Int = R.layout.fragment_friends

    override fun getViewModelClass(): Class<FriendsViewModel> = FriendsViewModel::class.java

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    /**
     * Assigned in onInit before observeFriendList registers the observer that uses it.
     */
    private lateinit var friendsAdapter: BaseAdapter<FirstFriend>
    override fun onInit() {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.run {
            activity?.let {
                // Moves the back button below the status bar, only while the fragment is attached
                // to an activity.
                val params = titleBar.backButton.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
                titleBar.backButton.layoutParams = params
            }
            titleBar.titleView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            titleBar.backButton.setOnClickListener(this@FriendsFragment)
            // titleText changes only when the ARG_TITLE argument is present.
            arguments?.getString(ARG_TITLE)?.let {
                binding.titleText.text = it
            }
            recyclerView.run {
                addItemDecoration(ItemDecoration().also {
                    it.setColor(BaseApplication.instance.getColor(R.color.account_divider))
                })
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@FriendsFragment.context)
                friendsAdapter = BaseAdapter<FirstFriend>(R.layout.item_friend).also {
                    it.setData(friends)
                    it.setBinder(::bindFriendItem)
                }
                adapter = friendsAdapter
            }
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    this@FriendsFragment.viewModel.refresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // A null noMorePages counts as more pages available. Otherwise no request is
                    // made, and the load-more indicator closes after 100 ms.
                    if (this@FriendsFragment.viewModel.noMorePages.value == true) {
                        showToast(R.string.refreshing)
                        refreshLayout.finishLoadMore(100)
                    } else
                        this@FriendsFragment.viewModel.loadNextPage()
                }
            })
        }
        observeFriendList()
        viewModel.refresh()
    }

    /**
     * A layout without one of the three looked-up ids leaves that field unset rather than failing.
     */
    fun bindFriendItem(holder: BaseAdapter.BaseViewHolder<FirstFriend>, friend: FirstFriend) {
        val avatar: RadiusImageView? =
            holder.getView(R.id.card_avatar) as RadiusImageView?
        val result: TextView? =
            holder.getView(R.id.card_result) as TextView?
        val name: TextView? =
            holder.getView(R.id.card_name) as TextView?
        avatar?.let {
            GlideApp.with(this)
                .load(friend.prenticeImg)
                .placeholder(R.drawable.avatar)
                .into(avatar)
        }
        // When formatTime returns null, card_time keeps whatever text the recycled holder last
        // showed.
        TimeUtils.formatTime(
            friend.createTime,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )?.let {
            holder.setText(R.id.card_time, it)
        }
        // A null name becomes empty.
        var nickname = friend.prenticeName.orEmpty()
        // Long names are cut to five characters
        if (nickname.length > 5)
            // For example, a nine-character name keeps its first five characters plus the suffix.
            // A name of exactly five characters is left as it is.
            nickname = nickname.substring(0, 5) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        name?.text = nickname
        // A status of 0 picks the first label and offColor, and any other status value picks the
        // second label and onColor.
        result?.text =
            if (friend.status == 0)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        result?.setTextColor(if (friend.status == 0) offColor else onColor)
        holder.setText(R.id.card_value, moneyFormat.format(friend.tributeValue) + "")
    }

    companion object {
        @JvmField
        val ARG_TITLE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Either back-button id pops back. The title bar's button reaches here because onInit made
     * this fragment its listener.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.back_button,
            R.id.backButton -> popBack()
        }
    }

    fun observeFriendList() {
        viewModel.friendList.observe(this) { items ->
            when (binding.refreshLayout.state) {
                // The Loading state means a load-more is in progress, so the page is appended.
                // With 20 rows and 10 new items, rows 20 to 29 are reported inserted. An empty
                // page appends nothing but still closes the indicator.
                RefreshState.Loading -> {
                    if (items.isNotEmpty()) {
                        val end = friends.size
                        friends.addAll(items)
                        friendsAdapter.notifyItemRangeInserted(end, items.size)
                    }
                    binding.refreshLayout.finishLoadMore(100)
                }
                else -> {
                    // Any other state replaces the whole list. An empty result shows emptyView
                    // over a cleared list.
                    if (items.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                        friends.clear()
                        friendsAdapter.notifyDataSetChanged()
                    } else {
                        binding.emptyView.visibility = View.INVISIBLE
                        friends.clear()
                        friends.addAll(items)
                        friendsAdapter.notifyDataSetChanged()
                    }
                    // The refresh indicator is closed, after 100 ms, only when the layout is in
                    // the Refreshing state.
                    if (binding.refreshLayout.state == RefreshState.Refreshing)
                        binding.refreshLayout.finishRefresh(100)
                }
            }

        }
    }

}
