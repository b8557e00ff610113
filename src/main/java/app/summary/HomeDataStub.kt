package app.summary

/**
 * The workout summary the history list shows above its items (app/home/compose/HomeScreenLambda
 * kind 2, built by app/workout/ui/WorkoutListBuilder from its `session`): the same class as
 * app.ui3.Bound, under the name the list item reads it by.
 */
typealias HomeDataStub = app.ui3.Bound
