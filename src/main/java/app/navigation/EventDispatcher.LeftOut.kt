// Left out of the build (README, part F-runtime): the kinds of app.navigation.EventDispatcher that
// nothing in this version constructs and that cannot compile: the chat professional list (3, built
// only by the left-out kinds of NavRouteContent), rest time (12), workout exercise (13), workout event
// (the default branch) and the item route of the String overload (4). They open routes of another
// version that no file declares. Moved here unchanged from EventDispatcher.kt.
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
