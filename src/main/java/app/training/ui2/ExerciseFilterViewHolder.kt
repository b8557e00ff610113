/*
 * Binds an exercise filter header, made of a toolbar, a card, a search field and four filter
 * buttons, to the shared FilterExerciseControl. bind draws the stored state. A button click goes
 * through FilterClickListener2, which resets the control, stores a new filterType and calls
 * selectFilterType to restyle the buttons, start loading and report the choice to the
 * FilterListener. clearSelection later stops loading with the same type-to-button mapping.
 * screenType decides whether idle buttons are disabled or only unselected, and only screen type 0
 * makes the buttons clickable.
 */
package app.training.ui2

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentManager
import app.notification2.ExerciseType
import app.ui.binding.WorkoutEditBinding
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import java.util.Timer
import filter.FilterListener
import sorting.ContextComparator
import text.FilterTextWatcher

class ExerciseFilterViewHolder(
    @JvmField val binding: WorkoutEditBinding,
    val delegate: FilterListener,
    @JvmField val adapter: FragmentManager?,
    @JvmField val filterControl: FilterExerciseControl,
    val screenType: Int,
    @JvmField val pageIndex: Int
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField var searchTimer: Timer? = null

    /** The screen's filter listener, as the delayed search of the field (ConnectTask kind 9) reaches it. */
    val filterListener: FilterListener get() = delegate

    // The first type stays in front; the remaining ones are sorted
    val exerciseTypes: ArrayList<ExerciseType> by lazy {
        val context = binding.root.context
        val types = ExerciseType.values().let { array ->
            ArrayList<ExerciseType>().also { list ->
                val subArray = array.copyOfRange(1, array.size)
                // Sorting is skipped for zero or one remaining entries, where the order cannot
                // change.
                if (subArray.size > 1) {
                    subArray.sortWith(ContextComparator(6, context))
                }
                list.addAll(subArray)
                // Example: for values A, C, B with a comparator that puts B before C, the subrange
                // becomes B, C, and inserting A at index 0 gives A, B, C.
                list.add(0, array[0])
            }
        }
        types
    }

    /**
     * A single watcher instance is kept so that bind and resetFilters can detach and reattach the
     * same object around text set by code.
     */
    val textWatcher: FilterTextWatcher = FilterTextWatcher(15, this)

    fun setProgressVisible(show: Boolean) {
        binding.titleText.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateButtonState(button: SelectorButtonCustom) {
        // Screen type 1 makes every unselected button unusable, and any other screen type only
        // clears its selected look.
        if (screenType == 1) {
            button.disable()
        } else {
            button.unselect()
        }
    }

    fun bind(showProgress: Boolean) {
        binding.toolbar.apply {
            setTitle(
                if (screenType == 0) {
                    itemView.context.getString(2131952555)
                } else {
                    itemView.context.getString(2131951759)
                }
            )

            // The back button uses FilterClickListener with index 0, and enableCard gives the card
            // index 1.
            toolbarBinding.backButton.setOnClickListener(FilterClickListener(this@ExerciseFilterViewHolder, 0))
        }

        binding.includedItem.setTextColor(pageIndex)
        binding.includedItem.titleView.setText(2131951722)

        binding.includedItem.iconView.setImageDrawable(
            ContextCompat.getDrawable(itemView.context, 2131231087)
        )

        // The watcher is detached while the saved text is written back, so the restore does not
        // reach it as a text change. A null filterText leaves the field as it is.
        binding.searchInput.removeTextChangedListener(textWatcher)

        filterControl.filterText?.let { binding.searchInput.setText(it) }

        binding.searchInput.addTextChangedListener(textWatcher)

        // Passing false restyles the buttons and card for the stored type without starting
        // loading, calling the listener or hiding the keyboard.
        selectFilterType(filterControl.filterType, delegate, false)

        // A label cached by an earlier updateSubFilterText call is reused. Otherwise the label is
        // computed and cached now.
        if (filterControl.txtSubFilter != null) {
            binding.tvShowingExercises.text = filterControl.txtSubFilter
        } else {
            updateSubFilterText(
                filterControl.filterType,
                binding.tvShowingExercises,
                filterControl.subFilterId
            )
        }

        // This runs after selectFilterType, which enabled the card for type 0, so on screen type 1
        // the card ends up off when the type is 0.
        if (screenType == 1 && filterControl.filterType == 0) {
            disableCard()
        }

        // Buttons 0 to 3 map to filter types 5, 6, 7 and 0 in FilterClickListener2.
        if (screenType == 0) {
            binding.btnFilterStrength.setClickListener(FilterClickListener2(this, 0))
            binding.btnFilterCardio.setClickListener(FilterClickListener2(this, 1))
            binding.btnFilterMovility.setClickListener(FilterClickListener2(this, 2))
            binding.btnFilterActivity.setClickListener(FilterClickListener2(this, 3))
        }

        setProgressVisible(showProgress)
    }

    fun updateSubFilterText(filterType: Int, textView: TextView, subFilterId: Int) {
        var text = 2131952433
        val context = itemView.context
        val label = if (filterType == 5 || filterType == 7) {
            try {
                // first throws NoSuchElementException when no exercise type has subFilterId as its
                // id. The catch then keeps the starting resource, so unmatched ids fall back to
                // the text type 6 uses.
                val type = exerciseTypes.first { it.id == subFilterId }
                text = type.nameRes
            } catch (ignored: NoSuchElementException) {
            }
            context.getString(text)
        } else if (filterType == 6) {
            itemView.context.getString(2131952433)
        } else {
            itemView.context.getString(2131952432)
        }

        filterControl.txtSubFilter = label
        textView.text = filterControl.txtSubFilter
    }

    fun selectFilterType(
        filterType: Int,
        listener: FilterListener,
        performSelection: Boolean
    ) {
        val pageColor = pageIndex
        val controller = binding

        // Type 5 selects btnFilterStrength, 7 selects btnFilterMovility, 6 selects btnFilterCardio
        // and any other value selects btnFilterActivity, each highlighted with pageIndex. Only
        // type 6 disables the card.
        if (filterType == 5) {
            controller.btnFilterStrength.selectWithColor(pageColor)
            updateButtonState(controller.btnFilterCardio)
            updateButtonState(controller.btnFilterActivity)
            updateButtonState(controller.btnFilterMovility)
            enableCard()
        } else if (filterType == 7) {
            controller.btnFilterMovility.selectWithColor(pageColor)
            updateButtonState(controller.btnFilterActivity)
            updateButtonState(controller.btnFilterStrength)
            updateButtonState(controller.btnFilterCardio)
            enableCard()
        } else if (filterType == 6) {
            controller.btnFilterCardio.selectWithColor(pageColor)
            updateButtonState(controller.btnFilterActivity)
            updateButtonState(controller.btnFilterStrength)
            updateButtonState(controller.btnFilterMovility)
            disableCard()
        } else {
            controller.btnFilterActivity.selectWithColor(pageColor)
            updateButtonState(controller.btnFilterCardio)
            updateButtonState(controller.btnFilterStrength)
            updateButtonState(controller.btnFilterMovility)
            enableCard()
        }

        // The loading button follows filterControl.filterType rather than the filterType argument,
        // so a caller must store the new type first. The listener then gets the argument type, the
        // stored subFilterId and the field's current text.
        if (performSelection) {
            val selectedType = filterControl.filterType
            when (selectedType) {
                5 -> controller.btnFilterStrength.startLoading()
                6 -> controller.btnFilterCardio.startLoading()
                7 -> controller.btnFilterMovility.startLoading()
                else -> controller.btnFilterActivity.startLoading()
            }

            listener.onFilterChanged(
                filterType,
                filterControl.subFilterId,
                controller.searchInput.text.toString()
            )

            val inputMethodManager = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden, through the item view's window token, after every selection
            // made with performSelection set.
            inputMethodManager.hideSoftInputFromWindow(itemView.windowToken, 0)
        }
    }

    /**
     * Turns the card off, removes its click listener, and gives the stroke, icon tint and title
     * one shared color resource.
     */
    fun disableCard() {
        with(binding) {
            val card = includedItem.cardView
            card.isEnabled = false
            card.setOnClickListener(null)

            val context = itemView.context
            card.setStrokeColor(
                ContextCompat.getColor(context, 2131099859)
            )
            includedItem.iconView.setImageTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, 2131099859)
                )
            )
            includedItem.titleView.setTextColor(
                ContextCompat.getColor(itemView.context, 2131099859)
            )
        }
    }

    fun enableCard() {
        with(binding) {
            val card = includedItem.cardView
            card.isEnabled = true
            card.setOnClickListener(FilterClickListener(this@ExerciseFilterViewHolder, 1))

            card.setStrokeColor(
                ContextCompat.getColor(itemView.context, 2131099851)
            )
            includedItem.iconView.setImageTintList(
                ColorStateList.valueOf(color)
            )
            includedItem.titleView.setTextColor(color)
        }
    }

    fun clearSelection() {
        // Uses the same mapping as the loading start in selectFilterType, so it stops the button
        // that was started as long as filterType has not changed in between.
        val filterType = filterControl.filterType

        when (filterType) {
            5 -> binding.btnFilterStrength.stopLoading()
            6 -> binding.btnFilterCardio.stopLoading()
            7 -> binding.btnFilterMovility.stopLoading()
            else -> binding.btnFilterActivity.stopLoading()
        }
    }

    companion object {
        /**
         * Clears the sub-filter, cached label and search text in the control. It then empties the
         * field with the watcher detached, so the clearing is not seen as a text change, and drops
         * focus.
         */
        fun resetFilters(holder: ExerciseFilterViewHolder) {
            val control = holder.filterControl
            control.subFilterId = -1
            control.txtSubFilter = null
            control.filterText = null

            val controller = holder.binding
            controller.searchInput.removeTextChangedListener(holder.textWatcher)
            controller.searchInput.setText(null)
            controller.searchInput.clearFocus()
            controller.searchInput.addTextChangedListener(holder.textWatcher)
        }
    }
}
