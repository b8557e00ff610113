/*
 * Inflates the part-data-graph layout and wraps its views in a
 * LayoutPersonManWeightPartDataGraphBinding, failing as soon as an expected child is absent. Views
 * are looked up one after another in a fixed order, and each success nests the next lookup. The
 * binding is built from the root and the kept views only when every lookup has succeeded. The
 * running id variable records the ID currently being checked, so the failure path after the
 * nesting can name the first missing view. Some lookups only confirm that a view is present, and
 * those views are not passed to the binding.
 */
package app.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnerix.health.R
import databinding.forms.LayoutPersonManWeightPartDataGraphBinding
import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * An object with no fields, so one instance serves every call. Its function type lets it be handed
 * to any code that expects an inflate function taking a LayoutInflater, a nullable parent and an
 * attach flag.
 */
object PartDataGraphBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutPersonManWeightPartDataGraphBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): LayoutPersonManWeightPartDataGraphBinding {
        // Inflating with attach set to false returns the layout's own root, which the final cast
        // to ConstraintLayout relies on, while viewGroup still supplies the layout parameters.
        val view = layoutInflater.inflate(R.layout.layout_person_man_weight_part_data_graph, viewGroup, false)
        if (attachToParent) {
            // Precondition: when attachToParent is true, viewGroup must not be null, or the !!
            // throws before any lookup. The view is added before the checks, so it stays attached
            // to viewGroup even if a later check throws.
            viewGroup!!.addView(view)
        }
        // id always holds the ID about to be checked and is assigned before each lookup, so a null
        // result leaves id on that view. Example: if button_wok_day and button_work_week exist but
        // button_work_weeks does not, id ends as R.id.button_work_weeks and the exception names
        // that view.
        var id = R.id.button_wok_day
        // findChildViewById searches the hierarchy below the inflated view. A null result ends the
        // chain at this level, and none of the later IDs are checked.
        val buttonWokDay = ViewBindings.findChildViewById<View>(view, R.id.button_wok_day)
        // Each nested if guards the next lookup and also keeps the found views in scope for the
        // constructor call at the innermost level.
        if (buttonWokDay != null) {
            id = R.id.button_work_week
            val buttonWorkWeek = ViewBindings.findChildViewById<View>(view, R.id.button_work_week)
            if (buttonWorkWeek != null) {
                id = R.id.button_work_weeks
                val buttonWorkWeeks = ViewBindings.findChildViewById<View>(view, R.id.button_work_weeks)
                if (buttonWorkWeeks != null) {
                    id = R.id.button_work_month
                    val buttonWorkMonth = ViewBindings.findChildViewById<View>(view, R.id.button_work_month)
                    if (buttonWorkMonth != null) {
                        id = R.id.button_work_quarter
                        val buttonWorkQuarter = ViewBindings.findChildViewById<View>(view, R.id.button_work_quarter)
                        if (buttonWorkQuarter != null) {
                            // The guideline and both weight layouts must be present, but they are
                            // only tested and never stored, so the binding does not expose them.
                            id = R.id.guideline_horizontal
                            if (ViewBindings.findChildViewById<View>(view, R.id.guideline_horizontal) != null) {
                                id = R.id.layout_weight
                                if (ViewBindings.findChildViewById<View>(view, R.id.layout_weight) != null) {
                                    id = R.id.layout_weight_2
                                    if (ViewBindings.findChildViewById<View>(view, R.id.layout_weight_2) != null) {
                                        // The five text views follow the same pattern as the
                                        // buttons: each one is kept in a local so it can be cast
                                        // and passed to the binding.
                                        id = R.id.text_button_wok_day
                                        val textButtonWokDay = ViewBindings.findChildViewById<View>(view, R.id.text_button_wok_day)
                                        if (textButtonWokDay != null) {
                                            id = R.id.text_button_work_week
                                            val textButtonWorkWeek = ViewBindings.findChildViewById<View>(view, R.id.text_button_work_week)
                                            if (textButtonWorkWeek != null) {
                                                id = R.id.text_button_work_weeks
                                                val textButtonWorkWeeks = ViewBindings.findChildViewById<View>(view, R.id.text_button_work_weeks)
                                                if (textButtonWorkWeeks != null) {
                                                    id = R.id.text_button_work_month
                                                    val textButtonWorkMonth = ViewBindings.findChildViewById<View>(view, R.id.text_button_work_month)
                                                    if (textButtonWorkMonth != null) {
                                                        id = R.id.text_button_work_quarter
                                                        val textButtonWorkQuarter = ViewBindings.findChildViewById<View>(view, R.id.text_button_work_quarter)
                                                        if (textButtonWorkQuarter != null) {
                                                            // From here the tick images are checked, interleaved
                                                            // with their container layouts. The containers are
                                                            // presence checks only, while the images are kept
                                                            // for the binding.
                                                            id = R.id.tick_button_wok_day
                                                            val tickButtonWokDay = ViewBindings.findChildViewById<View>(view, R.id.tick_button_wok_day)
                                                            if (tickButtonWokDay != null) {
                                                                id = R.id.tick_button_work_layout
                                                                if (ViewBindings.findChildViewById<View>(view, R.id.tick_button_work_layout) != null) {
                                                                    // A raw numeric ID is stored in id and looked up
                                                                    // exactly like the named resources. If it is
                                                                    // missing, the failure path resolves it through
                                                                    // getResourceName in the same way.
                                                                    id = 2131363137
                                                                    val tickButtonWorkIcon = ViewBindings.findChildViewById<View>(view, 2131363137)
                                                                    if (tickButtonWorkIcon != null) {
                                                                        id = R.id.tick_button_work_month
                                                                        val tickButtonWorkMonth = ViewBindings.findChildViewById<View>(view, R.id.tick_button_work_month)
                                                                        if (tickButtonWorkMonth != null) {
                                                                            id = R.id.tick_button_work_month_layout
                                                                            if (ViewBindings.findChildViewById<View>(view, R.id.tick_button_work_month_layout) != null) {
                                                                                id = R.id.tick_button_work_quarter
                                                                                val tickButtonWorkQuarter = ViewBindings.findChildViewById<View>(view, R.id.tick_button_work_quarter)
                                                                                if (tickButtonWorkQuarter != null) {
                                                                                    id = R.id.tick_button_work_quarter_layout
                                                                                    if (ViewBindings.findChildViewById<View>(view, R.id.tick_button_work_quarter_layout) != null) {
                                                                                        id = R.id.tick_button_work_week
                                                                                        val tickButtonWorkWeek = ViewBindings.findChildViewById<View>(view, R.id.tick_button_work_week)
                                                                                        if (tickButtonWorkWeek != null) {
                                                                                            id = R.id.tick_button_work_week_layout
                                                                                            if (ViewBindings.findChildViewById<View>(view, R.id.tick_button_work_week_layout) != null) {
                                                                                                id = R.id.tick_button_work_weeks
                                                                                                val tickButtonWorkWeeks = ViewBindings.findChildViewById<View>(view, R.id.tick_button_work_weeks)
                                                                                                if (tickButtonWorkWeeks != null) {
                                                                                                    // This raw ID is only a presence check, and the ID
                                                                                                    // checked after it supplies the binding's last image
                                                                                                    // view.
                                                                                                    id = 2131363285
                                                                                                    if (ViewBindings.findChildViewById<View>(view, 2131363285) != null) {
                                                                                                        id = 2131363286
                                                                                                        val tickButtonLastIcon = ViewBindings.findChildViewById<View>(view, 2131363286)
                                                                                                        if (tickButtonLastIcon != null) {
                                                                                                            // Reached only when every lookup above returned
                                                                                                            // non-null. The root must be a ConstraintLayout, the
                                                                                                            // buttons and text views must be TextViews, and the
                                                                                                            // tick views must be ImageViews; a view of another
                                                                                                            // type throws ClassCastException here rather than
                                                                                                            // the missing-view error. The argument order must
                                                                                                            // match the binding constructor: the root, then five
                                                                                                            // buttons, five texts and seven images.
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
        // Any null lookup falls through the closing braces to here with id still set to that view.
        // getResourceName turns id into its full package:type/entry name, for example one ending
        // in id/layout_weight when the layout_weight check failed.
        val name = view.resources.getResourceName(id)
        // The failure surfaces as a NullPointerException carrying that resource name, and no
        // binding is returned.
        throw NullPointerException("Missing required view with ID: $name")
    }
}
