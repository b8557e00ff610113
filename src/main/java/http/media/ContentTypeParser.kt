package http.media

import kotlin.jvm.functions.Function0
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Parses the Content-Type header of the given [ResponseHeaders], or returns null when it is absent.
 *
 * @see MediaType
 */
class ContentTypeParser(val headers: ResponseHeaders) : Function0<MediaType?> {
    /**
     * Returns null both when the header is missing and when its value is not a valid media type.
     */
    override operator fun invoke() = headers.headers["Content-Type"]?.toMediaTypeOrNull()
}
