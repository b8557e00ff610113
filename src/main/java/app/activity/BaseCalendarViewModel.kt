package app.activity

/**
 * The Koin module (app.di8) registers the activity calendar's view model under this name; it is
 * CalendarViewModel2.
 */
typealias BaseCalendarViewModel = CalendarViewModel2
