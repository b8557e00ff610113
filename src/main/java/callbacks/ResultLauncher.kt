// An activity-result launcher (the camera capture of the workout editor, launched with the output
// URI) under the name app.ui2.WorkoutEventLambda kind 10 casts to: the real ActivityResultLauncher.
package callbacks

typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
