/*
 * A named, serializable ArrayList of MarketItem entries, starting empty.
 */
package com.bradero.hffk.entity

import java.io.Serializable

class MarketList : ArrayList<MarketItem>(),Serializable
