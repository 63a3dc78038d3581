// Stand-in for the app's own HTTP server (not to be had): on this machine's loopback it answers the app's calls from the users, tokens, config, balances, products, records, friends and version it holds.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Start in-process with `AppServer().start()` (ephemeral port; [url] is its base URL), or from a shell with the
 * `main` below. Every call but the anonymous key, WeChat login, lock, config, version, real-name hint, fake videos and files
 * needs an access key the server issued, sent as the [KEY_HEADER] header; an unknown key gets code 401. Answers come in
 * the envelope {code, message, data}, code 0 meaning success.
 */
class AppServer(port: Int = 0) {

    class Account(val id: Int, val accessKey: String) {
        var device: String? = null
        var wxCode: String? = null
        var nickName: String? = null
        var photoUrl: String? = null
        var anonymous = true
        var restricted = false
        var gold = 0 // balance in 1/10000 yuan
        var videoNum = 0
        var masterId: Int? = null
        var bindTime = 0L
        var tribute = 0 // all that this user's videos gave its master
        var todayTribute = 0
        var tributeDay = ""
        var idCard: JsonObject? = null
        var adult: Boolean? = null
        var lastOnline = 0L
        var location: JsonElement? = null
        val reports = mutableListOf<JsonElement>()
        val records = JsonArray()
        val createTime = System.currentTimeMillis()
    }

    class Fail(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    val accounts = LinkedHashMap<Int, Account>()
    private var nextId = 10001

    // What it holds and serves; tests may change any of it.
    var config: JsonObject = JsonParser.parseString(
        """{"hotTime":150,"splashAdTimeOut":5200,"marketReview":false,"insertSkipTimes":0,"showInsertAd":true,
        "showStaticAd":true,"staticSkipTimes":0,"maxAdTimes":500,"videoTimeout":5000,"onlineReport":true,"channels":[]}"""
    ).asJsonObject
    var enterSwitch = false
    var realNameRequired = true
    var products: JsonArray = JsonParser.parseString(
        """[{"id":1,"gold":3000,"cash":30,"proDesc":"0.3"},{"id":2,"gold":100000,"cash":1000,"proDesc":"10"},
        {"id":3,"gold":500000,"cash":5000,"proDesc":"50"}]"""
    ).asJsonArray
    var videos: JsonArray =
        JsonParser.parseString("""[{"id":"1","name":"video 1","thumb":"","url":"files/video-1.mp4"}]""").asJsonArray
    var version: JsonObject = JsonParser.parseString(
        """{"version":"1.0.1","desc":"Fixes and improvements","downloadUrl":"files/update.apk","force":false}"""
    ).asJsonObject
    val files = hashMapOf("update.apk" to zipOf("AndroidManifest.xml"), "video-1.mp4" to ByteArray(4096) { it.toByte() })
    var adReward = 100
    var tributePercent = 10
    var validCondition = 3
    var gradeVideos = 10
    var friendSteps = listOf(3 to 20000, 10 to 100000) // valid friends reached -> reward to the inviter
    var coopConf: JsonObject =
        JsonParser.parseString("""{"first_step_reward":[20000,100000],"first_step_show":3,"second_step_show":10}""").asJsonObject
    var inviteText = "Invite friends, earn together"
    val trackerBatches = mutableListOf<JsonElement>() // the tracker's (app.tracker) batches: {header, events}
    var abConfig = JsonObject() // the A/B config answered to each batch

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { ex -> synchronized(this@AppServer) { handle(ex) } }
    }

    val url: String get() = "http://${http.address.hostString}:${http.address.port}/"

    fun start(): AppServer = apply { http.start() }

    fun stop() = http.stop(0)

    fun account(key: String?): Account? = accounts.values.firstOrNull { it.accessKey == key }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val base = "http://${ex.requestHeaders.getFirst("Host")}/"
        val me = account(ex.requestHeaders.getFirst(KEY_HEADER))
        if (path.startsWith("files/")) return send(ex, files[path.removePrefix("files/")], "application/octet-stream")
        if (path == "invite/page") {
            return send(ex, "<html><body>$inviteText: ${query["code"]}</body></html>".toByteArray(), "text/html")
        }
        // The ID-card submit's URL is wiped in the app, so it reaches the base URL; it answers with no envelope.
        if (path.isEmpty()) return send(ex, gson.toJson(idCard(me, body)).toByteArray(), JSON)
        val answer = try {
            envelope(0, "ok", route(path, query, body, base, me))
        } catch (f: Fail) {
            envelope(f.code, f.message, null)
        } catch (e: Exception) {
            envelope(500, e.toString(), null)
        }
        send(ex, gson.toJson(answer).toByteArray(), JSON)
    }

    private fun route(path: String, query: Map<String, String>, body: String, base: String, me: Account?): Any? {
        val device = query["device"]?.takeIf { it.isNotEmpty() }
        when (path) {
            "user/anonymous" -> return key(ofDevice(device) { it.anonymous } ?: newAccount().apply { this.device = device })
            "user/lock" -> return ofDevice(device) { it.wxCode != null }
                .let { mapOf("lockKey" to (it?.accessKey ?: ""), "locked" to (it != null)) }
            "user/wechat" -> return key(wechat(me, query["code"] ?: throw Fail(400, "no code")))
            "common/config" -> return config
            "tracker/events" -> { trackerBatches.add(JsonParser.parseString(body)); return abConfig }
            "common/version" -> return version.deepCopy().apply {
                addProperty("downloadUrl", absolute(base, get("downloadUrl").asString))
            }
            "video/fakeList" -> return mapOf("list" to videos.map { v ->
                v.asJsonObject.deepCopy().apply { addProperty("url", absolute(base, get("url").asString)) }
            }, "dsp" to "", "videoType" to 1, "recentDayNum" to 7)
            "common/realName" -> return mapOf(
                "isShow" to (realNameRequired && me?.idCard == null),
                "adultSymbol" to me?.adult,
                "isChannelMatch" to query.values.any { v ->
                    config.getAsJsonArray("channels")?.any { it.asString == v } == true
                }
            )
        }
        val user = me ?: throw Fail(401, "access key expired")
        return when (path) {
            "user/switch" -> enterSwitch
            "user/status" -> !user.restricted
            "user/info" -> mapOf(
                "id" to user.id, "nickName" to user.nickName, "photoUrl" to user.photoUrl, "createTime" to user.createTime,
                "accessKey" to user.accessKey, "wxCode" to (user.wxCode ?: ""), "isRestricted" to user.restricted,
                "isAnonymous" to user.anonymous
            )
            "user/message" -> mapOf("userData" to mapOf(
                "amount" to user.gold, "anonymousUser" to user.anonymous, "isRestricted" to user.restricted,
                "nickName" to user.nickName, "photoUrl" to user.photoUrl, "qQCode" to user.id.toString(),
                "showInvite" to !user.anonymous, "userId" to user.id, "userGrade" to user.videoNum / gradeVideos + 1,
                "nextGradeVideo" to (user.videoNum / gradeVideos + 1) * gradeVideos, "curVideoNum" to user.videoNum
            ))
            "user/location" -> { user.location = JsonParser.parseString(body); null }
            "security/report" -> { user.reports.add(JsonParser.parseString(body)); null }
            "user/online" -> { user.lastOnline = System.currentTimeMillis(); null }
            "user/unregister" -> {
                accounts.remove(user.id)
                accounts.values.filter { it.masterId == user.id }.forEach { it.masterId = null }
                null
            }
            "look/ad/video" -> videoReward(user)
            "invite/pageData" -> inviteData(user)
            "invite/friends" -> friends(user, query["pageIndex"]?.toIntOrNull() ?: 1, query["pageSize"]?.toIntOrNull() ?: 10, query["level"]?.toIntOrNull() ?: 2)
            "invite/bindMaster" -> bindMaster(user, query["masterCode"])
            "invite/shareUrl" -> mapOf(
                "url" to "${base}invite/page?code=${user.id}", "content" to inviteText, "userId" to user.id.toString(),
                "nickName" to user.nickName, "userHeadImg" to user.photoUrl
            )
            "withdraw/pageData" -> mapOf("amount" to user.gold, "itemList" to products)
            "withdraw/apply" -> withdraw(user, query["id"]?.toIntOrNull())
            "withdraw/records" -> user.records
            else -> throw Fail(404, "no such call: $path")
        }
    }

    /** The device's latest account of the kind asked for. */
    private fun ofDevice(device: String?, kind: (Account) -> Boolean) =
        device?.let { accounts.values.lastOrNull { a -> a.device == it && kind(a) } }

    private fun newAccount() = Account(nextId++, UUID.randomUUID().toString()).also { accounts[it.id] = it }

    private fun key(account: Account) = mapOf("accessKey" to account.accessKey)

    /**
     * A WeChat code names a WeChat user: its account logs in, else the code is bound to the caller's anonymous account.
     * Either way the caller's device is then locked to that account (see user/lock).
     */
    private fun wechat(me: Account?, code: String): Account =
        (accounts.values.firstOrNull { it.wxCode == code }
            ?: (me?.takeIf { it.wxCode == null } ?: newAccount()).apply {
                wxCode = code
                anonymous = false
                if (nickName == null) nickName = "wx$id"
            }).apply { if (me?.device != null) device = me.device }

    private fun videoReward(user: Account): Any {
        user.gold += adReward
        user.videoNum++
        accounts[user.masterId]?.let { master ->
            val share = adReward * tributePercent / 100
            val today = today()
            if (user.tributeDay != today) user.todayTribute = 0
            user.tributeDay = today
            master.gold += share
            user.tribute += share
            user.todayTribute += share
            if (user.videoNum == validCondition) {
                friendSteps.firstOrNull { it.first == validFriends(master).size }?.let { master.gold += it.second }
            }
        }
        return mapOf("bags" to user.videoNum, "gold" to user.gold, "reward" to adReward)
    }

    private fun prentices(user: Account) = accounts.values.filter { it.masterId == user.id }.sortedByDescending { it.bindTime }

    private fun validFriends(user: Account) = prentices(user).filter { it.videoNum >= validCondition }

    private fun inviteData(user: Account): Any {
        val valid = validFriends(user).size
        val next = friendSteps.firstOrNull { it.first > valid }
        val master = accounts[user.masterId]
        val today = today()
        return mapOf(
            "validPrenticeDesc" to "Friends who watched $validCondition videos", "invited" to (master != null),
            "masterImage" to master?.photoUrl, "masterNick" to master?.nickName, "validCondition" to validCondition,
            "newCoopConf" to coopConf, "friendCount" to valid, "friendDiff" to (next?.first?.minus(valid) ?: 0),
            "friendDiffReward" to (next?.second ?: 0),
            "income" to prentices(user).filter { it.tributeDay == today }.sumOf { it.todayTribute } / 10000f,
            "amount" to prentices(user).sumOf { it.tribute } / 10000f
        )
    }

    /** level 1 lists the valid friends only, any other level all of them; pages count from 1. */
    private fun friends(user: Account, pageIndex: Int, pageSize: Int, level: Int): Any {
        val all = prentices(user)
        val list = if (level == 1) all.filter { it.videoNum >= validCondition } else all
        val today = today()
        return mapOf(
            "apprenCount" to all.size, "validFriendCondition" to "Watch $validCondition videos",
            "friendList" to list.drop((pageIndex.coerceAtLeast(1) - 1) * pageSize).take(pageSize).map {
                mapOf(
                    "createTime" to it.bindTime, "masterId" to user.id, "prenticeId" to it.id, "prenticeName" to it.nickName,
                    "prenticeImg" to it.photoUrl, "status" to if (it.videoNum >= validCondition) 1 else 0,
                    "todayTribute" to if (it.tributeDay == today) it.todayTribute else 0, "tributeValue" to it.tribute,
                    "updateTime" to it.bindTime
                )
            }
        )
    }

    /** The master code is the inviter's user id (the profile's ID line). */
    private fun bindMaster(user: Account, code: String?): Any {
        val master = code?.toIntOrNull()?.let { accounts[it] } ?: throw Fail(4001, "no such inviter: $code")
        if (user.masterId != null) throw Fail(4002, "already bound to an inviter")
        var m: Account? = master
        while (m != null) {
            if (m === user) throw Fail(4003, "can't be invited by yourself or your own friend")
            m = accounts[m.masterId]
        }
        user.masterId = master.id
        user.bindTime = System.currentTimeMillis()
        return mapOf("masterId" to master.id)
    }

    private fun withdraw(user: Account, id: Int?): Any? {
        val product = products.map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id } ?: throw Fail(4101, "no such product: $id")
        val price = product.get("gold").asInt
        if (user.gold < price) throw Fail(4102, "balance too low")
        user.gold -= price
        user.records.add(JsonObject().apply {
            addProperty("amount", product.get("cash").asInt)
            addProperty("createTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
            addProperty("productId", id)
        })
        return null
    }

    /** Any ID number among the sent values settles the adult flag: 18 years from its birth date (digits 7-14). */
    private fun idCard(me: Account?, body: String): Any {
        val sent = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()
        if (me == null) return mapOf("message" to "access key expired", "success" to false)
        if (sent == null || sent.size() == 0) return mapOf("message" to "nothing sent", "success" to false)
        me.idCard = sent
        sent.entrySet().mapNotNull { it.value.takeIf { v -> v.isJsonPrimitive }?.asString }
            .firstOrNull { it.matches(Regex("\\d{17}[\\dXx]")) }?.let { number ->
                val birth = Calendar.getInstance().apply {
                    time = SimpleDateFormat("yyyyMMdd", Locale.US).parse(number.substring(6, 14))!!
                    add(Calendar.YEAR, 18)
                }
                me.adult = !birth.after(Calendar.getInstance())
            }
        return mapOf("message" to "verified", "success" to true)
    }

    private fun envelope(code: Int, message: String?, data: Any?) = mapOf("code" to code, "message" to message, "data" to data)

    private fun absolute(base: String, url: String) = if (url.contains("://")) url else base + url

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    private fun send(ex: HttpExchange, bytes: ByteArray?, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong()?.takeIf { it > 0 } ?: -1)
        ex.responseBody.use { out -> bytes?.let { out.write(it) } }
    }

    companion object {
        const val KEY_HEADER = "Cookie"
        private const val JSON = "application/json; charset=utf-8"

        private fun zipOf(entry: String): ByteArray = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry(entry)); it.closeEntry() }
        }.toByteArray()
    }
}

/**
 * `main [port]`: serves until the process is stopped and prints its base URL, e.g. after a build
 * `java -cp modules/app/target/classes:<gson jar>:<kotlin-stdlib jar> server.AppServerKt 8080`; the app reaches it when
 * started with the system property hffk.server.url set to that URL (tests: `-Dhffk.server.url=...` on the mvn line).
 */
fun main(args: Array<String>) {
    val server = AppServer(args.firstOrNull()?.toInt() ?: 0).start()
    println(server.url)
}
