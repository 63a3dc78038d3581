/*
 * A list type holding Tips entries; it adds nothing to ArrayList.
 */
package com.bradero.hffk.helper.ad.base

import java.util.ArrayList

class TipList : ArrayList<Tips>()
