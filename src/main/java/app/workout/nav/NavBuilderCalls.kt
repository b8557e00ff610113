package app.workout.nav

import androidx.navigation.NavOptionsBuilder

// NavOptionsBuilder.popUpTo with the pop-up options given as this package's merged lambda
// (NavOptionsAction, a `(Any?) -> Any?` that configures the PopUpToBuilder it is handed).
fun NavOptionsBuilder.popUpTo(route: String, popUpToBuilder: (Any?) -> Any?) = popUpTo(route) { popUpToBuilder(this) }
