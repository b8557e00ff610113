/*
 * A no-argument function object that always returns FallbackStyle.
 */
package R

internal object FallbackStyleProvider : Function0<Any> {
    override fun invoke(): Any {
        return FallbackStyle
    }
}
