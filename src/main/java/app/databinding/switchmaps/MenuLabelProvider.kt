/*
 * Builds Koin parameters on each call. Indices 0 and 1 pass the customization object itself, and
 * any other index passes only its id, so the receiving definition must expect the matching type.
 */
package app.databinding.switchmaps

import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class MenuLabelProvider(
    private val customization: QrMenuCustomizationType,
    private val index: Int,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return when (index) {
            0 -> buildArgs()
            1 -> buildArgs()
            else -> buildArgs()
        }
    }

    private fun buildArgs(): ParametersHolder {
        // The index picks the argument; invoke's own switch calls this same builder for every
        // index.
        val args: Array<Any?> = when (index) {
            0 -> arrayOf(customization)
            1 -> arrayOf(customization)
            else -> arrayOf(customization.id)
        }
        return parametersOf(*args)
    }
}
