/*
 * Wraps a single mutable Int, dmp, defaulting to zero when omitted.
 */
package com.bradero.hffk.entity

data class MaxEcpm(
    var dmp: Int=0

)
