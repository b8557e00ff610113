// Joins two strings (a page address and its path), as android.text.TextUtils.concat does for text.
package material

object TextUtils {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
