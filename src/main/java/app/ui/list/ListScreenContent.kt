/*
 * Stores every argument of one derivedStateToState call so the call can be replayed as a
 * (Composer, Int) lambda. invoke ignores its int argument. It forwards all fields in their
 * declared order together with the composer. changedFlags is ORed with 1 and defaultFlags is left
 * as is, and both then go through V.t_2.o. pageFlags is passed unchanged.
 */
package app.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ListScreenContent(
    private val timeout: Long,
    private val onRetry: () -> Unit,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val style: Int,
    private val visible: Boolean,
    private val title: String,
    private val subtitle: String,
    private val label: String,
    private val rows: List<ServiceDisplay>,
    private val columns: List<ServiceDisplay>,
    private val tags: List<ServiceDisplay>,
    private val leadingAction: (ServiceDisplay) -> Unit,
    private val trailingAction: (ServiceDisplay) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val pageFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        // Setting the low bit first means changedFlags 0 enters the conversion as 1, while an
        // already odd value such as 7 enters unchanged.
        val updatedChanged = V.t_2.o(changedFlags or 1)
        val updatedDefault = V.t_2.o(defaultFlags)
        derivedStateToState(
            timeout,
            onRetry,
            enabled,
            loading,
            style,
            visible,
            title,
            subtitle,
            label,
            rows,
            columns,
            tags,
            leadingAction,
            trailingAction,
            composer,
            updatedChanged,
            updatedDefault,
            pageFlags,
        )
    }
}
