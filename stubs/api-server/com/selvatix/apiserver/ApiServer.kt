// Stand-in for the app's backend (not the real service): a small HTTP server on 127.0.0.1 that answers the
// paths of APIService (V1) and APIServiceV2 (V2) from in-memory state loaded from stubs/api-server/seed.json.
package com.selvatix.apiserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** A refusal the app shows through its error path: V1 reads [code], V2 reads [codeV2]. */
class ApiError(val code: Int, val codeV2: String, message: String) : RuntimeException(message)

/** Thrown when a call needs a signed-in user and the Authorization header holds no live token. */
class Unauthorized : RuntimeException()

/** Thrown while the store is under maintenance: every call is answered 500 with a code other than 8. */
class Maintenance : RuntimeException()

/** A page of a list: the envelope's meta says whether more follow. */
class Paged(val items: List<JsonElement>, val hasNext: Boolean, val total: Int)

/** One request: path, query, JSON body and the caller's token. V2 calls carry the "branching" header. */
class Call(val exchange: HttpExchange, val store: Store) {
    val path: String = exchange.requestURI.path.substringAfter("/api/")
    val v2: Boolean = exchange.requestHeaders.containsKey("branching")
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    val body: JsonObject = exchange.requestBody.readBytes().toString(Charsets.UTF_8).let { text ->
        runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }
    /** The backend branch a V2 call asks for. */
    val branching: String? = exchange.requestHeaders.getFirst("branching")
    /** Where the stand-in serves its images (/images/): the image base the setting gives the app. */
    val images: String get() = "http://127.0.0.1:${exchange.localAddress.port}/images/"
    /** [form] with its imagePath as a whole address under [images], for the lists whose rows load it without the image base. */
    fun wholeImagePath(form: JsonObject): JsonObject = form.set("imagePath", images + form.str("imagePath"))
    private val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()

    /** The signed-in user, or null for a guest. */
    val userOrNull: JsonObject? get() = token?.let { store.tokens[it] }?.let { store.user(it) }
    val user: JsonObject get() = userOrNull ?: throw Unauthorized()
    val userSn: Int get() = user.int("sn")
    /** Whose data this is: the user, or for a guest the device (Device-Encode header). */
    val owner: String get() = userOrNull?.let { "user:${it.int("sn")}" } ?: "device:${exchange.requestHeaders.getFirst("Device-Encode") ?: ""}"

    /** A parameter from the query string or, failing that, the JSON body; the first of [names] found. */
    fun str(vararg names: String): String? {
        for (n in names) {
            query[n]?.let { if (it.isNotEmpty() && it != "null") return it }
            body.get(n)?.let { if (!it.isJsonNull && it.isJsonPrimitive) return it.asString }
        }
        return null
    }
    fun long(vararg names: String): Long? = str(*names)?.toDoubleOrNull()?.toLong()
    fun int(vararg names: String): Int? = long(*names)?.toInt()
    fun bool(vararg names: String): Boolean? = str(*names)?.let { it == "true" || it == "1" }
    fun page(): Int = int("page") ?: 1
    fun limit(default: Int = 10): Int = int("limit") ?: default

    /** Cuts [list] to the requested page (1-based). */
    fun paged(list: List<JsonElement>, default: Int = 10): Paged {
        val limit = limit(default).coerceAtLeast(1)
        val from = ((page() - 1) * limit).coerceIn(0, list.size)
        val to = (from + limit).coerceAtMost(list.size)
        return Paged(list.subList(from, to), to < list.size, list.size)
    }
}

class ApiServer private constructor(private val http: HttpServer, val store: Store) {

    /** The base URL the app's base-URL setting takes, with the "api/" segment the service paths hang under. */
    val url: String get() = "http://127.0.0.1:${http.address.port}/api/"

    /** The sign-in code last issued to [mobile] (what the SMS would carry). */
    fun verifyCode(mobile: String): String? = store.codes[mobile.trimStart('0')]

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        // Images: every path under /images/ is the same small grey picture, so image loading has a local answer.
        if (exchange.requestURI.path.startsWith("/images/")) {
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, PNG.size.toLong())
            exchange.responseBody.use { it.write(PNG) }
            return
        }
        val call = Call(exchange, store)
        var status = 200
        val envelope = JsonObject()
        envelope.addProperty("timestamp", System.currentTimeMillis())
        try {
            if (store.maintenance) throw Maintenance()
            // A locked account's token is refused on every call: 32 is what the app reads as a block.
            call.userOrNull?.let { if (it.int("sn") in store.blocked) throw ApiError(32, "API_PSS_005", "This account is locked") }
            call.branching?.let { store.branching = it }
            val route = Routes.table[call.path] ?: throw ApiError(404, "API_404", "No route ${call.path}")
            val data = synchronized(store) { route(call) }
            envelope.addProperty("code", 1)
            envelope.addProperty("message", "OK")
            if (data is Paged) {
                envelope.add("data", json(data.items))
                envelope.add("meta", obj("hasNext" to data.hasNext, "total" to data.total))
            } else {
                val element = json(data)
                envelope.add("data", element)
                // Forms that carry their own meta (hotel lists, articles) also hand it to the envelope.
                if (element.isJsonObject && element.asJsonObject.has("meta")) envelope.add("meta", element.asJsonObject["meta"])
                else envelope.add("meta", JsonNull.INSTANCE)
            }
            envelope.add("error", JsonNull.INSTANCE)
        } catch (e: Unauthorized) {
            status = 401
            envelope.addProperty("code", -1)
            envelope.addProperty("message", "Unauthorized")
        } catch (e: ApiError) {
            envelope.addProperty("code", 0)
            envelope.addProperty("message", e.message)
            envelope.add("data", JsonNull.INSTANCE)
            envelope.add("meta", JsonNull.INSTANCE)
            envelope.add("error", json(listOf(obj("code" to (if (call.v2) e.codeV2 else e.code), "message" to e.message))))
        } catch (e: Maintenance) {
            status = 500
            envelope.addProperty("code", 0)
            envelope.addProperty("message", "The server is under maintenance")
        } catch (e: Exception) {
            status = 500
            envelope.addProperty("code", 8)
            envelope.addProperty("message", e.toString())
        }
        if (store.log) println("api-server: ${exchange.requestMethod} ${call.path} -> $status ${envelope["code"]}")
        val bytes = gson.toJson(envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==")

        val gson: Gson = GsonBuilder().serializeNulls().create()

        /** The seed file: -Dapiserver.seed, else stubs/api-server/seed.json under the working directory. */
        fun defaultSeed(): File = File(System.getProperty("apiserver.seed") ?: "stubs/api-server/seed.json")

        /** Starts on 127.0.0.1:[port] (0 = a free port) with a fresh copy of the seed data. */
        fun start(port: Int = 0, seed: File = defaultSeed()): ApiServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = ApiServer(http, Store(JsonParser.parseString(seed.readText()).asJsonObject))
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-server").apply { isDaemon = true } }
            http.start()
            return server
        }

        /** `main [port]`: serves until the process is stopped; prints its base URL and each code it issues. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            server.store.log = true
            println("api-server: ${server.url}")
            Thread.currentThread().join()
        }
    }
}
