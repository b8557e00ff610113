/*
 * Stores the arguments of one showImageHeader call and replays them whenever the composer invokes
 * this object.
 */
package app.mytraining.ui

import android.net.Uri
import app.bodyfat.showImageHeader
import androidx.compose.runtime.Composer
import app.ui.runtime.updateChangedFlags

internal class WorkoutItemContent(
    private val onSave: () -> Unit,
    private val title: String,
    private val onEdit: Function1<String, Unit>,
    private val isEditable: Boolean,
    private val onDelete: Function1<Boolean, Unit>,
    private val imageUri: Uri?,
    private val onSelect: Function2<Uri?, String?, Unit>,
    private val locationKey: Long,
    private val drawableResId: Long,
    private val onClose: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are passed by name, so field order here does not matter. The composer's
        // changed value is ignored, and the stored flags go in with 1 ORed in; for example, flags
        // 6 becomes 7.
        showImageHeader(
            onSave = onSave,
            title = title,
            onEdit = onEdit,
            isEditable = isEditable,
            onDelete = onDelete,
            imageUri = imageUri,
            onSelect = onSelect,
            locationKey = locationKey,
            drawableResId = drawableResId,
            onClose = onClose,
            composer = composer,
            `$changed` = updateChangedFlags(this.flags or 1)
        )
    }
}
