/*
 * Keeps one size field, built from Size(0L) and a never-equal policy.
 */
package app.ui.lambda

import app.ui.core.NeverEqualPolicy
import app.ui.unit.Size
import androidx.compose.runtime.neverEqualPolicy

class ScaffoldSizeHolder : ScaffoldStateProvider {
    val size = kotlin.jvm.internal.k_2.u(Size(0L), neverEqualPolicy())
}
