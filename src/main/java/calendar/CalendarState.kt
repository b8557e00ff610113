package calendar

/**
 * A multiple-choice picker's selection (UiActionLambda kind 10 hands its [items] on as a list).
 */
class CalendarState(val items: Collection<Any?>)
