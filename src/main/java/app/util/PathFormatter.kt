package app.util

/** Paths of the files the server stores (the base64 uploads' folder and name). */
object PathFormatter {
    /**
     * The stored file's path: its folder followed by its name, as the other uploads of this
     * response (avatar, workout image) write it; the server's folder carries its own separator.
     */
    @JvmStatic
    fun join(folder: String, name: String): String = folder + name
}
