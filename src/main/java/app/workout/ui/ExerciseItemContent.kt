/*
 * Builds one of two Compose column layouts, chosen by mode: a workout list entry with a headline
 * and an ExerciseCard, or a scrollable exercise detail page with a top bar, a media header, a
 * title, instructions and an optional muscle-group section. Both branches take the composer and
 * the change flags from the invoke arguments. Each one can call P() in place of building content.
 * Otherwise it creates or reuses one layout node and emits its children into it in order. The
 * constructor fields mean different things in each branch, so callers must pair mode with matching
 * content and viewModel types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.workout.ui

import M.v4_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import cards.ExerciseCard
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import designsystem.DesignSystem
import exercise.ExerciseMedia
import app.notification2.ExerciseType
import app.core.ComposeHelpers
import kotlin.jvm.internal.Lambda
import app.rewards.ui.PlayerComponentConfig
import app.rewards.ui.PlayerPreviewImage
import app.rewards.ui.PlayerVideo
import model.TopBarConfig
import app.api2.SettingsRepository
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Acts as a three-argument function, meant to be passed where a composable lambda is expected. In
 * mode 0, content must be a WorkoutExerciseItem and viewModel a SettingsRepository. In any other
 * mode, content must be a () -> Unit and viewModel an ExerciseBankItem. Any other pairing fails
 * with a ClassCastException when invoked.
 */
class ExerciseItemContent(
    @JvmField val content: Any,
    @JvmField val mode: Int, // 0 = workout exercise list item, anything else = exercise bank detail
    @JvmField val viewModel: Any
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {

    /**
     * p1 is the branch's scope object, p2 the Composer and p3 an integer flag set. The casts run
     * before any UI is emitted, so a wrong argument type fails before anything is added to the
     * composition.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            // -----------------------------------------------------------------------
            // Workout exercise list item
            // -----------------------------------------------------------------------
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Infix and binds tighter than ==, so this tests (changed and 0x51) == 0x10. Only
                // when that holds and A() is true does P() run in place of the column below.
                if (changed and 0x51 == 0x10 && (composer as Composer).A()) {
                    (composer as Composer).P()
                } else {
                    val outerPadding = 16f
                    val cardGap = 8f
                    // The arguments are start, top, end and bottom, so each list entry gets 16 dp
                    // on three sides and none at the bottom.
                    val modifier = Modifier.padding(outerPadding.dp, outerPadding.dp, outerPadding.dp, 0f.dp)
                    val item = content as WorkoutExerciseItem
                    // The repository supplies the personal data used to build ddTexts and the
                    // settings preferences handed to the card.
                    val sp = viewModel as SettingsRepository

                    // Inlined column: create or reuse the layout node, then set its measure policy, locals and modifier
                    val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = F0.k_2.b
                    // Throws before any node work if the composer's applier is not an Applier.
                    if (composerImpl.applier !is Applier<*>) {
                        error("Invalid applier")
                    }
                    // On first composition (inserting) a new node is built from nodeFactory. On
                    // later passes the existing node is reused, so the setters below must run in
                    // both cases.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                    Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                    val setCompositeKeyHash = F0.k_2.i
                    // The key hash is written to the node only when inserting or when the
                    // remembered value differs from compoundKey. A reused node with an unchanged
                    // key skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        composerImpl.run { updateRememberedValue(compoundKey); apply(compoundKey, setCompositeKeyHash) }
                    }
                    Updater<Nothing>(composer).set(materializedModifier, F0.k_2.c)

                    // The header text is passed to v4_2.b with FontWeight.SemiBold and the design
                    // system headline style.
                    val header = com.bumptech.glide.d_2.C0(2131952784, composer)
                    v4_2.b(
                        header, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        DesignSystem.headlineStyle(composer), composer, 196608, 0, 65502
                    )

                    // A modifier of height cardGap (8 dp) separates the header from the card.
                    androidx.compose.foundation.layout.a_2.f(
                        Modifier.height(cardGap.dp), composer
                    )

                    // ddTexts is built from the item and the user's personal data. Only whether it
                    // is blank matters for the separator used in photoDetail.
                    val ddTexts = com.bumptech.glide.c_2.i0(
                        item,
                        sp.getPersonalData(),
                        composer,
                        WorkoutExerciseItem.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                    )
                    // A null imageThumbnail falls back to a fixed placeholder address, so the card
                    // always gets a non-null image string.
                    val photoUri = item.imageThumbnail ?: "https://media.example/tasks/no-photo.jpg"
                    // A null title becomes "". In the detail line below, EXERCISE items use
                    // generic_multiple or generic_single and other types use generic_some or
                    // generic_one. For example, an exercise with 3 series gets generic_multiple
                    // with argument 3, while 0 or 1 series takes the single branch because the
                    // test is size > 1.
                    val photoName = item.title ?: ""
                    // Separator " | " appears only when ddTexts has content; trim removes any
                    // trailing whitespace, e.g. "3 series" with no extra text stays "3 series".
                    val photoDetail = String.format(
                        "%s${(if (!ddTexts.isBlank()) " | " else "")}%s",
                        com.bumptech.glide.d_2.D0(
                            if (item.type == WorkoutItemType.EXERCISE)
                                if (item.series.size > 1) R.string.generic_multiple
                                else R.string.generic_single
                            else
                                if (item.series.size > 1) R.string.generic_some
                                else R.string.generic_one,
                            arrayOf<Any>(item.series.size),
                            composer
                        ),
                        ddTexts
                    ).trim().toString()

                    // The card receives the image, title and detail strings built above, the item
                    // type and NoOpAction.INSTANCE in its action slot.
                    ExerciseCard.WorkoutItemCard(
                        null,
                        sp.settingsPreferences.current(composer),
                        false,
                        false,
                        false,
                        false,
                        photoUri,
                        photoName,
                        photoDetail,
                        NoOpAction.INSTANCE,
                        null,
                        null,
                        null,
                        false, false,
                        false, true,
                        item.type,
                        null,
                        composer,
                        805502976, 1572864, 326685
                    )
                    composerImpl.r(true)
                }
                // invoke is declared to return Any, so both branches return Unit explicitly.
                return Unit
            }

            // -----------------------------------------------------------------------
            // Exercise bank detail
            // -----------------------------------------------------------------------
            else -> {
                val scope = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dim24 = 24f
                val dim16 = 16f
                val dim18 = 18f
                var flags = changed
                // When changed has no bits in 0xe, the result of composer.changed(scope) is merged
                // in. For example, changed = 0 gives flags 4 if scope differs from the last pass,
                // or 2 if it does not.
                flags = if (changed and 0xe == 0) flags or (if ((composer as Composer).changed(scope)) 4 else 2) else flags
                // The full page is rebuilt unless (flags and 0x5b) equals 18 and A() is true.
                if (flags and 0x5b == 18 && (composer as Composer).A()) {
                    (composer as Composer).P()
                } else {
                    // Padding comes before verticalScroll, so the scroll area sits inside the
                    // caller's padding rather than scrolling the padding with it.
                    val modifier = Modifier.padding(scope).verticalScroll(androidx.compose.foundation.a_2.p(composer))
                    val onNavigationClick = content as () -> Unit
                    val item = viewModel as ExerciseBankItem
                    val bottomGap = 152f
                    val sectionGap = 22f

                    // Inlined column: create or reuse the layout node, then set its measure policy, locals and modifier
                    val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as Composer
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = F0.k_2.b
                    if (composerImpl.applier !is Applier<*>) {
                        error("Invalid applier")
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                    Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                    val setCompositeKeyHash = F0.k_2.i
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        composerImpl.run { updateRememberedValue(compoundKey); apply(compoundKey, setCompositeKeyHash) }
                    }
                    Updater<Nothing>(composer).set(materializedModifier, F0.k_2.c)

                    // Top bar
                    val backgroundColor = kotlin.jvm.internal.k_2.j(R.color.warning, composer)
                    // The top bar is enabled, calls onNavigationClick when clicked and is colored
                    // from R.color.warning.
                    DesignSystem.TopBar(
                        TopBarConfig(enabled = true, onClick = onNavigationClick, color = backgroundColor),
                        0, null, composer, 56, 4
                    )

                    // The preview uses item.image.url. The thumbnail is null whenever
                    // imageSecondary is null.
                    val videoUrl = item.image.url
                    val videoThumbnail = item.imageSecondary?.url
                    val source = PlayerPreviewImage(videoUrl, videoThumbnail)
                    val videoEmbedded = item.urlVideoCustomEmbedded
                    val videoRaw = item.urlVideoEmbedded
                    // Both embedded video URLs are passed unchanged and combined with the preview
                    // into one PlayerComponentConfig for MediaHeader.
                    val playerConfig = PlayerVideo(videoEmbedded, videoRaw)

                    ExerciseMedia.MediaHeader(
                        PlayerComponentConfig(source, playerConfig), composer, 0
                    )

                    androidx.compose.foundation.layout.a_2.f(
                        Modifier.height(dim24.dp), composer
                    )

                    // Title
                    val titleFamily = item.title
                    // The title and every text block after it share a full-width modifier with 16
                    // dp horizontal padding and no vertical padding.
                    v4_2.b(
                        titleFamily,
                        Modifier.fillMaxWidth(1f).padding(horizontal = dim16.dp, vertical = 0f.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        DesignSystem.titleStyle(composer), composer, 48, 0, 65532
                    )

                    androidx.compose.foundation.layout.a_2.f(
                        Modifier.height(sectionGap.dp), composer
                    )

                    // Instructions section
                    v4_2.b(
                        com.bumptech.glide.d_2.C0(R.string.exercise_instructions, composer),
                        Modifier.fillMaxWidth(1f).padding(horizontal = dim16.dp, vertical = 0f.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        DesignSystem.labelStyle(composer), composer, 48, 0, 65532
                    )

                    androidx.compose.foundation.layout.a_2.f(
                        Modifier.height(dim18.dp), composer
                    )

                    // The default instructions text is looked up only when description is null,
                    // inside its own replace group.
                    val description = item.description
                    composerImpl.startReplaceGroup(-1330882263)
                    val instructions = description
                        ?: com.bumptech.glide.d_2.C0(R.string.exercise_instructions_default, composer)
                    composerImpl.r(false)
                    v4_2.b(
                        instructions,
                        Modifier.fillMaxWidth(1f).padding(horizontal = dim16.dp, vertical = 0f.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        DesignSystem.bodyStyle(composer), composer, 48, 0, 65532
                    )

                    // Muscle group info
                    composerImpl.startReplaceGroup(-1330872822)
                    // The muscle-group section is emitted only for idTypeObjetive 7 or 5. The
                    // group is opened before the if and closed after it, so the group structure is
                    // the same whichever branch runs.
                    if (item.idTypeObjetive == 7 || item.idTypeObjetive == 5) {
                        androidx.compose.foundation.layout.a_2.f(
                            Modifier.height(sectionGap.dp), composer
                        )

                        v4_2.b(
                            com.bumptech.glide.d_2.C0(R.string.exercise_muscle_group, composer),
                            Modifier.fillMaxWidth(1f).padding(horizontal = dim16.dp, vertical = 0f.dp),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            DesignSystem.labelStyle(composer), composer, 48, 0, 65532
                        )

                        androidx.compose.foundation.layout.a_2.f(
                            Modifier.height(32f.dp), composer
                        )

                        // The image modifier fills the width and carries a HorizontalAlignElement
                        // with CenterHorizontally.
                        val alignedModifier = Modifier.fillMaxWidth(1f)
                            .j(HorizontalAlignElement(Alignment.CenterHorizontally))
                        // The image comes from the ExerciseType that fromId maps from
                        // idGroupMuscle.
                        BindingAdapters.MuscleGroupImage(
                            ExerciseType.fromId(item.idGroupMuscle).image, 0, 0, composer, alignedModifier
                        )

                        androidx.compose.foundation.layout.a_2.f(
                            Modifier.height(dim16.dp), composer
                        )

                        // Either text may be null, and each is replaced with "" before being
                        // passed on.
                        val text = item.groupMuscleSet
                        val text2 = item.groupMuscle
                        ComposeHelpers.ComposeComposableSetText(
                            Modifier.padding(dim16.dp),
                            text ?: "",
                            text2 ?: "",
                            composer, 6, 0
                        )
                    }
                    composerImpl.r(false)

                    androidx.compose.foundation.layout.a_2.f(
                        Modifier.height(bottomGap.dp), composer
                    )
                    composerImpl.r(true)
                }
                return Unit
            }
        }
    }
}
