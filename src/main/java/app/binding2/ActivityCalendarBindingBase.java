/*
 * Abstract base that holds the three views the calendar binding needs: the week selector, the
 * included search binding and the compact switch. Each is a final field set once in the
 * constructor. Passing 1 to the ViewDataBinding constructor declares one local field slot.
 */
package app.binding2;

import android.view.View;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.customutils.CustomCompactSwitch;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalendarBindingBase extends ViewDataBinding {
    public final CalendarWeekSelector calendarWeekSelector;
    public final ShapeImageBinding searchItemBinding;
    public final CustomCompactSwitch compactSwitch;

    public ActivityCalendarBindingBase(Object obj, View view, CalendarWeekSelector calendarWeekSelector, ShapeImageBinding shapeImageBinding, CustomCompactSwitch customCompactSwitch) {
        super(obj, view, 1);
        this.calendarWeekSelector = calendarWeekSelector;
        this.searchItemBinding = shapeImageBinding;
        this.compactSwitch = customCompactSwitch;
    }
}
