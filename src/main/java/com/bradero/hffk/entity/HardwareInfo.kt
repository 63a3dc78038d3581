/*
 * Holds device identifier strings, each mutable and empty by default.
 */
package com.bradero.hffk.entity

data class HardwareInfo(
    var deviceId: String = "",
    var oaid: String = "",
    var androidId: String = "",
    var mac: String = ""
)
