package weekselector;

/**
 * Styleable attributes of com.zalnerix.calendaritem.WeekSelector: index 0 is the tint colour
 * resource of its arrows, calendar icon, label and progress bar.
 */
public final class WeekSelectorAttrs {
    public static final int[] STYLEABLE = com.zalnerix.calendaritem.R.styleable.WeekSelector;

    private WeekSelectorAttrs() {
    }
}
