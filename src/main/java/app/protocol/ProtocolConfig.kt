package app.protocol

import NorbeVex.MetricsSource

class ProtocolConfig : ProtocolConfigSource, MetricsSource {
    @JvmField
    var values: Map<Int, String>? = null

    @JvmField
    var name: String = ""

    override fun getValues(): Map<Int, String> {
        if (this.values == null) {
            this.values = emptyMap<Int, String>()
        }
        return values!!
    }

    fun setValues(values: Map<Int, String>?) {
        this.values = values
    }

    fun setName(name: String) {
        this.name = name
    }

    override fun getName(): String {
        return this.name
    }

    override fun getCounter01(): Int {
        return 11
    }

    override fun getCounter02(): Int {
        return 6
    }

    override fun getCounter03(): Int {
        return 17
    }

    override fun getCounter04(): Int {
        return 3
    }

    override fun getCode20(): Int {
        return 20
    }

    override fun getCode22(): Int {
        return 22
    }

    override fun getCounter05(): Int {
        return 1
    }

    override fun getCounter06(): Int {
        return 13
    }

    override fun getCounter07(): Int {
        return 15
    }

    override fun getCode26(): Int {
        return 26
    }

    override fun getCounter08(): Int {
        return 10
    }

    override fun getCounter09(): Int {
        return 9
    }

    override fun getCounter10(): Int {
        return 2
    }

    override fun getCounter11(): Int {
        return 4
    }

    override fun getCounter12(): Int {
        return 8
    }

    override fun getCode19(): Int {
        return 19
    }

    override fun getCode25(): Int {
        return 25
    }

    override fun getCode24(): Int {
        return 24
    }

    override fun getCode18(): Int {
        return 18
    }

    override fun getCounter13(): Int {
        return 7
    }

    override fun getCode23(): Int {
        return 23
    }

    override fun getCode21(): Int {
        return 21
    }

    override fun getCounter14(): Int {
        return 0
    }

    override fun getCounter15(): Int {
        return 12
    }

    override fun getCounter16(): Int {
        return 14
    }

    override fun getCounter17(): Int {
        return 16
    }

    override fun getCounter18(): Int {
        return 5
    }
}
