/*
 * Maps a nullable string to non-null, throwing NullPointerException on null.
 */
package app.login

internal object NonNullStringMapper : (String?) -> String {
    override fun invoke(value: String?): String = value!!
}
