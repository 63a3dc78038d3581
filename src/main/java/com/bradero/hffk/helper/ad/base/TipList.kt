package com.bradero.hffk.helper.ad.base

import java.util.ArrayList

class TipList : ArrayList<Tips>() {
    override fun contains(element: Tips): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Tips): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Tips): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Tips): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Tips {
        return super.removeAt(index)
    }
}
