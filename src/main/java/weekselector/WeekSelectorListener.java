package weekselector;

/**
 * Listener a screen hands to com.zalnerix.calendaritem.WeekSelector; the selector keeps none, so
 * nothing is called on it.
 */
public interface WeekSelectorListener {
}
