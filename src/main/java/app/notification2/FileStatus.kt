package app.notification2

/** The outcome of reading a file picked for a chat message: read, too large (over 5 MB), or unreadable. */
enum class FileStatus {
    FILE_SUCCESS,
    FILE_SIZE_NOT_SUPPORTED,
    FILE_ERROR,
}
