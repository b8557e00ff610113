/*
 * Holds every argument of a guest form composable and replays them into BindingAdapter.formContent
 * when Compose invokes it with a composer.
 */
package app.booking.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.booking.guest.GuestType
import app.booking.ui4.BindingAdapter
import kotlin.jvm.internal.Lambda

/**
 * The last three ints are the flags captured when the lambda was built.
 */
class FormContentLambda(
    val modifier: Modifier,
    val subtitle: String,
    val title: String,
    val items: List<Any?>,
    val selectedIds: Set<Any?>,
    val onItemClick: (Any?) -> Unit,
    val options: List<Any?>,
    val state: GuestType,
    val onSelect: (Any?) -> Unit,
    val minWidth: Long,
    val maxWidth: Long,
    val enabled: Boolean,
    val hint: String,
    val onChange: (Any?) -> Unit,
    val label: String,
    val onDismiss: (Any?) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val changedFlags: Int,
    val extraFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is ignored. The stored changedFlags is forwarded with its
        // lowest bit forced on, extraFlags goes through the same helper unchanged, and
        // defaultFlags is passed as is.
        BindingAdapter.formContent(
            modifier, subtitle, title, items, selectedIds, onItemClick, options,
            state, onSelect, minWidth, maxWidth, enabled, hint, onChange, label,
            onDismiss, onConfirm, onCancel, composer, V.t_2.o(changedFlags or 1),
            V.t_2.o(extraFlags), defaultFlags,
        )
    }
}
