package app.protocol

interface ProtocolConfigSource {
    fun getCode20(): Int

    fun getValues(): Map<Int, String>

    fun getCode22(): Int

    fun getCode26(): Int

    fun getCode19(): Int

    fun getCode25(): Int

    fun getCode24(): Int

    fun getCode18(): Int

    fun getCode23(): Int

    fun getCode21(): Int

    fun getName(): String
}
