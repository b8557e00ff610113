/*
 * Handles a click by running one of four actions, chosen by kind, after casting captured0 through
 * captured3 to the types that action expects. Kind 0 shows an intake's observation in a dialog.
 * Kind 1 keeps child and parent category checkboxes and the shop filter selection in step. Kind 2
 * either validates and commits an edited serie field, or starts editing it by opening a picker or
 * enabling the input. Any other kind opens a selector of executions. The casts throw
 * ClassCastException if the captured values do not match what the kind needs, so whoever builds
 * the listener must pair them correctly.
 */
package app.ui.listeners

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.databinding.SelectableCardBinding
import app.diary.components.PollTextWatcher
import app.notification2.DateLocaleUtils
//region needs app/result2/TimePickerDialogFragment.java
import app.result2.TimePickerDialogFragment
//endregion
//region needs app/result2/TimePickerConfigData.java
import app.result2.TimePickerConfigData
//endregion
import app.shop.filter2.ShopFilterFragment
//region needs app/ui/binding/AbstractEditSpinnerBinding.java
import app.ui.binding.AbstractEditSpinnerBinding
//endregion
import app.ui.clicklisteners.CategoryCheckAdapter
import app.ui.clicklisteners.FilterUpdateType
//region needs app/workout4/ExerciseCardHolder.java
import app.workout4.ExerciseCardHolder
//endregion
import com.zalnerix.common.entities.api.diet.Intake
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import com.zalnerix.common.entities.api.training.workout.Execution
//region needs com/zalnerix/diet/ui/fragments/DietFragment.kt
import com.zalnerix.diet.ui.fragments.DietFragment
//endregion
//region needs loadpicker/LoadDialog.kt
import loadpicker.LoadDialog
//endregion
//region needs series/edit/DatePickerListener.java
import series.edit.DatePickerListener
//endregion
//region needs series/edit/SerieEditorDialogParams.java
import series.edit.SerieEditorDialogParams
//endregion
//region needs series/edit/SerieEditorHelper.java
import series.edit.SerieEditorHelper
//endregion
//region needs series/edit/SerieField.java
import series.edit.SerieField
//endregion
//region needs series/edit/TimePickerListener.java
import series.edit.TimePickerListener
//endregion
//region needs formatting/ContentHost.kt
import formatting.ContentHost
//endregion
//region needs app/workout4/WorkoutActions.kt
import app.workout4.WorkoutActions
//endregion
import dialogs.AlertDialogFactory
import app.training.ui2.SelectorResultListener
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The four fields are untyped, so one class can serve every action. Their meaning is fixed only by
 * kind, and each branch of onClick re-casts them to its own types.
 */
class ClickActionListener(
    val captured0: Any,
    val captured1: Any,
    val captured2: Any,
    val captured3: Any,
    val kind: Int          // selects which click action runs
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0, 1 and 2 have their own branches, and every other value takes the final
        // execution-selector branch.
        when (kind) {
            //region needs com/zalnerix/diet/ui/fragments/DietFragment.kt app/ui/listeners/IntakeListener.java app/ui/listeners/IntakeViewHolder.java
            0 -> {
                // Each cast here fails with ClassCastException when the captured value has another
                // type.
                val intake = captured0 as Intake
                val listener = captured1 as IntakeListener
                val viewHolder = captured2 as IntakeViewHolder
                val dietIntakeType = captured3 as String
                val observation = intake.observation
                // When the intake has no observation, nothing is shown.
                if (observation != null) {
                    // The title is the localized note title, a space, and the intake type
                    // lowercased with the default locale; for example "Note" and "Breakfast" give
                    // "Note breakfast".
                    val title = "${viewHolder.itemView.context.getString(R.string.intake_note_intake_title)} ${dietIntakeType.lowercase(Locale.getDefault())}"
                    (listener as DietFragment).showPermissionDialog(title, observation)
                }
            }
            //endregion
            1 -> {
                val subFilterView = captured0 as SelectableCardBinding
                val subFilter = captured1 as ShopCategoryItemDto
                val adapter = captured2 as CategoryCheckAdapter
                val filter = captured3 as ShopCategoryItemDto

                // Branches on the sub-filter checkbox's current state: checked propagates
                // selection down to the children, unchecked clears them.
                if (subFilterView.checkBox.isChecked) {
                    val subCategoriesList = subFilter.children

                    // Looks up each child category's checkbox by id in childCheckBoxes and ticks
                    // it. A null children list, or an id with no registered checkbox, is skipped.
                    subCategoriesList?.forEach { categories ->
                        val typeCheck = adapter.childCheckBoxes[categories.id] as CheckBox?
                        typeCheck?.isChecked = true
                    }
                    val filterName = filter.name ?: ""
                    val columnName = subFilter.name ?: ""
                    // The stored label is "parent / sub"; for example "Shoes" and "Running" give
                    // "Shoes / Running". A null name becomes empty, so a null filter name gives "
                    // / Running".
                    val categoryNamesList = "$filterName / $columnName"

                    val filterFragment = adapter.listener as ShopFilterFragment
                    // The label is stored with the sub-filter object as the key in the fragment's
                    // selectedFilters.
                    filterFragment.selectedFilters[subFilter] = categoryNamesList
                    // Apply is enabled only while at least one filter is selected.
                    filterFragment.binding.applyButton.isEnabled = filterFragment.selectedFilters.isNotEmpty()
                    // The adapter's own checkbox is ticked when exactly one entry of
                    // parentCheckBoxes is checked.
                    if (adapter.parentCheckBoxes.values.filter { it.isChecked }.count() == 1) {
                        adapter.binding.checkBox.isChecked = true
                    }
                } else {
                    // This branch mirrors the one above: it unticks every child checkbox and
                    // removes the sub-filter from the fragment's selection.
                    val subCategoriesList = subFilter.children

                    subCategoriesList?.forEach { categories ->
                        val typeCheck = adapter.childCheckBoxes[categories.id] as CheckBox?
                        typeCheck?.isChecked = false
                    }
                    (adapter.listener as ShopFilterFragment).removeFilter(subFilter)
                    // The adapter's checkbox is cleared only once noneChecked() reports that
                    // nothing is left selected.
                    if (adapter.noneChecked()) {
                        adapter.binding.checkBox.isChecked = false
                    }
                }
                // Runs after either branch, so the adapter reapplies the parent filter with
                // UPDATE_SUBFILTER whether the sub-filter was added or removed.
                adapter.applySelection(filter, null, FilterUpdateType.UPDATE_SUBFILTER)
            }
            //region needs app/ui/binding/AbstractEditSpinnerBinding.java app/result2/TimePickerDialogFragment.java app/result2/TimePickerConfigData.java app/workout4/ExerciseCardHolder.java loadpicker/LoadDialog.kt series/edit/SerieEditorHelper.java series/edit/SerieField.java series/edit/SerieEditorDialogParams.java series/edit/DatePickerListener.java series/edit/TimePickerListener.java formatting/ContentHost.kt app/workout4/WorkoutActions.kt
            2 -> {
                val editSerieBindingView = captured0 as AbstractEditSpinnerBinding
                val listener = captured1 as SerieEditorHelper
                val context = captured2 as Context
                val bindingRoot = captured3 as View
                // An enabled input means the field is already being edited, so this click
                // validates and commits it. A disabled input means this click starts editing, in
                // the else branch below.
                if (editSerieBindingView.inputField.isEnabled) {
                    val field = listener.serie
                    val fieldType = listener.type
                    // Only REPETITION, DISTANCE and WEIGHT are validated; every other field type
                    // passes.
                    val inputValidation = when (fieldType) {
                        // REPETITION passes while the raw text has at most 50 characters.
                        SerieField.REPETITION -> editSerieBindingView.inputField.text.toString().length <= 50
                        SerieField.DISTANCE -> {
                            // DISTANCE text is parsed, converted by toMeters and rounded, and
                            // passes up to 32000. For example, 32000.4 rounds to 32000 and passes,
                            // while 32000.5 rounds to 32001 and fails.
                            val meterVal = listener.toMeters(
                                SerieEditorHelper.parseDecimal(editSerieBindingView.inputField.text.toString())
                            )
                            meterVal.roundToInt() <= 32000
                        }
                        SerieField.WEIGHT -> {
                            // WEIGHT is checked on the plain decimal string: at most 7 integer
                            // digits, and at most 9 digits in total. For example, 1234567.89
                            // passes (7 + 2 digits), but 1234567.891 fails (7 + 3 digits).
                            val sp = BigDecimal.valueOf(SerieEditorHelper.parseDecimal(editSerieBindingView.inputField.text.toString()))
                                .toPlainString()
                                .split(".")
                            // a value without a decimal part has no second element
                            try {
                                sp[0].length <= 7 &&
                                    sp[0].length + sp[1].length <= 9
                            } catch (e: IndexOutOfBoundsException) {
                                sp[0].length <= 7
                            }
                        }
                        else -> true
                    }
                    // On failure the error UI is shown and the method returns before anything is
                    // stored. The input stays enabled so the user can correct it.
                    if (!inputValidation) {
                        editSerieBindingView.editParameterBottomSeparator.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.db_color_neutral_50)
                        )
                        editSerieBindingView.editParameterBottomSeparator.visibility = View.VISIBLE
                        // Picks the error text for each field type. For DISTANCE the limit shown
                        // is "32000" when the unit text is "cm". Otherwise it is 32000 / 1000 *
                        // 0.621371 = 19.883872, passed to roundToDecimals with 2 decimals.
                        val errorLabel = when (fieldType) {
                            SerieField.REPETITION -> context.getString(R.string.maximum_characters_50, "50")
                            SerieField.DISTANCE -> context.getString(
                                R.string.maximum_characters_9,
                                if (listener.regionalConfig.centimetersText != "cm") {
                                    ContentHost.roundToDecimals(
                                        2,
                                        32000.0 / 1000 * 0.621371
                                    )
                                } else {
                                    "32000"
                                }
                            )
                            SerieField.WEIGHT -> context.getString(R.string.maximum_characters_load)
                            else -> ""
                        }
                        editSerieBindingView.tvEditSerieError.text = errorLabel
                        editSerieBindingView.tvEditSerieError.visibility = View.VISIBLE
                        // Attaches a PollTextWatcher, built from the binding, 1 and the helper, to
                        // the input, and hides the edit button while the error is shown.
                        val textWatcher = PollTextWatcher(editSerieBindingView, 1, listener)
                        editSerieBindingView.btnEditParameter.visibility = View.INVISIBLE
                        editSerieBindingView.inputField.addTextChangedListener(textWatcher)
                        return
                    }
                    // Validation passed: restores the normal container background and the pencil
                    // icon, and hides the separator and error text.
                    editSerieBindingView.containerEditParameter.setBackgroundResource(R.drawable.db_drawable_background_workout_serie_info)
                    editSerieBindingView.btnEditParameter.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_pencil)
                    )
                    editSerieBindingView.editParameterBottomSeparator.visibility = View.GONE
                    editSerieBindingView.tvEditSerieError.visibility = View.GONE

                    when (fieldType) {
                        // Date and time fields keep their input state, and their text is not
                        // written back to the serie here.
                        SerieField.PERFORMED_DATE, SerieField.PERFORMED_TIME -> {}
                        else -> {
                            // Every other field leaves edit mode: the input is disabled, focus is
                            // cleared, and the soft keyboard is hidden using the root view's
                            // window token.
                            editSerieBindingView.inputField.isEnabled = false
                            editSerieBindingView.focusView.clearFocus()
                            val imm = context.getSystemService("input_method") as InputMethodManager
                            imm.hideSoftInputFromWindow(bindingRoot.windowToken, 0)
                            val currentText = editSerieBindingView.inputField.text.toString()
                            val formattedField = listener.formatValue(fieldType, context)
                            // The serie is updated only when the text differs from formatValue's
                            // rendering of the stored value, so committing unchanged text rewrites
                            // nothing.
                            if (currentText != formattedField) {
                                when (fieldType) {
                                    SerieField.DISTANCE -> {
                                        // Distance is stored as the toMeters result rounded to a
                                        // whole number, and the text is then replaced by
                                        // formatDistance's rendering.
                                        val meters = listener.toMeters(
                                            SerieEditorHelper.parseDecimal(editSerieBindingView.inputField.text.toString())
                                        )
                                        field.distance = meters.roundToInt()
                                        editSerieBindingView.inputField.setText(listener.formatDistance())
                                    }
                                    SerieField.REPETITION -> {
                                        // Repetitions are stored as the raw text, with no parsing.
                                        field.numberRepetition = editSerieBindingView.inputField.text.toString()
                                        editSerieBindingView.inputField.setText(field.numberRepetition)
                                    }
                                    SerieField.LOAD -> {
                                        // Load is stored as parsed. It is then shown through
                                        // unit_kg with the value rounded to 2 decimals and
                                        // formatted, so 12.345 is shown from 12.35 (or as
                                        // roundToDecimals rounds it).
                                        field.load = SerieEditorHelper.parseDecimal(
                                            editSerieBindingView.inputField.text.toString()
                                        )
                                        editSerieBindingView.inputField.setText(
                                            editSerieBindingView.inputField.context.getString(
                                                R.string.unit_kg,
                                                ContentHost.formatNumber(ContentHost.roundToDecimals(2, field.load))
                                            )
                                        )
                                    }
                                    SerieField.WEIGHT -> {
                                        // When the unit text is not "cm", the entered number is
                                        // divided by 2.20462 before it is stored; for example, 100
                                        // is stored as about 45.36. Otherwise the parsed number is
                                        // stored as is. In both cases the text is then reset from
                                        // formatWeight.
                                        field.weight = if (listener.regionalConfig.centimetersText != "cm") {
                                            SerieEditorHelper.parseDecimal(editSerieBindingView.inputField.text.toString()) / 2.20462
                                        } else {
                                            SerieEditorHelper.parseDecimal(editSerieBindingView.inputField.text.toString())
                                        }
                                        editSerieBindingView.inputField.setText(listener.formatWeight())
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    // Reached on every successful commit, including date and time fields and
                    // unchanged text, so the helper is always notified.
                    listener.notifyChanged()
                } else {
                    val fieldType = listener.type
                    // The value of listener.resources is used as the FragmentManager for dialogs.
                    // When it is null, the LOAD and time-type fields open nothing.
                    val fragManager = listener.resources
                    val background = listener.tintColor
                    when (fieldType) {
                        SerieField.LOAD -> {
                            if (fragManager != null) {
                                // LoadDialog starts from the current load truncated by toInt; for
                                // example, 12.7 becomes 12.
                                val currentLoad = listener.serie.load.toInt()
                                val params = SerieEditorDialogParams(listener, context, editSerieBindingView)
                                val dialog = LoadDialog()
                                dialog.params = params
                                dialog.value = currentLoad
                                dialog.tintColor = background
                                dialog.show(fragManager, "LOAD_DIALOG_TAG")
                            }
                        }
                        SerieField.REST_TIME, SerieField.DURATION, SerieField.TIME -> {
                            if (fragManager != null) {
                                val title = when (fieldType) {
                                    SerieField.REST_TIME -> context.getString(R.string.rest)
                                    SerieField.DURATION -> context.getString(R.string.duration)
                                    SerieField.TIME -> context.getString(R.string.serie_editor_distance)
                                    else -> ""
                                }
                                // REST_TIME edits from serie.rest, while DURATION and TIME both
                                // start from serie.duration.
                                val durationValue = if (fieldType == SerieField.REST_TIME) {
                                    listener.serie.rest
                                } else {
                                    listener.serie.duration
                                }
                                // The picker config bundles the title, the start value and the
                                // editor params. The dialog's theme colour is overridden with the
                                // helper's tintColor.
                                val source = TimePickerConfigData(
                                    title,
                                    durationValue,
                                    SerieEditorDialogParams(listener, context, editSerieBindingView)
                                )
                                TimePickerDialogFragment().apply {
                                    this.config = source
                                    this.themeColorOverride = background
                                }.show(fragManager, "DURATION_TAG")
                            }
                        }
                        SerieField.PERFORMED_DATE -> {
                            // The calendar defaults to now. If datePerformed is non-empty, the
                            // stored string is parsed as UTC, formatted as yyyy-MM-dd'T'HH:mm:ss
                            // in the serie's IANA time zone, and parsed back, so the calendar's
                            // fields follow that formatted date.
                            val cal = Calendar.getInstance()
                            val dateStr = listener.serie.datePerformed
                            if (dateStr.isNotEmpty()) {
                                val parsed = DateLocaleUtils.parseUtcDate(dateStr)
                                val formatted = DateLocaleUtils.formatDate(
                                    parsed,
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    listener.timeZone.timeZoneByIana
                                )
                                val date = DateLocaleUtils.parseWithFormat(formatted, "yyyy-MM-dd'T'HH:mm:ss")
                                cal.time = date
                            }
                            val listenerObj = DatePickerListener(listener, context, editSerieBindingView)
                            val year = cal.get(Calendar.YEAR)
                            // Calendar.MONTH is zero-based, which is what DatePickerDialog
                            // expects.
                            val month = cal.get(Calendar.MONTH)
                            val day = cal.get(Calendar.DAY_OF_MONTH)
                            DatePickerDialog(context, R.style.db_DatePicker, listenerObj, year, month, day).show()
                        }
                        SerieField.PERFORMED_TIME -> {
                            // Uses the same date conversion as the date branch, then opens a
                            // 24-hour time picker at the resulting hour and minute.
                            val cal = Calendar.getInstance()
                            val dateStr = listener.serie.datePerformed
                            if (dateStr.isNotEmpty()) {
                                val parsed = DateLocaleUtils.parseUtcDate(dateStr)
                                val formatted = DateLocaleUtils.formatDate(
                                    parsed,
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    listener.timeZone.timeZoneByIana
                                )
                                val date = DateLocaleUtils.parseWithFormat(formatted, "yyyy-MM-dd'T'HH:mm:ss")
                                cal.time = date
                            }
                            val listenerObj = TimePickerListener(listener, context, editSerieBindingView)
                            val hour = cal.get(Calendar.HOUR_OF_DAY)
                            val minute = cal.get(Calendar.MINUTE)
                            TimePickerDialog(context, R.style.db_DatePicker, listenerObj, hour, minute, true).show()
                        }
                        else -> {
                            // Fields with no picker switch to inline editing: dark background,
                            // check icon, tinted separator, and the input enabled and focused with
                            // its text selected and the keyboard shown. The next click then takes
                            // the commit path above.
                            editSerieBindingView.containerEditParameter.setBackgroundResource(R.drawable.db_drawable_background_workout_serie_info_dark)
                            editSerieBindingView.btnEditParameter.setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_check)
                            )
                            editSerieBindingView.editParameterBottomSeparator.setBackgroundColor(background)
                            editSerieBindingView.editParameterBottomSeparator.visibility = View.VISIBLE
                            editSerieBindingView.inputField.isEnabled = true
                            editSerieBindingView.inputField.requestFocus()
                            editSerieBindingView.inputField.selectAll()
                            val imm = context.getSystemService("input_method") as InputMethodManager
                            imm.showSoftInput(editSerieBindingView.inputField, 1)
                        }
                    }
                }
            }
            //endregion
            else -> {
                val viewHolder = captured0 as ExerciseCardHolder
                val childFragmentManager = captured1 as FragmentManager
                val executions = captured2 as Array<Execution>
                val actions = captured3 as WorkoutActions

                // The selector's title is localized from the holder's item view context.
                val titleText = viewHolder.itemView.context.getString(R.string.add_serie_execution_title)

                // The selector is keyed by the holder's position and lists the execution names in
                // array order.
                val dialog = AlertDialogFactory.createSelector(
                    viewHolder.position,
                    titleText,
                    executions.mapTo(ArrayList()) { it.name }
                )
                // The result listener receives the same executions array, the holder, the actions,
                // the dialog itself and 2.
                dialog.listener = SelectorResultListener(executions, viewHolder, actions, dialog, 2)
                // The selector is shown through the captured child fragment manager under a fixed
                // tag.
                dialog.show(childFragmentManager, "TAG_SINGLE_SELECTOR_ACTIVITY")
            }
        }
    }
}
