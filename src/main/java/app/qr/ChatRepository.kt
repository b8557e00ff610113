package app.qr

/**
 * The kinds of scanned QR the app tells apart by the payload's qrType (ModuleDefinition picks the
 * view model by it); fromKey gives null for a type it does not know.
 */
enum class ChatRepository {
    WEBSITE;

    companion object {
        @JvmStatic
        fun fromKey(key: String?): ChatRepository? = entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
    }
}
