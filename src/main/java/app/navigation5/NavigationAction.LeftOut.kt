// Left out of the build (README, part F-runtime): the kinds of app.navigation5.NavigationAction that
// nothing in this version constructs (7 to 13, 20 and the default branch; 10, 11 and 20 only from the
// left-out kinds of ScreenContentLambda). They open routes of another version (home intro, onboarding,
// register, class list and template list destinations with their nav options) that no file here
// declares, so they cannot compile. Moved here unchanged from NavigationAction.kt, which keeps the
// kinds the app creates.
package app.navigation5

import app.classes.ClassDestinations
import app.home.HomeDestinations
import app.home.HomeNavOptions
import app.onboarding.OnboardingDestinations
import app.onboarding.OnboardingNavOptions
import app.templates.TemplateListDestinations
import app.templates.TemplateNavOptions
import workout.navigation.RegisterDestinations
import workout.navigation.RegisterNavOptions

                // Routes with options pass their own nav options, which can change back-stack
                // handling; the rest use the defaults.
                7 -> navigate(HomeDestinations.main.route, HomeNavOptions.mainOptions)
                8 -> navigate(HomeDestinations.intro.route, HomeNavOptions.introOptions)
                9 -> navigate(OnboardingDestinations.main.route, OnboardingNavOptions.mainOptions)
                13 -> navigate(RegisterDestinations.completed.route, RegisterNavOptions.completedOptions)
                else -> navigate(TemplateListDestinations.main.route, TemplateNavOptions.mainOptions)
                10 -> navigate(RegisterDestinations.initialQuestion.route)
                11 -> navigate(RegisterDestinations.firstView.route)
                12 -> navigate(RegisterDestinations.details.route)
                20 -> navigate(ClassDestinations.list.route)
