package channel

object ChannelInfo {
    @JvmStatic
    var channelId: String? = null
}
