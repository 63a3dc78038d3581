package NorbeVex

interface MetricsSource {
    fun getCounter01(): Int
    fun getCounter02(): Int
    fun getCounter03(): Int
    fun getCounter04(): Int
    fun getCounter05(): Int
    fun getCounter06(): Int
    fun getCounter07(): Int
    fun getCounter08(): Int
    fun getCounter09(): Int
    fun getCounter10(): Int
    fun getCounter11(): Int
    fun getCounter12(): Int
    fun getCounter13(): Int
    fun getCounter14(): Int
    fun getCounter15(): Int
    fun getCounter16(): Int
    fun getCounter17(): Int
    fun getCounter18(): Int
}
