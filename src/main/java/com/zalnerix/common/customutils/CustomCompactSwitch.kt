package com.zalnerix.common.customutils

import androidx.compose.runtime.mutableStateOf
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import android.widget.CompoundButton
import android.widget.Switch as ButtonStandIn
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.ui.graphics.Color
import customswitch.CompactSwitchCallback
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
    val checkedState = mutableStateOf(false)

    // Function1 de cambio de estado
    @set:JvmName("setOnCheckedChangeCallback")
    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    // Añadir un ComposeView como hijo de este FrameLayout
    private val composeView = ComposeView(context).apply {
        setContent {
            val isChecked = checkedState.value // Leer el estado desde Compose
            Switch(checked = isChecked, onCheckedChange = CompactSwitchCallback(this@CustomCompactSwitch, 0))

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
            Switch(
                checked = checkedState.value,
                onCheckedChange = CompactSwitchCallback(this, 0),
                colors = SwitchDefaults.colors(checkedThumbColor = Color(primaryColor), checkedTrackColor = Color(primaryColor)),
            )
        }
    }

    /** Kotlin callers hand a (Boolean) -> Unit listener by the view's usual setter name. */
    @JvmSynthetic
    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChangeListener = listener
    }

    /** The CompoundButton handed to such listeners: this view is none, so a plain one carries the value. */
    private val buttonStandIn by lazy { ButtonStandIn(context) }

    /** Java callers and two-argument lambdas: a CompoundButton listener, called with the new value. */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        onCheckedChangeListener = listener?.let { l ->
            { checked: Boolean -> l.onCheckedChanged(buttonStandIn.apply { isChecked = checked }, checked) }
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
