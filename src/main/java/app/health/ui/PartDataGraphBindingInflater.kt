package app.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnerix.health.R
import databinding.forms.LayoutPersonManWeightPartDataGraphBinding
import f2.X_2

/**
 * Inflates the weight graph layout and builds its binding, failing fast if any required view is
 * absent.
 */
object PartDataGraphBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutPersonManWeightPartDataGraphBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): LayoutPersonManWeightPartDataGraphBinding {
        // The view is always inflated unattached; it is added to the parent only on request, so
        // layout params come from the parent without attaching twice.
        val view = layoutInflater.inflate(R.layout.layout_person_man_weight_part_data_graph, viewGroup, false)
        if (attachToParent) {
            // If attachToParent is true and the parent is null, this throws NullPointerException.
            viewGroup!!.addView(view)
        }
        // id always holds the view being looked up, so a failure can name the exact missing view.
        var id = R.id.button_wok_day
        val buttonWokDay = X_2.G(R.id.button_wok_day, view)
        if (buttonWokDay != null) {
            id = R.id.button_work_week
            val buttonWorkWeek = X_2.G(R.id.button_work_week, view)
            if (buttonWorkWeek != null) {
                id = R.id.button_work_weeks
                val buttonWorkWeeks = X_2.G(R.id.button_work_weeks, view)
                if (buttonWorkWeeks != null) {
                    id = R.id.button_work_month
                    val buttonWorkMonth = X_2.G(R.id.button_work_month, view)
                    if (buttonWorkMonth != null) {
                        id = R.id.button_work_quarter
                        val buttonWorkQuarter = X_2.G(R.id.button_work_quarter, view)
                        if (buttonWorkQuarter != null) {
                            id = R.id.guideline_horizontal
                            // Guidelines, the weight layouts and the layout containers are checked
                            // for presence only; the binding does not keep them.
                            if (X_2.G(R.id.guideline_horizontal, view) != null) {
                                id = R.id.layout_weight
                                if (X_2.G(R.id.layout_weight, view) != null) {
                                    id = R.id.layout_weight_2
                                    if (X_2.G(R.id.layout_weight_2, view) != null) {
                                        id = R.id.text_button_wok_day
                                        val textButtonWokDay = X_2.G(R.id.text_button_wok_day, view)
                                        if (textButtonWokDay != null) {
                                            id = R.id.text_button_work_week
                                            val textButtonWorkWeek = X_2.G(R.id.text_button_work_week, view)
                                            if (textButtonWorkWeek != null) {
                                                id = R.id.text_button_work_weeks
                                                val textButtonWorkWeeks = X_2.G(R.id.text_button_work_weeks, view)
                                                if (textButtonWorkWeeks != null) {
                                                    id = R.id.text_button_work_month
                                                    val textButtonWorkMonth = X_2.G(R.id.text_button_work_month, view)
                                                    if (textButtonWorkMonth != null) {
                                                        id = R.id.text_button_work_quarter
                                                        val textButtonWorkQuarter = X_2.G(R.id.text_button_work_quarter, view)
                                                        if (textButtonWorkQuarter != null) {
                                                            id = R.id.tick_button_wok_day
                                                            val tickButtonWokDay = X_2.G(R.id.tick_button_wok_day, view)
                                                            if (tickButtonWokDay != null) {
                                                                id = R.id.tick_button_work_layout
                                                                if (X_2.G(R.id.tick_button_work_layout, view) != null) {
                                                                    // These lookups use raw resource ids rather than
                                                                    // named R constants; they must match the ids in the
                                                                    // inflated layout.
                                                                    id = 2131363137
                                                                    val tickButtonWorkIcon = X_2.G(2131363137, view)
                                                                    if (tickButtonWorkIcon != null) {
                                                                        id = R.id.tick_button_work_month
                                                                        val tickButtonWorkMonth = X_2.G(R.id.tick_button_work_month, view)
                                                                        if (tickButtonWorkMonth != null) {
                                                                            id = R.id.tick_button_work_month_layout
                                                                            if (X_2.G(R.id.tick_button_work_month_layout, view) != null) {
                                                                                id = R.id.tick_button_work_quarter
                                                                                val tickButtonWorkQuarter = X_2.G(R.id.tick_button_work_quarter, view)
                                                                                if (tickButtonWorkQuarter != null) {
                                                                                    id = R.id.tick_button_work_quarter_layout
                                                                                    if (X_2.G(R.id.tick_button_work_quarter_layout, view) != null) {
                                                                                        id = R.id.tick_button_work_week
                                                                                        val tickButtonWorkWeek = X_2.G(R.id.tick_button_work_week, view)
                                                                                        if (tickButtonWorkWeek != null) {
                                                                                            id = R.id.tick_button_work_week_layout
                                                                                            if (X_2.G(R.id.tick_button_work_week_layout, view) != null) {
                                                                                                id = R.id.tick_button_work_weeks
                                                                                                val tickButtonWorkWeeks = X_2.G(R.id.tick_button_work_weeks, view)
                                                                                                if (tickButtonWorkWeeks != null) {
                                                                                                    id = 2131363285
                                                                                                    if (X_2.G(2131363285, view) != null) {
                                                                                                        id = 2131363286
                                                                                                        val tickButtonLastIcon = X_2.G(2131363286, view)
                                                                                                        if (tickButtonLastIcon != null) {
                                                                                                            // The casts assume the root is a ConstraintLayout
                                                                                                            // and that each child has the stated widget type; a
                                                                                                            // mismatch throws ClassCastException instead of the
                                                                                                            // missing-view error.
                                                                                                            return LayoutPersonManWeightPartDataGraphBinding(
                                                                                                                view as ConstraintLayout,
                                                                                                                buttonWokDay as TextView,
                                                                                                                buttonWorkWeek as TextView,
                                                                                                                buttonWorkWeeks as TextView,
                                                                                                                buttonWorkMonth as TextView,
                                                                                                                buttonWorkQuarter as TextView,
                                                                                                                textButtonWokDay as TextView,
                                                                                                                textButtonWorkWeek as TextView,
                                                                                                                textButtonWorkWeeks as TextView,
                                                                                                                textButtonWorkMonth as TextView,
                                                                                                                textButtonWorkQuarter as TextView,
                                                                                                                tickButtonWokDay as ImageView,
                                                                                                                tickButtonWorkIcon as ImageView,
                                                                                                                tickButtonWorkMonth as ImageView,
                                                                                                                tickButtonWorkQuarter as ImageView,
                                                                                                                tickButtonWorkWeek as ImageView,
                                                                                                                tickButtonWorkWeeks as ImageView,
                                                                                                                tickButtonLastIcon as ImageView
                                                                                                            )
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the resource name of the last id
        // tried makes the error message readable.
        val name = view.resources.getResourceName(id)
        // The first missing view in lookup order is reported, even if later views are also
        // missing.
        throw NullPointerException("Missing required view with ID: $name")
    }
}
