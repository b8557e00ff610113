// Kotlin's shared empty list (kotlin.collections.EmptyList, internal) under the name the decompiled
// code reads it by (`EmptyListObject.INSTANCE`): the list emptyList() returns.
package lists

object EmptyListObject {
    @JvmField val INSTANCE: List<Nothing> = emptyList()
}
