// Left out of the build (README, part F-runtime): the kinds of app.navigation.EventDispatcher that
// nothing in this version constructs and that cannot compile: the chat professional list (3, built
// only by the left-out kinds of NavRouteContent), rest time (12), workout exercise (13), workout event
// (the default branch) and the item route of the String overload (4). They open routes of another
// version that no file declares. Moved here unchanged from EventDispatcher.kt. Also kind 0 (NavHost's
// back handling turned on, with the left-out app/home/ui/ResourceReleaser.java as its dispose handle),
// which nothing constructs either, and kind 5 (the main route of another version: `main.MainRoutes`,
// `main.MainNavOptions` stand in no file), built only by the left-out kinds of NavRouteContent.
package app.navigation

import app.chat.nav.ChatDestination
import app.chat.nav.ChatNavRoutes
import app.chat.nav.NavOptionsLambda
import app.chat.nav.ProfessionalCategoryDestination
import events.EventData
import items.ItemRoutes
import rest.RestTime
import workout.RestTimeRoutes
import workout.WorkoutEventRoutes
import workout.WorkoutExercise
import workout.WorkoutExerciseMapper
import workout.WorkoutExerciseRoutes
import app.home.ui.ResourceReleaser
import main.MainNavOptions
import main.MainRoutes

			3 -> {
				val action = p1 as ChatDestination
				// Any ChatDestination other than ProfessionalCategoryDestination is dropped
				// without navigating.
				if (action is ProfessionalCategoryDestination) {
					outer.navigate(ChatNavRoutes.professionalListRoute.fillArguments(action.category), NavOptionsLambda)
				}
				Unit
			}
			12 -> {
				val restTime = p1 as RestTime
				outer.navigate(RestTimeRoutes.restTime.createRoute(restTime))
				Unit
			}

			13 -> {
				val exercise = p1 as WorkoutExercise
				// The exercise goes through WorkoutExerciseMapper.toItem first, because the route
				// is built from the mapped item and not the raw WorkoutExercise.
				outer.navigate(WorkoutExerciseRoutes.exercise.createRoute(WorkoutExerciseMapper.toItem(exercise)))
				Unit
			}
			else -> {
				val eventData = p1 as EventData
				outer.navigate(WorkoutEventRoutes.event.createRoute(eventData))
				Unit
			}

			4 -> navController.navigate(ItemRoutes.byId.createRoute(p1))

			// Kind 0 turns back handling on and returns a ResourceReleaser that holds the
			// controller, so the caller can undo it later.
			0 -> {
				outer.enableOnBackPressed(true)
				ResourceReleaser(10, outer)
			}
			5 -> {
				outer.navigate(MainRoutes.destination.route, MainNavOptions)
				Unit
			}
