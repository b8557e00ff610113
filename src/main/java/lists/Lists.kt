// Kotlin's listOf under the name the decompiled merged composables call it by.
package lists

object Lists {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = kotlin.collections.listOf(*items)
}
