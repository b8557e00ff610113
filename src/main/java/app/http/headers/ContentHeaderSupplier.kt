/*
 * Reads one header from holder.headers, chosen by index, and returns it parsed, or null when that
 * header is absent.
 */
package app.http.headers

import app.http.ContentDisposition
import app.http.ContentDispositionParser
import app.http.ContentTypeParser

internal class ContentHeaderSupplier(
    private val holder: MealsState,
    private val index: Int
) : () -> Any? {

    /**
     * Index 0 yields a ContentDisposition from the first parsed entry; every other index parses
     * Content-Type.
     */
    override fun invoke(): Any? = when (index) {
        0 -> holder.headers["Content-Disposition"]?.let {
            ContentDispositionParser.parse(it).first().let { header ->
                ContentDisposition(header.name, header.value)
            }
        }

        else -> holder.headers["Content-Type"]?.let(ContentTypeParser::parse)
    }
}
