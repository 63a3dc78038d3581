/*
 * Returns fresh empty lists of market beans, avatars and strings, and span lists that style title
 * and subtitle text. Each call builds a new MutableList typed as read-only List, so callers share
 * no state.
 */
package app.market.lists

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import com.drake.spannable.span.ColorSpan
import com.bradero.hffk.business.market.fakeshell.AvatarBean
import com.bradero.hffk.business.market.fakeshell.MListBean

fun emptyBeanList(): List<MListBean> = mutableListOf()

fun newEmptyBeanList(): List<MListBean> = mutableListOf()

fun createEmptyMarketList() = mutableListOf<MListBean>()

/**
 * Unlike its siblings, this one is typed for strings.
 */
fun createEmptyList(): List<String> = mutableListOf()

// Builds an empty, mutable avatar list.
fun emptyAvatarList(): List<AvatarBean> = mutableListOf()

/**
 * 在可变列表中，准备好所需的所有数据集
 */
fun allBeans(): List<MListBean> = mutableListOf<MListBean>().apply {
    // Each helper returns an empty list, so these three addAll calls add nothing and allBeans
    // returns an empty list.
    addAll(newEmptyBeanList())
    addAll(emptyBeanList())
    addAll(createEmptyMarketList())
}

/**
 * 标题文字的规格统一好。
 */
fun titleSpans() = listOf<Any>(
    // 黑色
    ColorSpan(Color.BLACK),
    // 粗体
    StyleSpan(Typeface.BOLD),
    // 20dp大小
    AbsoluteSizeSpan(20, true)
)

/**
 * 副标题文字的规格统一好。
 */
fun subtitleSpans() = listOf<Any>(
    // 17dp大小
    AbsoluteSizeSpan(17, true)
)
