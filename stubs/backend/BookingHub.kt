// Stand-in for the app's booking hub (not app code): the SignalR hub the booking screen connects to
// (R.string.book_backend + hubs/booking?center={id}), spoken over SignalR's long-polling transport
// with its JSON hub protocol, since the JDK's HTTP server has no WebSocket. A connection is
// negotiated (POST …/negotiate), opened by the client's handshake (answered, then the hub's
// onConnectedAsync with the connection's id), fed by the client's polls (GET, held until a message
// is queued or a few seconds pass, then a ping) and closed by DELETE. BackendServer hands the
// hub's answers to a member's booking or cancellation to the connection the call names.
package stubs.backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class BookingHub(private val accountOf: (String?) -> Account?) {
    class Connection(val id: String, val account: Account) {
        val outbox = LinkedBlockingQueue<String>()
        var polled = false
        @Volatile var handshaken = false
        @Volatile var closed = false
    }

    private val gson = Gson()
    private val connections = ConcurrentHashMap<String, Connection>()

    /** The connections open now. */
    val open: List<Connection> get() = connections.values.filter { !it.closed }

    /** The open connection [id] (the hub's connection id the app sends with a booking), if any. */
    fun connection(id: String?): Connection? = id?.let { connections[it] }?.takeIf { !it.closed }

    /** Sends the hub method [target] with [arguments] to [connection]. */
    fun send(connection: Connection, target: String, vararg arguments: Any?) {
        connection.outbox += gson.toJson(mapOf("type" to 1, "target" to target, "arguments" to arguments.toList())) + SEPARATOR
    }

    /** Answers a call under hubs/; the caller writes nothing more. */
    fun answer(exchange: HttpExchange, request: RecordedRequest) {
        val query = request.query.orEmpty().split("&").mapNotNull { it.split("=", limit = 2).takeIf { p -> p.size == 2 } }
            .associate { it[0] to it[1] }
        if (request.path.endsWith("/negotiate")) {
            val account = accountOf(request.header("Authorization")) ?: return reply(exchange, 401, "")
            val connection = Connection(UUID.randomUUID().toString(), account)
            connections[connection.id] = connection
            return reply(exchange, 200, gson.toJson(mapOf(
                "negotiateVersion" to 1,
                "connectionId" to connection.id,
                "connectionToken" to connection.id,
                "availableTransports" to listOf(mapOf("transport" to "LongPolling", "transferFormats" to listOf("Text"))),
            )))
        }
        val connection = connections[query["id"]] ?: return reply(exchange, 404, "")
        when (request.method) {
            "POST" -> {
                request.body.split(SEPARATOR).filter { it.isNotBlank() }.forEach { message ->
                    if (message.contains("\"protocol\"")) {
                        // The handshake: accepted, then the hub tells the client its connection id.
                        connection.outbox += "{}$SEPARATOR"
                        send(connection, "onConnectedAsync", mapOf("connectionId" to connection.id))
                        connection.handshaken = true
                    } else if (message.contains("\"type\":7")) {
                        connection.closed = true
                    }
                }
                reply(exchange, 200, "")
            }
            "DELETE" -> {
                connection.closed = true
                connections -= connection.id
                reply(exchange, 202, "")
            }
            else -> {
                // The first poll only opens the transport; later ones wait for the hub's messages.
                if (!connection.polled) {
                    connection.polled = true
                    return reply(exchange, 200, "")
                }
                if (connection.closed) return reply(exchange, 204, "")
                val first = connection.outbox.poll(POLL_SECONDS, TimeUnit.SECONDS)
                    ?: return reply(exchange, 200, "{\"type\":6}$SEPARATOR")
                val messages = StringBuilder(first)
                while (true) messages.append(connection.outbox.poll() ?: break)
                reply(exchange, 200, messages.toString())
            }
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        const val SEPARATOR = "\u001e"
        const val POLL_SECONDS = 5L
    }
}
