package app.fragment.args2

import android.os.Bundle
import androidx.fragment.app.Fragment

// ─── proveedor lazy del Bundle de argumentos de un fragment ─────────────────

class FragmentArgumentsProvider(
    private val declaredSourceIndex: Int,
    private val fragment: Fragment
) : () -> Any {

    /**
     * Indices 4 through 28 that are even return the Bundle; every other index, including odd ones
     * and those outside that range, returns the fragment itself.
     */
    override fun invoke(): Any {
        return when (declaredSourceIndex) {
            // índices que requieren el Bundle crudo
            4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> requireArguments()
            // cualquier otro índice: devuelve la referencia al fragment
            else -> fragment
        }
    }

    /**
     * Throws IllegalStateException when the fragment was created without arguments, rather than
     * handing back null.
     */
    private fun requireArguments(): Bundle =
        fragment.arguments
            ?: error("Fragment $fragment has null arguments")
}
