/*
 * Holds already-found views of the week selector so code reaches them as typed fields. The class
 * has no inflate or bind, so whoever constructs it must pass views from one inflated tree, and
 * nothing here checks them for null. getRoot returns the ConstraintLayout passed first.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.calendaritem.ItemDaySelector;

/**
 * View binding of layout layout_calendar_week_selector: the seven day cells, the date-picker
 * icon, the week arrows, the picker row and the month-year text. CalendarWeekSelector looks the
 * views up itself and builds this holder.
 */
public final class CalendarWeekSelectorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The seven day cells are separate fields, not an array, so code that touches every day must
     * name each field. Each field holds the argument given at the same position in the
     * constructor.
     */
    public final ItemDaySelector itemDay1;
    public final ItemDaySelector itemDay2;
    public final ItemDaySelector itemDay3;
    public final ItemDaySelector itemDay4;
    public final ItemDaySelector itemDay5;
    public final ItemDaySelector itemDay6;
    public final ItemDaySelector itemDay7;
    public final ImageView ivCalendar;
    public final ImageView ivLeftArrow;
    public final ImageView ivRightArrow;
    public final LinearLayout layout;
    public final TextView monthYearText;

    /**
     * Arguments are positional and many share a type (seven ItemDaySelector, three ImageView).
     * Swapping two of them at a call site still compiles but wires the wrong view, so match the
     * parameter order exactly.
     */
    public CalendarWeekSelectorBinding(ConstraintLayout rootView, ItemDaySelector itemDay1, ItemDaySelector itemDay2,
            ItemDaySelector itemDay3, ItemDaySelector itemDay4, ItemDaySelector itemDay5, ItemDaySelector itemDay6,
            ItemDaySelector itemDay7, ImageView ivCalendar, ImageView ivLeftArrow, ImageView ivRightArrow,
            LinearLayout layout, TextView monthYearText) {
        this.rootView = rootView;
        this.itemDay1 = itemDay1;
        this.itemDay2 = itemDay2;
        this.itemDay3 = itemDay3;
        this.itemDay4 = itemDay4;
        this.itemDay5 = itemDay5;
        this.itemDay6 = itemDay6;
        this.itemDay7 = itemDay7;
        this.ivCalendar = ivCalendar;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.layout = layout;
        this.monthYearText = monthYearText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
