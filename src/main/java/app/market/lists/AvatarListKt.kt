package app.market.lists

import com.bradero.hffk.business.market.fakeshell.MListBean

fun createEmptyMarketList() = mutableListOf<MListBean>()
