// The Compose runtime's Composer and its changed-flag helper under the package the decompiled file
// names: the real Composer, and the flag update through the bridge V.t_2.o (published for inline use
// only).
package compose

typealias Composer = androidx.compose.runtime.Composer

object ComposerKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = V.t_2.o(flags)

    @JvmStatic
    fun adjustChangedFlags(flags: Int): Int = V.t_2.o(flags)
}
