// The home menu's navigation events, handed to the home screen's event callback: open a web page,
// or open one of the app's sections (classes optionally filtered).
package homeevents

sealed interface HomeEvent

data class OpenUrl(val url: String) : HomeEvent

data class OpenClasses(val filter: String?) : HomeEvent

data object OpenSchedule : HomeEvent

data object OpenBookings : HomeEvent

data object OpenActivities : HomeEvent

data object OpenMessages : HomeEvent

data object OpenNotifications : HomeEvent

data object OpenChallenges : HomeEvent

data object OpenRanking : HomeEvent

data object OpenProgress : HomeEvent
