package http.media

import functions.ActionFunction
import okhttp3.CacheControl

/**
 * Parses the Cache-Control header of the given [ResponseHeaders].
 *
 * @see CacheControl
 */
class CacheControlParser(val headers: ResponseHeaders) : ActionFunction {
    /**
     * Every Cache-Control value among the headers is combined into one CacheControl; absent
     * headers give one with no directives set.
     */
    override operator fun invoke() = CacheControl.Companion.parse(headers.headers)
}
