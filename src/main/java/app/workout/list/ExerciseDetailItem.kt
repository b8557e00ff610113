/*
 * Renders one section of an exercise detail screen as the body of a lazy-list item, with index
 * choosing the section. Index 0 shows a section title over observationStaff, 1 a section title
 * over an image picked from the muscle group id, 2 the muscle group info, 3 a media player built
 * from the image and embedded video, 4 the exercise title, and any other index a section title
 * over the description. Every branch first returns early when composition can skip the group.
 * Branches 0, 1 and the default emit their own node by hand, opened with startReusableNode and
 * closed with endNode, and place their texts inside it as children.
 */
package app.workout.list

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ComposeHelpers
import app.lambdas.ComposeNodeFactory
import app.notification2.ExerciseType
import app.rewards.ui.ExerciseDetailFlag
import app.rewards.ui.PlayerComponentConfig
import app.rewards.ui.PlayerPreviewImage
import app.rewards.ui.PlayerVideo
import app.ui.compose.AlignmentConstants
import app.ui.compose.ArrangementConstants
import app.ui.compose.BoxLayout
import app.ui.compose.MainAlignment
import app.ui.compose.TypographyStyles
import app.ui.compose.WorkoutComponents
import app.ui.compose3.TextComposable
import app.workout.ui.LazyKt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Renderiza cada uno de los ítems según index.
 * Cada ítem extrae campos específicos del WorkoutExerciseItem y los muestra.
 */
class ExerciseDetailItem(val index: Int, val exercise: WorkoutExerciseItem) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * index alone picks the branch, so any value outside 0 to 4, negatives included, renders the
     * description section.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        val changed = p3
        when (index) {
            0 -> {
                // When changed masked by 81 equals 16 and the composer reports skipping,
                // skipToGroupEnd keeps the earlier output and returns before any node is opened,
                // so this path owes no endNode.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The padding is start 16, top 24, end 16 and bottom 0, so the section sits 24dp
                // below the item above it and has no gap underneath.
                val paddingModifier = Modifier.padding(16f.dp, 24f.dp, 16f.dp, 0f.dp)
                // Nodo de layout en columna
                val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                // The key hash and the composition locals are captured before the node is opened
                // because both are written into the node right after it is created or reused.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // materialize resolves the padding modifier against this composer before it is
                // stored on the node.
                val columnModifier = composer.materialize(paddingModifier)
                val constructor = F0.k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                // On first insertion a node is created from the value in constructor. On
                // recomposition the existing node at this position is reused, so the setters below
                // run on both paths.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Updater.set runs the paired setter on the current node when inserting or when
                // the value differs from the last one written.
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                // The key hash is rewritten only on insertion or when the remembered value differs
                // from the current hash, which skips redundant writes on stable recompositions.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<Nothing>(composer).set(columnModifier, F0.k_2.c)
                // Title section
                TextComposable.text(com.bumptech.glide.d_2.C0(2131953608, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.sectionTitle(composer), composer, 0, 0, 65534)
                val textModifier = Modifier.padding(0f.dp, 16f.dp, 0f.dp, 0f.dp)
                // Observation staff
                val str = exercise.observationStaff!!
                // textModifier adds 16dp above the body text to separate it from the title.
                TextComposable.text(str, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.body(composer), composer, 48, 0, 65532)
                // Every path that called startReusableNode must reach endNode before returning, or
                // the composer's groups are left unbalanced.
                composer.endNode()
                return
            }
            1 -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // fillMaxWidth comes before padding, so the column spans the full width and the
                // 16dp side insets fall inside it.
                val widthModifier = Modifier.fillMaxWidth(1.0f)
                val paddingModifier = widthModifier.padding(16f.dp, 24f.dp, 16f.dp, 0f.dp)
                // Nodo de layout en columna
                val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(paddingModifier)
                val constructor = F0.k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<Nothing>(composer).set(columnModifier, F0.k_2.c)
                TextComposable.text(com.bumptech.glide.d_2.C0(2131953086, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.sectionTitle(composer), composer, 0, 0, 65534)
                // This call receives a modifier that carries only 16dp of bottom padding and sits
                // between the title and the image.
                androidx.compose.foundation.layout.a_2.f(Modifier.padding(0f.dp, 0f.dp, 0f.dp, 16f.dp), composer)
                val imageWidthModifier = Modifier.fillMaxWidth(1.0f)
                // The image fills the width and is centred horizontally through
                // HorizontalAlignElement.
                val imageModifier = imageWidthModifier.then(HorizontalAlignElement(Alignment.CenterHorizontally))
                val muscleGroupId = exercise.idMuscleGroup
                // The painter comes from ExerciseType.fromId applied to idMuscleGroup, so the
                // picture follows the muscle group rather than the individual exercise.
                LazyKt.exerciseImage(ExerciseType.fromId(muscleGroupId).painterSource, 0, 0, composer, imageModifier)
                composer.endNode()
                return
            }
            2 -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This branch opens no node of its own, so it returns without endNode. Uniform
                // 16dp padding goes straight to muscleGroupInfo.
                val paddingModifier = Modifier.padding(16f.dp)
                // Both muscleGroupSet and muscleGroup must be non-null for index 2, or
                // NullPointerException is thrown.
                val muscleGroupSet = exercise.muscleGroupSet!!
                val str2 = exercise.muscleGroup!!
                WorkoutComponents.muscleGroupInfo(paddingModifier, muscleGroupSet, str2, composer, 6, 0)
                return
            }
            3 -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val thumb = exercise.image
                // image and videoEmbedded are passed without null checks. Each is paired with null
                // as its second argument, and the two are combined into one PlayerComponentConfig.
                val previewImage = PlayerPreviewImage(thumb, null)
                val emb = exercise.videoEmbedded
                val video = PlayerVideo(emb, null)
                ExerciseDetailFlag.playerComponent(PlayerComponentConfig(previewImage, video), composer, 0)
                return
            }
            4 -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val paddingModifier = Modifier.padding(16f.dp)
                val title = exercise.title
                // Unlike the other text fields, a null title falls back to an empty string instead
                // of throwing.
                TextComposable.text(title ?: "", paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.title(composer), composer, 48, 0, 65532)
                return
            }
            else -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only 16dp of horizontal padding is applied here, so nothing separates this
                // section from the item above.
                val horizontalPadModifier = Modifier.padding(16f.dp, 0f.dp, 16f.dp, 0f.dp)
                // Nodo de layout en columna
                val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(horizontalPadModifier)
                val constructor = F0.k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<Nothing>(composer).set(columnModifier, F0.k_2.c)
                TextComposable.text(com.bumptech.glide.d_2.C0(2131952783, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.sectionTitle(composer), composer, 0, 0, 65534)
                val textModifier = Modifier.padding(0f.dp, 16f.dp, 0f.dp, 0f.dp)
                // Description
                val str3 = exercise.description!!
                TextComposable.text(str3, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.body(composer), composer, 48, 0, 65532)
                // This call receives 8dp of bottom padding after the body text and runs inside the
                // column before the column is closed.
                androidx.compose.foundation.layout.a_2.f(Modifier.padding(0f.dp, 0f.dp, 0f.dp, 8f.dp), composer)
                composer.endNode()
                return
            }
        }
    }
}
