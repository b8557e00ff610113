/*
 * Builds the add-or-update exercise editor by reading the current volume, intensity and effort
 * values from shared MutableState holders and remembering change handlers for each kind. It then
 * passes the values and handlers to EditorContent. The handlers receive the same MutableState
 * objects this function reads, so a write through them shows up on the next composition. Each
 * handler is rebuilt only when the initial text or type it was created with changes. The confirm
 * handler is rebuilt only when description, selectedValue or isActive changes.
 */
package app.mytraining.ui

import app.dialog.WorkoutLevelSection
import app.exercise.ui.EditorContent
import app.exercise.ui.readBoolean
import app.ui.lambda.FilterChangeHandler
import androidx.compose.runtime.Composer
import app.ui.runtime.MutableState
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

// Recuerda los manejadores de volumen, intensidad y esfuerzo y los pasa a EditorContent.
internal class WorkoutEditorSection(
    private val onSubmit: Boolean,
    private val selectedValue: Int,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val textResId: Long,
    private val stringResId: Long,
    private val onBack: Function0<Unit>,
    private val volumeText: String?,
    private val volumeType: WorkoutVolumenType?,
    private val intensityText: String?,
    private val intensityType: WorkoutIntensityType?,
    private val effortText: String?,
    private val effortType: WorkoutEffortType?,
    private val description: String,
    private val isActive: Function1<WorkoutFilterState, Unit>,
    private val volumeTextState: MutableState<String?>,
    private val intensityTextState: MutableState<String?>,
    private val effortTextState: MutableState<String?>,
    private val volumeTypeState: MutableState<WorkoutVolumenType?>,
    private val intensityTypeState: MutableState<WorkoutIntensityType?>,
    private val effortTypeState: MutableState<WorkoutEffortType?>,
    private val volumeCheckedState: MutableState<Boolean>,
    private val intensityCheckedState: MutableState<Boolean>,
    private val effortCheckedState: MutableState<Boolean>,
    private val volumeChangedState: MutableState<Boolean>,
    private val intensityChangedState: MutableState<Boolean>,
    private val effortChangedState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 11 equals 2 and the composer is
        // skipping. For example, changed 2 gives 2 and may skip, while changed 3 gives 3 and
        // always runs.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // onSubmit picks the update title over the add title. The chosen text is then used as a
        // format pattern with selectedValue as its only argument.
        val strRes = if (this.onSubmit) R.string.my_training_update_exercise else R.string.routine_details_add_exercise_title
        val displayedName = d_2.C0(strRes, composer)
        val title = String.format(displayedName, this.selectedValue)

        // name, currentName and notes hold the volume, intensity and effort texts, read fresh on
        // every composition.
        val name = volumeTextState.value
        val currentName = intensityTextState.value
        val notes = effortTextState.value
        val volume = volumeTypeState.value
        val intensity = intensityTypeState.value
        val effort = effortTypeState.value
        val isChecked = readBoolean(volumeCheckedState)
        val intensityChecked = intensityCheckedState.value
        val effortChecked = effortCheckedState.value
        // isSaved is true when any of the three changed flags is true; for example, only
        // effortChangedState being true still gives true.
        val isSaved = volumeChangedState.value || intensityChangedState.value || effortChangedState.value

        // Each handler sits in its own replaceable group with a fixed key and one remembered slot.
        // The seven blocks must therefore keep their order and keys for stored instances to be
        // found again.
        composer.startReplaceableGroup(1831464857)
        // A new SelectionStateUpdater is made when volumeText or volumeType differ from the last
        // composition, or when nothing is stored yet. Otherwise the stored instance, still bound
        // to the same MutableState objects, is reused.
        var hash7 = composer.changed(this.volumeText) or composer.changed(this.volumeType)
        var value14 = composer.rememberedValue()
        if (hash7 || value14 === Composer.Empty) {
            // Kind 0 stores the received checked flag and text as given. It then sets
            // volumeChangedState to false only when the text and type equal volumeText and
            // volumeType, or when the box is checked. With volumeText "10", a call with (false,
            // "10") and an unchanged type leaves it false, while (false, "12") sets it true.
            value14 = SelectionStateUpdater(
                this.volumeText,
                this.volumeType,
                volumeCheckedState,
                volumeTextState,
                volumeTypeState,
                volumeChangedState,
                0
            )
            composer.updateRememberedValue(value14)
        }
        val cb = value14 as Function1<Pair<Boolean, String?>, Unit>
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1831481947)
        hash7 = composer.changed(this.volumeText) or composer.changed(this.volumeType)
        value14 = composer.rememberedValue()
        if (hash7 || value14 === Composer.Empty) {
            // FilterChangeHandler gets the volume type state first, with code 2, and shares the
            // same text, checked and changed holders as the updater above.
            value14 = FilterChangeHandler(
                volumeTypeState,
                this.volumeText,
                this.volumeType,
                volumeCheckedState,
                volumeTextState,
                volumeChangedState,
                2
            )
            composer.updateRememberedValue(value14)
        }
        val vcb = value14 as Function2<Any?, Any?, Unit>
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1831515531)
        hash7 = composer.changed(this.intensityText) or composer.changed(this.intensityType)
        value14 = composer.rememberedValue()
        if (hash7 || value14 === Composer.Empty) {
            // The intensity and effort blocks repeat the volume pattern: a BodyFatRepository3 with
            // code 6 or 7, and a WorkoutLevelSection with code 1 or 2, each keyed on that kind's
            // initial text and type.
            value14 = BodyFatRepository3(
                this.intensityText,
                this.intensityType,
                intensityCheckedState,
                intensityTextState,
                intensityTypeState,
                intensityChangedState,
                6
            )
            composer.updateRememberedValue(value14)
        }
        val rb = value14 as Function1<Any?, Unit>
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1831533269)
        hash7 = composer.changed(this.intensityText) or composer.changed(this.intensityType)
        value14 = composer.rememberedValue()
        if (hash7 || value14 === Composer.Empty) {
            // Both WorkoutLevelSection instances also receive volumeCheckedState alongside their
            // own checked state.
            value14 = WorkoutLevelSection(
                intensityTypeState,
                this.intensityText,
                this.intensityType,
                intensityCheckedState,
                volumeCheckedState,
                intensityTextState,
                intensityChangedState,
                1
            )
            composer.updateRememberedValue(value14)
        }
        val wcb = value14 as Function2<Any?, Any?, Unit>
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1831568635)
        hash7 = composer.changed(this.effortText) or composer.changed(this.effortType)
        value14 = composer.rememberedValue()
        if (hash7 || value14 === Composer.Empty) {
            value14 = BodyFatRepository3(
                this.effortText,
                this.effortType,
                effortCheckedState,
                effortTextState,
                effortTypeState,
                effortChangedState,
                7
            )
            composer.updateRememberedValue(value14)
        }
        val eb = value14 as Function1<Any?, Unit>
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1831619547)
        hash7 = composer.changed(this.effortText) or composer.changed(this.effortType)
        value14 = composer.rememberedValue()
        if (hash7 || value14 === Composer.Empty) {
            value14 = WorkoutLevelSection(
                effortTypeState,
                this.effortText,
                this.effortType,
                effortCheckedState,
                volumeCheckedState,
                effortTextState,
                effortChangedState,
                2
            )
            composer.updateRememberedValue(value14)
        }
        val fb = value14 as Function2<Any?, Any?, Unit>
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(1831655145)
        // The confirm handler depends on description, selectedValue and isActive only. It reads
        // the six text and type states when invoked, so editing those states needs no rebuild.
        hash7 = composer.changed(this.description) or composer.changed(this.selectedValue)
        hash7 = hash7 or composer.changed(this.isActive)
        value14 = composer.rememberedValue()
        if (hash7 || value14 === Composer.Empty) {
            value14 = WorkoutFilterBuilder(
                this.description,
                this.selectedValue,
                this.isActive,
                volumeTextState,
                intensityTextState,
                effortTextState,
                volumeTypeState,
                intensityTypeState,
                effortTypeState
            )
            composer.updateRememberedValue(value14)
        }
        val okCb = value14 as Function0<Unit>
        composer.endReplaceableGroup()

        // The stability constant of RegionalConfigurationDataSettings is sent as the second
        // changed word, with 0 for the first and third.
        val settingsFlags = RegionalConfigurationDataSettings.`$stable`

        // Handlers go in as one-argument then two-argument pairs for volume, intensity and effort,
        // followed by the confirm handler. Swapping any of cb, vcb, rb, wcb, eb or fb changes
        // which state each EditorContent slot updates.
        EditorContent(
            title,
            name,
            currentName,
            notes,
            volume,
            intensity,
            effort,
            isChecked,
            intensityChecked,
            effortChecked,
            this.regionalSettings,
            isSaved,
            this.textResId,
            this.stringResId,
            this.onBack,
            cb,
            vcb,
            rb,
            wcb,
            eb,
            fb,
            okCb,
            composer,
            0,
            settingsFlags,
            0
        )
    }
}
