/*
 * Shows two confirmation dialogs through ResultDialogFragment, opens a themed popup menu of
 * exercise actions, and builds a one-line text summary of an exercise. Each dialog fills a
 * ResultData with string resources, a screen type, a level and a listener, then shows the fragment
 * under a fixed tag. The popup inflates menu_exercise, insets its icons, then recolors or enables
 * items depending on compactMenu and exerciseLevel, and routes clicks to MenuItemClickListener.
 * The summary picks fields according to idTypeWorkout and joins them with appendSeparated, which
 * puts " | " between consecutive pieces.
 */
package app.exercise.ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentManager
import app.notification2.BindingAdapters
import app.diary3.SimpleClickListener
import app.result2.OptionListener
import app.result2.ResultDialogFragment
import app.ui4.ContentHost
//region needs app/branonor/FragmentActionRunnable.java
import app.branonor.FragmentActionRunnable
//endregion
import listeners.ExerciseMenuListener
import androidx.core.content.ContextCompat as ColorCompat
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen

/**
 * Stateless holder: every method takes its context, views and listeners as arguments, so callers
 * can use it from any screen.
 */
object ExerciseHelper {
    val NO_OP_LISTENER = SimpleClickListener(3)
    /**
     * The three-button confirmation returns the user's choice through the single listenerOption,
     * with no per-button listeners; the ERROR level is passed on to the dialog in ResultData.
     */
    fun showCancelExerciseDialog(
        context: Context,
        fragmentManager: FragmentManager,
        listener: OptionListener
    ) {
        val t = ResultDialogFragment()
        var resultData = ResultData()
        resultData.title = context.getString(R.string.confirmation_exclamation)
        resultData.subtitle = context.getString(R.string.do_you_want_to_cancel_this_exercise)
        resultData.type = TypeResultScreen.TRIPLE_BUTTON_TEXT
        resultData.text1 = context.getString(R.string.do_you_want_to_complete_the_exercise_for_subtitle)
        resultData.textButton1 = context.getString(R.string.quit_editing_exclamation)
        resultData.textButton2 = context.getString(R.string.save_data_exclamation)
        resultData.textButton3 = context.getString(R.string.back_to_exercise)
        resultData.level = LevelResultScreen.ERROR
        resultData.listenerOption = listener
        // resultData is assigned before show(), so the fragment already has its content when the
        // FragmentManager adds it.
        t.resultData = resultData
        // The tag lets the FragmentManager find this dialog later through findFragmentByTag.
        t.show(fragmentManager, "CANCEL_EXERCISE_DIALOG")
    }

    //region needs app/branonor/FragmentActionRunnable.java
    fun showDeleteExerciseDialog(
        context: Context,
        fragmentManager: FragmentManager,
        listener: FragmentActionRunnable
    ) {
        // The two-button warning dialog gets only listener1; nothing here attaches a listener to
        // the second, cancel button.
        val resultDialogFragment = ResultDialogFragment()
        val resultData = ResultData()
        resultData.title = context.getString(R.string.delete_exclamation)
        resultData.subtitle = context.getString(R.string.you_are_about_to_delete_this_exercise)
        resultData.text1 = context.getString(R.string.please_confirm_your_action)
        resultData.type = TypeResultScreen.DOUBLE_BUTTON_TEXT
        resultData.textButton1 = context.getString(R.string.delete)
        resultData.textButton2 = context.getString(R.string.cancelExclamation)
        resultData.level = LevelResultScreen.WARNING
        resultData.listener1 = listener
        resultDialogFragment.resultData = resultData
        // show() commits a fragment transaction, so the dialog appears asynchronously after this
        // method returns.
        resultDialogFragment.show(fragmentManager, "DELETE_EXERCISE_DIALOG")
    }
    //endregion

    fun showExercisePopupMenu(
        view: View,
        listener: ExerciseMenuListener,
        exercise: Exercise,
        exerciseLevel: Int,
        compactMenu: Boolean
    ) {
        val context = view.context
        // The popup is built from a context wrapped in the menu style, so the theme applies only
        // to this popup and not to the hosting view.
        val wrapper: Context = ContextThemeWrapper(context, R.style.Theme_MenuPoppRemove)
        val popupMenu = PopupMenu(wrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_exercise, popupMenu.menu)
        // MenuItemClickListener receives the caller's listener, the exercise and compactMenu, so a
        // click can be handled knowing which exercise and which menu variant it came from.
        popupMenu.setOnMenuItemClickListener(
            MenuItemClickListener(
                listener,
                exercise,
                compactMenu
            )
        )
        // setOptionalIconsVisible exists only on MenuBuilder, and without it the popup does not show item
        // icons.
        if (popupMenu.menu is MenuBuilder) {
            val menu = popupMenu.menu as MenuBuilder
            menu.setOptionalIconsVisible(true)
            for (menuItem in menu.visibleItems) {
                // Converts 4 dp to pixels and truncates with toInt; at a density of 2.75 this
                // gives 11 px, and at 1.5 it gives 6 px.
                val iMarginRight =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        view.context.resources
                            .displayMetrics
                    ).toInt()
                // Items without an icon are left unchanged, so only icons get padding.
                if (menuItem.icon != null) {
                    // Wraps the existing icon with equal left and right insets and no vertical
                    // inset, which spaces it apart from the item text.
                    menuItem.setIcon(
                        InsetDrawable(
                            menuItem.icon,
                            iMarginRight,
                            0,
                            iMarginRight,
                            0
                        )
                    )
                }
            }
        }

        // In the full menu, both the similar-exercise item and the delete item get their title and
        // icon colored colorPrimaryDark.
        if (!compactMenu) {
            val itemSimilarExercise = popupMenu.menu.findItem(R.id.action_similar_exercise)
            val itemErase = popupMenu.menu.findItem(R.id.action_delete)

            var tituloWarning = itemSimilarExercise.title
            var spannablePrincipal = SpannableString(tituloWarning)
            // The span covers the whole title from 0 to its length; when the title is null, the
            // end falls back to 0 and the span is empty.
            spannablePrincipal.setSpan(
                ForegroundColorSpan(
                    ColorCompat.getColor(view.context, R.color.colorPrimaryDark)
                ), 0, itemSimilarExercise.title?.length ?: 0, 0
            )
            itemSimilarExercise.title = spannablePrincipal
            itemSimilarExercise.icon?.setTint(
                ColorCompat.getColor(
                    view.context,
                    R.color.colorPrimaryDark
                )
            )

            // The two local variables are reused for the delete item with the same coloring.
            tituloWarning = itemErase.title
            spannablePrincipal = SpannableString(tituloWarning)
            spannablePrincipal.setSpan(
                ForegroundColorSpan(
                    ColorCompat.getColor(view.context, R.color.colorPrimaryDark)
                ), 0, itemErase.title?.length ?: 0, 0
            )
            itemErase.title = spannablePrincipal
            itemErase.icon?.setTint(
                ColorCompat.getColor(
                    view.context,
                    R.color.colorPrimaryDark
                )
            )
        }else{
            // In the compact menu, only the similar-exercise item is changed, and the delete item
            // keeps its inflated appearance.
            val itemSimilarExercise = popupMenu.menu.findItem(R.id.action_similar_exercise)
            // Levels below 2 disable the item and tint it dark, so level 1 gives a disabled item,
            // while level 2 or higher enables it with the secondary color.
            if (exerciseLevel < 2) {
                itemSimilarExercise.isEnabled = false
                itemSimilarExercise.icon?.setTint(
                    ColorCompat.getColor(
                        view.context,
                        R.color.colorPrimaryDark
                    )
                )
            } else {
                itemSimilarExercise.isEnabled = true
                itemSimilarExercise.icon?.setTint(
                    ColorCompat.getColor(
                        view.context,
                        R.color.colorSecondary
                    )
                )
            }
        }
        // show() is called only after every item is styled, so the popup never appears with its
        // default look first.
        popupMenu.show()
    }

    /**
     * The first piece is appended bare and each later one gets a " | " prefix, so appending A and
     * then B yields "A | B", and an empty builder never starts with a separator.
     */
    fun StringBuilder.appendSeparated(text: String) {
        if (isEmpty()) {
            append(text)
        } else {
            append(" | $text")
        }
    }

    fun buildExerciseDescription(
        context: Context,
        exercise: Exercise,
        regionalConfig: RegionalConfigurationDataSettings
    ): String {
        // Stays empty if no field qualifies, in which case the method returns an empty string.
        val builder = StringBuilder()
        // Workout types 5 and 7 show sets and repetitions, type 6 sets, duration and distance, the rest only duration
        if (exercise.idTypeWorkout == 5 || exercise.idTypeWorkout == 7) {
            // The series count is left out for circuit exercises and for counts of zero or less.
            if (!exercise.isCircuit && exercise.numberSerie > 0) {
                builder.appendSeparated(
                    context.getString(
                        R.string._num_serie,
                        exercise.numberSerie.toString()
                    )
                )
            }
            // Repetitions are stored as text, so an empty value and the literal "0" are both
            // skipped, while any other string, such as "00", is shown.
            if (!exercise.numberRepetition.isNullOrEmpty() && exercise.numberRepetition != "0") {
                builder.appendSeparated(
                    context.getString(
                        R.string.x_reps,
                        exercise.numberRepetition
                    )
                )
            }
        } else if (exercise.idTypeWorkout == 6) {
            if (!exercise.isCircuit && exercise.numberSerie > 0) {
                builder.appendSeparated(
                    context.getString(
                        R.string._num_serie,
                        exercise.numberSerie.toString()
                    )
                )
            }
            // Duration is shown only when it is positive and is formatted by
            // BindingAdapters.formatDuration.
            if (exercise.timeDuration > 0) {
                builder.appendSeparated(
                    String.format(
                        "%s %s",
                        context.getString(R.string.duration),
                        BindingAdapters.formatDuration(exercise.timeDuration)
                    )
                )
            }
            if (exercise.distance > 0) {
                builder.appendSeparated(
                    String.format(
                        "%s %s",
                        context.getString(R.string.distance),
                        // Outside centimetre regions the distance is converted from kilometres to miles
                        if (regionalConfig.centimetersText != "cm") {
                            // The unit label is still regionalConfig.metersText; for example, a
                            // distance of 5000 gives 5000 / 1000 * 0.621371 = 3.106855 before
                            // ContentHost.formatDouble is called with 2.
                            String.format(
                                "%s ${regionalConfig.metersText}",
                                ContentHost.formatDouble(
                                    2,
                                    exercise.distance.toDouble() / 1000 * 0.621371
                                )
                            )
                        } else {
                            // Here the raw distance is formatted through %s without conversion,
                            // followed by the regional metres label.
                            String.format(
                                "%s ${regionalConfig.metersText}",
                                exercise.distance
                            )
                        }
                    )
                )
            }
        } else {
            // Every other workout type shows only its duration, and nothing at all when the
            // duration is zero.
            if (exercise.timeDuration > 0) {
                builder.appendSeparated(
                    String.format(
                        "%s %s",
                        context.getString(R.string.duration),
                        BindingAdapters.formatDuration(exercise.timeDuration)
                    )
                )
            }
        }
        return builder.toString()
    }
}
