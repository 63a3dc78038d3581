package app.market.lists

import com.bradero.hffk.business.market.fakeshell.AvatarBean

// Builds an empty, mutable avatar list.
fun emptyAvatarList(): List<AvatarBean> = mutableListOf()
