// ComposerKt's change-flag helper, published for inline use only: the call goes on to the bridge V.t_2.o.
package runtime

object ComposerKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = V.t_2.o(flags)

    @JvmStatic
    fun adjustChangedFlags(flags: Int): Int = V.t_2.o(flags)
}
