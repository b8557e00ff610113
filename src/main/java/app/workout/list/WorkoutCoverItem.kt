/*
 * Renders one workout entry of a lazy list: a full-width cover image, with a fallback when the
 * workout has none, then a layout node that hosts an action row with the workout's name and
 * description. All inputs are captured at construction, while the composer and flags arrive with
 * each call.
 */
package app.workout.list

import app.workout.ui.LazyKt
import actions.ActionKt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import helpers.NodeUpdates
import images.ImageSource2
import layout.BoxLayout
import models.WorkoutTitle
import app.lambdas.ComposeNodeSetter
import scale.ImageScales
import app.ui.compose.AlignmentConstants
import ui.ComposedModifiers
import ui.Modifier2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class WorkoutCoverItem(
    private val workout: WorkoutUiData,
    private val fallbackImage: String,
    private val isEnabled: Boolean,
    private val isLocked: Boolean,
    private val showSeparator: Boolean,
    private val onClick: Function1<Any?, Unit>,
    private val textColor: Long
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        // Skips only when (flags and 81) equals 16 and skipping is allowed: flags 16 may skip,
        // while flags 17 gives 17 and recomposes.
        if (flags and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // A null, empty or whitespace-only urlImage all select fallbackImage.
        val image = if (workout.urlImage.isNullOrBlank()) {
            fallbackImage
        } else {
            workout.urlImage
        }

        LazyKt.imageCard(
            Modifier2.companion.fillMaxWidth(1.0f),
            image,
            ImageSource2.ASPECT_16_8,
            ImageScales.defaultScale,
            null,
            "",
            composer,
            200070,
            16
        )

        // Box node holding the action row
        val fill: FillElement = Modifier.fillMaxSize()
        val measurePolicy = A.t_2.e(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifiers.materializeModifier(composer, fill)
        val factory = F0.k_2.b
        // error throws IllegalStateException before any node is opened.
        if (composer.applier !is Applier<*>) {
            error("Invalid applier")
        }
        composer.startReusableNode()
        // The first composition builds the node from factory, and later recompositions reuse the
        // existing one.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
        Updater<Nothing>(composer).set(localMap, F0.k_2.e)
        val setKeyHash = F0.k_2.i
        // The key hash is written only on insertion, or when the remembered value differs from
        // keyHash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updater<Nothing>(composer).set(materialized, F0.k_2.c)

        val description = workout.description ?: ""

        // The row is enabled only when isEnabled is true and isLocked is false, so an enabled but
        // locked workout passes false.
        ActionKt.ActionRow(
            null,
            WorkoutTitle(workout.name, description),
            isEnabled && !isLocked,
            showSeparator,
            onClick,
            textColor,
            composer,
            0,
            1
        )

        // Closes the node opened by startReusableNode. ActionRow's output is its child, so this
        // call must come after ActionRow.
        composer.endNode()
    }
}
