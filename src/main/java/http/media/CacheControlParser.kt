package http.media

import kotlin.jvm.functions.Function0
import okhttp3.CacheControl

/**
 * Parses the Cache-Control header of the given [ResponseHeaders].
 *
 * @see CacheControl
 */
class CacheControlParser(val headers: ResponseHeaders) : Function0<CacheControl> {
    /**
     * Every Cache-Control value among the headers is combined into one CacheControl; absent
     * headers give one with no directives set.
     */
    override operator fun invoke() = CacheControl.Companion.parse(headers.headers)
}
