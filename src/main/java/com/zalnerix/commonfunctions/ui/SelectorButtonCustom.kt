/*
 * Hosts the SelectorButtonCustom composable inside a FrameLayout so that XML layouts can use it.
 * Its selection, loading and colour live in Compose mutable states. The public methods only write
 * those values, and the ComposeView that reads them in setContent recomposes. The label is fixed
 * at inflation from the buttonStyle attribute, and clicks go to the listener given to
 * setClickListener unless the button is disabled.
 */
package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import buttons.ButtonState
import com.zalnerix.commonfunctions.R

class SelectorButtonCustom(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val stateButton = mutableStateOf(ButtonState.UNSELECTED)
    private val loading = mutableStateOf(false)

    private val label: String

    /**
     * Starts as the colorPrimary resource and is replaced by selectWithColor or setCustomColor.
     */
    private val customColor = mutableStateOf(Color(ContextCompat.getColor(context, R.color.colorPrimary)))

    /**
     * Null until setClickListener is called, so clicks before that do nothing.
     */
    private var clickListener: (() -> Unit)? = null

    init {
        val composeView = ComposeView(context)
        val attributes =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.SelectorButtonCustom
            )
        // The style attribute selects the label shown on the button
        label = when (attributes.getInteger(
            R.styleable.SelectorButtonCustom_buttonStyle,
            5
        )) {
            // The default of 5 makes an unset attribute show the primary label; any value other
            // than 5, 7, 6 or 0 gives an empty label.
            5 -> context.getString(R.string.buttons_primary)
            7 -> context.getString(R.string.buttons_normal)
            6 -> context.getString(R.string.buttons_second)
            0 -> context.getString(R.string.buttons_danger)
            else -> ""
        }

        composeView.setContent {
            SelectorButtonCustom(
                buttonState = stateButton.value,
                label = label,
                customColor = customColor.value,
                isLoading = loading.value,
                onClick = {
                    if (stateButton.value != ButtonState.DISABLE) {
                        // A disabled button swallows the click; this check does not look at
                        // loading.
                        clickListener?.invoke()
                    }
                },
            )
        }
        addView(composeView)
        // The typed array is only read above, so it is recycled once the label is resolved.
        attributes.recycle()
    }

    /**
     *  Sets selected state with the given color
     */
    fun selectWithColor(color: Int) {
        customColor.value = Color(color)
        stateButton.value = ButtonState.SELECTED
    }

    /**
     *  Sets custom color
     */
    fun setCustomColor(color: Int) {
        customColor.value = Color(color)
    }

    /**
     *  Sets unselected state
     */
    fun unselect() {
        stateButton.value = ButtonState.UNSELECTED
    }

    fun disable() {
        // Once disabled, only selectWithColor or unselect move the state away from DISABLE.
        stateButton.value = ButtonState.DISABLE
    }

    /**
     *  Stops the loading state
     */
    fun stopLoading() {
        setLoading(false)
    }

    /**
     *  Starts the loading state
     */
    fun startLoading() {
        setLoading(true)
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    private fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /** Whether the button shows selected (read by the selector button content of ComposeLambda3). */
    val selectedState: State<Boolean> = derivedStateOf { stateButton.value == ButtonState.SELECTED }

    companion object {
        /** The colour the button is filled with when selected. */
        @JvmStatic
        fun readCustomColor(button: SelectorButtonCustom): Color = button.customColor.value

        /** The button's current state (selected, unselected or disabled). */
        @JvmStatic
        fun readStateButton(button: SelectorButtonCustom): ButtonState = button.stateButton.value
    }
}
