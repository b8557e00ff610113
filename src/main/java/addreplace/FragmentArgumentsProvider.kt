/*
 * Zero-argument function object whose result depends on index: for 2 or 4 it returns the
 * fragment's argument Bundle, for any other index it returns the fragment itself.
 */
package addreplace

import android.os.Bundle
import app.core.ComposeHelpers
import fragment.BaseFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class FragmentArgumentsProvider(
    val index: Int,
    val fragment: BaseFragment
) :
    Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return when (index) {

            2, 4 -> getArguments()
            else -> fragment
        }
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments set, so callers never
     * receive null.
     */
    fun getArguments(): Bundle {
        val bundle = fragment.arguments
        return bundle ?: throw IllegalStateException(
            ComposeHelpers.concat(
                "Fragment ",
                fragment,
                " has null arguments"
            )
        )
    }
}
