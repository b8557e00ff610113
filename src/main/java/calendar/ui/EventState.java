package calendar.ui;

/**
 * How a day cell of the month grid is drawn (EventView.setEventState): a day with training
 * (ring and number in the primary colour), a free day (the primary colour's background with the
 * text colour), the selected day (the fixed selected background and colour).
 */
public enum EventState {
    TRAINING_DAY,
    FREE_DAY,
    SELECTED_DAY
}
