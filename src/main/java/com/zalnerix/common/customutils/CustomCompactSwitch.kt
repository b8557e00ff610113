package com.zalnerix.common.customutils

import androidx.compose.runtime.mutableStateOf
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.functions.Function1

/**
 * Wraps a ComposeView so Compose content can be placed in View-based layouts. The checked value
 * lives in a Compose state holder.
 */
class CustomCompactSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    // Estado interno para manejar el valor de 'checked' en Compose
    private val checkedState = mutableStateOf(false)

    // Function1 de cambio de estado
    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    // Añadir un ComposeView como hijo de este FrameLayout
    private val composeView = ComposeView(context).apply {
        setContent {
            val isChecked = checkedState.value // Leer el estado desde Compose


        }
    }

    // Propiedad para exponer el estado 'checked'
    var isChecked: Boolean
        get() = checkedState.value
        set(value) {
            // Writing the state triggers recomposition of any content that read it.
            // onCheckedChangeListener is not called from this setter.
            checkedState.value = value // Actualizar el estado
        }

    fun setCustomSwitchColor(primaryColor : Int){
        composeView.setContent {

        }
    }

    /**
     * Runs after the property initialisers above, so composeView already exists when it is added.
     */
    init {

        // Agregar el ComposeView al layout del FrameLayout
        addView(composeView)
    }
}
