/*
 * Returns the fragment's argument bundle for kinds 4, 11, 13, 15, 17, 25 and 27, and the fragment
 * itself for every other kind. For those kinds it throws IllegalStateException when the fragment
 * has no arguments.
 */
package app.fragment.args

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    val kind: Int,       // selects the value returned by invoke()
    val fragment: Fragment
) : Function0<Any> {
    fun requireNavArguments(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

    override fun invoke(): Any {
        return when (kind) {
            4, 11, 13, 15, 17, 25, 27 -> requireNavArguments()
            else -> fragment
        }
    }
}
