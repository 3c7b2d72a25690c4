// Stand-in for the app's backend server: a working in-memory replacement on loopback for the Retrofit services in com.ralnonia.core.net.api.
package stub.backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request as the handlers see it: query, form, multipart and JSON values in [params], uploaded files in [files]. */
class Call(
    val path: String,
    val params: Map<String, String>,
    val files: List<Upload>,
    val token: String?,
    val state: State,
    val baseUrl: String,
) {
    /** The signed-in user; set by the dispatcher for paths that need a token. */
    var me: User? = null
    val user: User get() = me!!

    fun str(key: String): String? = params[key]?.takeIf { it.isNotEmpty() && it != "null" }
    fun int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()
    fun dbl(key: String): Double? = str(key)?.toDoubleOrNull()
    fun pageNum() = (int("pageNum") ?: int("pageIndex") ?: 1).coerceAtLeast(1)
    fun pageSize() = (int("pageSize") ?: 20).coerceAtLeast(1)
}

/** A file part of a multipart request, kept in memory and served back at [url]. */
class Upload(val name: String, val fileName: String, val contentType: String, val bytes: ByteArray) {
    var url: String = ""
}

typealias Handler = (Call) -> Any

object Backend {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private val routes = HashMap<String, Pair<String, Handler>>()
    private val inFlight = java.util.concurrent.atomic.AtomicInteger()
    private val served = java.util.concurrent.atomic.AtomicInteger()

    /** The replacement's data; fresh and empty on every [start]. */
    @Volatile
    var state = State()
        private set

    @Volatile
    var baseUrl: String = ""
        private set

    init {
        loginRoutes()
        feedRoutes()
        userRoutes()
        payRoutes()
        miscRoutes()
        faceRoutes()
    }

    internal fun post(path: String, h: Handler) { routes[path] = "POST" to h }
    internal fun get(path: String, h: Handler) { routes[path] = "GET" to h }

    /** Paths under api/app/ and net/api/app/ answer only a signed-in user (the X-Access-Token header). */
    private fun needsToken(path: String) = path.startsWith("api/app/") || path.startsWith("net/api/app/")

    /** Starts on 127.0.0.1 (port 0 picks a free one) with empty state and returns the base URL. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        state = State()
        Config.reset()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> ex.use { serve(it) } }
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.let { it.stop(0); (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow() }
        server = null
    }

    /** The last code the replacement's SMS gateway sent to [phone], or null. */
    @JvmStatic
    fun lastSmsCode(phone: String): String? = synchronized(state) { state.sms[phone] }

    /** Marks an order paid, as the payment provider's callback would, and credits what it bought. */
    @JvmStatic
    fun markPaid(orderNo: String): Boolean = state.markPaid(orderNo)

    /** Freezes an account, as an operator would; its logins then answer 501. */
    @JvmStatic
    fun freeze(userId: Int, reason: String) {
        synchronized(state) { state.users[userId]?.let { it.frozenReason = reason; it.frozenAt = System.currentTimeMillis() } }
    }

    /** The operator's review of a goddess application: passes or rejects it. */
    @JvmStatic
    fun reviewGoddess(userId: Int, pass: Boolean): Boolean = synchronized(state) {
        val u = state.users[userId]?.takeIf { it.goddessAudit == 0 } ?: return false
        u.goddessAudit = if (pass) 1 else 2
        if (pass) u.goddessStatus = 1
        true
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.getOrNull(0)?.toIntOrNull() ?: 8090)
        println("backend stand-in listening at $url")
        Thread.currentThread().join()
    }

    /** Requests being answered now, and how many have been answered: a caller waiting for the app's calls to settle reads both. */
    @JvmStatic
    fun traffic(): Long = inFlight.get().toLong() shl 32 or served.get().toLong()

    private fun serve(ex: HttpExchange) = try {
        inFlight.incrementAndGet()
        dispatch(ex)
    } catch (e: Exception) {
        e.printStackTrace()
        send(ex, 500, "text/plain", e.toString().toByteArray())
    } finally {
        served.incrementAndGet()
        inFlight.decrementAndGet()
    }

    private fun dispatch(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        if (ex.requestMethod == "GET" && path.startsWith("files/")) return serveFile(ex, path)
        if (ex.requestMethod == "GET" && path.startsWith("art/")) return send(ex, 200, "image/png", artPng(path.removePrefix("art/").toIntOrNull() ?: 0))
        val route = routes[path]
        if (route == null) return send(ex, 404, "text/plain", "no such path: $path".toByteArray())
        if (route.first != ex.requestMethod) return send(ex, 405, "text/plain", "use ${route.first}".toByteArray())
        val params = LinkedHashMap<String, String>()
        parseForm(ex.requestURI.rawQuery, params)
        val files = ArrayList<Upload>()
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.startsWith("application/x-www-form-urlencoded") -> parseForm(String(body, Charsets.UTF_8), params)
            type.startsWith("multipart/") -> parseMultipart(body, type, params, files)
            type.startsWith("application/json") && body.isNotEmpty() ->
                (gson.fromJson(String(body, Charsets.UTF_8), Map::class.java) as? Map<*, *>)?.forEach { (k, v) ->
                    params[k.toString()] = if (v is String) v else gson.toJson(v)
                }
        }
        val call = Call(path, params, files, ex.requestHeaders.getFirst("X-Access-Token"), state, baseUrl)
        val result: Any = synchronized(state) {
            call.me = call.token?.let { state.tokens[it] }?.let { state.users[it] }?.takeIf { !it.deleted }
            if (needsToken(path) && call.me == null) fail(HTTP_TOKEN_FAIL, "登录已失效，请重新登录")
            else if (needsToken(path) && call.user.frozenReason != null) fail(501, "账号已被冻结", state.loginBean(call.user, withToken = false))
            else try {
                route.second(call)
            } catch (e: Exception) {
                e.printStackTrace()
                fail(1, "服务器错误: ${e.message}")
            }
        }
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(result).toByteArray(Charsets.UTF_8))
    }

    private fun serveFile(ex: HttpExchange, path: String) {
        val id = path.removePrefix("files/").substringBefore('/')
        val f = synchronized(state) { state.uploads[id] }
        if (f == null) send(ex, 404, "text/plain", "no such file".toByteArray())
        else send(ex, 200, f.contentType, f.bytes)
    }

    /** Operator art (gift pictures, default avatars) as plain placeholders: one solid circle, a colour per id. */
    private fun artPng(id: Int): ByteArray {
        val img = java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.color = java.awt.Color.getHSBColor((id * 0.23f) % 1f, 0.7f, 0.9f)
        g.fillOval(8, 8, 80, 80)
        g.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun parseForm(s: String?, into: MutableMap<String, String>) {
        if (s.isNullOrEmpty()) return
        s.split('&').filter { it.isNotEmpty() }.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            into[k] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private val nameRe = Regex("(?<![a-zA-Z])name=\"([^\"]*)\"")
    private val fileNameRe = Regex("filename=\"([^\"]*)\"")

    private fun parseMultipart(body: ByteArray, type: String, params: MutableMap<String, String>, files: MutableList<Upload>) {
        val boundary = type.substringAfter("boundary=", "").substringBefore(';').trim().trim('"').takeIf { it.isNotEmpty() } ?: return
        val text = String(body, Charsets.ISO_8859_1) // byte-for-byte, so file bytes survive
        text.split("--$boundary").forEach { part ->
            val headEnd = part.indexOf("\r\n\r\n")
            if (headEnd < 0) return@forEach
            val head = part.substring(0, headEnd)
            val content = part.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = nameRe.find(head)?.groupValues?.get(1) ?: return@forEach
            val fileName = fileNameRe.find(head)?.groupValues?.get(1)
            val partType = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(head)?.groupValues?.get(1)?.trim()
            if (fileName != null || (partType != null && !partType.startsWith("text/") && !partType.contains("json"))) {
                files += Upload(name, URLDecoder.decode(fileName ?: "file", "UTF-8"), sniff(content, partType), content)
            } else {
                params[name] = String(content, Charsets.UTF_8).trim('"')
            }
        }
    }

    /** Picks a content type from the file's first bytes, since the app sends every part as octet-stream. */
    private fun sniff(b: ByteArray, declared: String?): String = when {
        b.size > 3 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() -> "image/png"
        b.size > 2 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "image/jpeg"
        b.size > 3 && b[0] == 'G'.code.toByte() && b[1] == 'I'.code.toByte() -> "image/gif"
        b.size > 12 && String(b, 8, 4, Charsets.ISO_8859_1) == "WEBP" -> "image/webp"
        b.size > 8 && String(b, 4, 4, Charsets.ISO_8859_1) == "ftyp" -> "video/mp4"
        else -> declared ?: "application/octet-stream"
    }
}

const val HTTP_TOKEN_FAIL = 500

/** The BaseResponse envelope: code 0 and data. */
fun ok(data: Any? = null, msg: String = "操作成功"): Any = linkedMapOf("code" to 0, "msg" to msg, "data" to data)

/** The BaseResponse envelope with a code the callers branch on. */
fun fail(code: Int, msg: String, data: Any? = null): Any = linkedMapOf("code" to code, "msg" to msg, "data" to data)

/** The BasePagingResponse envelope: one page of [all] by pageNum/pageSize. */
fun page(c: Call, all: List<Any>): Any {
    val size = c.pageSize()
    val from = ((c.pageNum() - 1) * size).coerceAtMost(all.size)
    val to = (from + size).coerceAtMost(all.size)
    return linkedMapOf("code" to 0, "msg" to "操作成功", "data" to all.subList(from, to), "total" to all.size, "hasNextPage" to (to < all.size))
}

/** The BaseFileResponse envelope; fileName is the full URL, which the app stores and shows as is. */
fun fileOk(urls: List<String>, hasBiopsy: Boolean = false): Any =
    linkedMapOf("code" to 0, "msg" to "上传成功", "fileName" to urls.joinToString(","), "url" to urls.joinToString(","), "hasBiopsy" to hasBiopsy)

fun fileFail(msg: String): Any = linkedMapOf("code" to 1, "msg" to msg, "fileName" to "", "url" to "", "hasBiopsy" to false)
