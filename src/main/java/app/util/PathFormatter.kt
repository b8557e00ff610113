package app.util

/**
 * Storage paths of uploaded files: the folder the upload answered joined with the file's name.
 */
object PathFormatter {

    /** [folder] and [name] with one separator between them (the folder usually ends with it). */
    @JvmStatic
    fun join(folder: String, name: String): String =
        if (folder.isEmpty() || folder.endsWith("/") || name.startsWith("/")) folder + name else "$folder/$name"
}
