/*
 * Returns either the fragment's argument Bundle or the fragment itself, depending on the integer
 * kind. Kinds 0, 2, 12 through 15 and 18 give the Bundle. Every other kind gives the fragment.
 */
package app.nav.args

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsSupplier(
    private val kind: Int,
    private val fragment: Fragment,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0,
        2,
        12,
        13,
        14,
        15,
        18,
        -> requireArguments()

        1,
        3,
        4,
        5,
        6,
        7,
        8,
        9,
        10,
        11,
        16,
        17,
        -> fragment

        else -> fragment
    }

    /**
     * Throws IllegalStateException instead of returning null when the fragment has no arguments.
     */
    private fun requireArguments(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
