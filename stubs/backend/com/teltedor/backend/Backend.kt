// Stand-in for the passenger app's company server: the REST API (AppService, the auth and update
// interfaces) and the order-push WebSocket, run in this JVM on 127.0.0.1 on okhttp's MockWebServer.
// State lives in memory (see State.kt); handlers are grouped per business in *Api.kt.
// The driver's side and the payment channels act only through the calls in Outside.kt.
package com.teltedor.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** A refusal: answered as the envelope {code, msg, data:null}. */
class Refuse(val code: Int, msg: String) : Exception(msg)

fun refuse(msg: String, code: Int = 500): Nothing = throw Refuse(code, msg)

/** One request as the handlers see it. */
class Call(val req: RecordedRequest, val tail: String?, val state: State) {
    val body: JsonObject by lazy {
        val text = req.body.clone().readUtf8()
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    fun q(name: String): String? = req.requestUrl?.queryParameter(name)

    fun b(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun bArray(name: String): List<JsonElement> = body.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

    /** The token the app sends in Authorization. */
    val token: String? get() = req.getHeader("Authorization")

    /** The logged-in user, or a 401 refusal. */
    val user: User get() = state.sessions[token ?: ""]?.let { state.users[it] }?.takeIf { it.active } ?: refuse("请先登录", 401)
}

typealias Handler = (Call) -> Any?

class Routes {
    val map = HashMap<String, Handler>()
    fun get(path: String, h: Handler) { map["GET $path"] = h }
    fun post(path: String, h: Handler) { map["POST $path"] = h }
}

object Backend {
    class Urls(val baseUrl: String, val socketUrl: String)

    val gson: Gson = GsonBuilder().serializeNulls().create()
    var state = State()
        private set
    private var server: MockWebServer? = null
    private var urls: Urls? = null
    private val routes = Routes().also {
        accountRoutes(it); serviceRoutes(it); orderRoutes(it); intercityRoutes(it); hitchRoutes(it)
    }

    /** Starts the server once (free port on 127.0.0.1) and returns the base URL (http) and socket URL (ws). */
    @Synchronized
    fun start(): Urls {
        urls?.let { return it }
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        server = s
        val port = s.port
        val base = "http://127.0.0.1:$port/"
        val u = Urls(base, base.replaceFirst("http://", "ws://") + "socket")
        // the settings the app's network module reads at start, for a process that starts this first
        System.setProperty("teltedor.baseUrl", u.baseUrl)
        System.setProperty("teltedor.socketUrl", u.socketUrl)
        urls = u
        return u
    }

    /** Base URL, starting the server if needed. */
    fun baseUrl(): String = start().baseUrl

    /** URL of a placeholder image served by this server. */
    fun img(name: String) = (urls?.baseUrl ?: "http://127.0.0.1/") + "static/$name.png"

    @Synchronized
    fun stop() {
        synchronized(state) { state.sockets.values.flatten().forEach { it.close(1001, "server stopped") } }
        server?.shutdown()
        server = null
        urls = null
    }

    /** Forgets all state (accounts, orders...) and seeds again; the server keeps running. */
    fun reset() {
        synchronized(state) { state.sockets.values.flatten().forEach { it.close(1001, "reset") } }
        state = State()
    }

    private fun handle(req: RecordedRequest): MockResponse {
        val path = (req.requestUrl?.encodedPath ?: "/").trim('/')
        if (path == "socket") return socket(req)
        if (path.startsWith("static/")) return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(picture(path)))
        val st = state
        val method = req.method ?: "GET"
        // the object store the OBS setting points at: PUT keeps the body under its (decoded) path, GET serves it back
        val key = req.requestUrl?.pathSegments?.joinToString("/") ?: path
        if (method == "PUT") return MockResponse().setHeader("ETag", "\"${synchronized(st) { req.body.readByteArray().also { st.objects[key] = it } }.contentHashCode()}\"")
        synchronized(st) { st.objects[key] }?.let { return MockResponse().setBody(okio.Buffer().write(it)) }
        var tail: String? = null
        val h = routes.map["$method $path"] ?: path.substringBeforeLast('/', "").let { head ->
            tail = path.substringAfterLast('/')
            routes.map["$method $head/{}"]
        } ?: return json(404, mapOf("code" to 404, "msg" to "no such endpoint: $method /$path", "data" to null))
        val envelope = try {
            val data = synchronized(st) { h(Call(req, tail, st)) }
            mapOf("code" to 200, "msg" to "操作成功", "data" to data.takeUnless { it == Unit })
        } catch (r: Refuse) {
            mapOf("code" to r.code, "msg" to (r.message ?: "失败"), "data" to null)
        } catch (e: Exception) {
            mapOf("code" to 500, "msg" to "请求有误: ${e.message}", "data" to null)
        }
        return json(200, envelope)
    }

    /** The picture an image URL stands for: one small solid image each for heads, adverts and other photos. */
    private fun picture(path: String): ByteArray {
        val name = path.substringAfter("static/")
        val file = when {
            name.startsWith("head") || name.startsWith("driver") -> "head.png"
            name.startsWith("advert") -> "advert.png"
            else -> "photo.png"
        }
        return Backend::class.java.getResourceAsStream(file)!!.use { it.readBytes() }
    }

    private fun json(status: Int, body: Any) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(body))

    /** WebSocket upgrade: the token in Authorization picks the user whose order events go out here. */
    private fun socket(req: RecordedRequest): MockResponse {
        val st = state
        val userId = synchronized(st) { st.sessions[req.getHeader("Authorization") ?: ""]?.takeIf { st.users[it]?.active == true } }
            ?: return json(401, mapOf("code" to 401, "msg" to "请先登录", "data" to null))
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(st) { st.sockets.getOrPut(userId) { mutableListOf() }.add(webSocket) }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // the client's heartbeat {"event":9}: nothing to answer
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                synchronized(st) { st.sockets[userId]?.remove(webSocket) }
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                synchronized(st) { st.sockets[userId]?.remove(webSocket) }
            }
        })
    }
}
