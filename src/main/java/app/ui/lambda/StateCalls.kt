// MutableIntState's setter under the Java accessor name the decompiled code calls.
package app.ui.lambda

import androidx.compose.runtime.MutableIntState

internal fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}
