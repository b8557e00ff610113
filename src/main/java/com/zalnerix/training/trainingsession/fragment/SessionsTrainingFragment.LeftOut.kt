package com.zalnerix.training.trainingsession.fragment

// Left out of the build (README, P-training; not compiled): SessionsTrainingFragment's session-row listener of
// another version (an introduction screen, DevelopSession/DevelopSessionDemo, navigateSafe with a
// deep link), which no file of this version declares; this version's session list opens a session
// through addreplace.SessionsTrainingListener. Moved here unchanged.
/*
class SessionsTrainingFragmentLeftOut {
    private val sessionsListener = object : SessionsTrainingListener {
        override fun openDetailSession(
            developSession: DevelopSession?,
            developSessionDemo: DevelopSessionDemo?
        ) {
            // A real session takes priority over a demo session; if both are null nothing happens.
            when {
                developSession != null -> {
                    // The same flag selects both the deep link and the navigation argument,
                    // keeping them consistent.
                    val routineIntroduction = developSession.programIntroduction.isRoutineIntroduction()
                    val navDirection = SessionsTrainingFragmentDirections.actionSessionPercentFragmentToIntroductionFragment2(
                        developSession = developSession,
                        developSessionDemo = null,
                        isActiveRoutineIntroduction = routineIntroduction
                    )
                    // Real sessions use navigateSafe with a deep link, while demo sessions below
                    // use plain navigate.
                    navController?.navigateSafe(
                        deepLink = Constants.Deeplink.intro(routineIntroduction),
                        directions = navDirection
                    )
                }
                developSessionDemo != null -> {
                    val navDirection = SessionsTrainingFragmentDirections.actionSessionPercentFragmentToIntroductionFragment2(
                        developSession = null,
                        developSessionDemo = developSessionDemo,
                        isActiveRoutineIntroduction = false
                    )
                    navController?.navigate(navDirection)
                }
            }
        }
    }
}
*/
