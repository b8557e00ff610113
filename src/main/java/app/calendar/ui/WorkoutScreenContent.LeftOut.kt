// Left out of the build (README, part P-calendar): the variants of the merged
// app.calendar.ui.WorkoutScreenContent that nothing in this version creates (only variant 2, the
// see-workout screen's content, is created: SeeWorkoutContent; variant 6 only by the left-out
// WorkoutTagsLambda). Variant 0 draws a booked-activity screen through an app.calendar.CalendarContent
// lambda, variant 1 reads a login repository the rewards CentersViewModel does not have, and the
// last branch hands a photo action to an app.photo.PhotoViewModel; those stand in no file. Moved here
// unchanged from WorkoutScreenContent.kt (variant 0 from Content(), variants 1 and the last branch
// from invoke()).
package app.calendar.ui

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.calendar.CalendarContent
import app.photo.PhotoViewModel
import app.rewards.ui.SourceType
import app.rewards2.CentersViewModel
import app.theme.AppTheme
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment

private fun WorkoutScreenContent.leftOutContent() {
    when (variant) {
      0 -> {
        (primary as ComposeView).setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        AppTheme(CalendarContent(12, secondary as BookedActivityDetailsFragment))
      }
    }
}

private fun WorkoutScreenContent.leftOutInvoke(p1: Any?, p2: Any?) {
    when (variant) {
      // Variant 1 forwards the token and center id together with the app id from the login
      // repository.
      1 -> {
        val token = p1 as String
        val centerId = p2 as String
        (primary as (String, String, Any?) -> Any?).invoke(
          token,
          centerId,
          (secondary as CentersViewModel).loginRepository.appData.appId
        )
      }
      else -> {
        val action = p1 as SourceType
        val uri = p2 as Uri
        (primary as PhotoViewModel).onPhotoAction(secondary as Context, action, uri)
      }
    }
}
