// The video-call rooms view model under the name app.ui2.WorkoutEventLambda kind 6 casts to: the one
// HomeScreenContent hands it (app.booking.flow.VideoCallViewModel).
package chatrooms

typealias ChatRoomsViewModel = app.booking.flow.VideoCallViewModel
