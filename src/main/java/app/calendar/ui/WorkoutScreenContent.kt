/*
 * Acts as one two-argument function object whose behaviour is chosen by variant, with primary and
 * secondary holding different things for each variant. Variants 0, 2 and 4 take a Composer and
 * change flags and render UI. Variant 2 shows the workout screen from an activity and a Context,
 * while 0 and 4 show a week header built from week data and a rotation State. Variants 3 and 5
 * take a checked flag and a position and forward them to callbacks kept in primary and secondary.
 * Each variant needs the matching field types, or a cast throws ClassCastException.
 */
package app.calendar.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import app.common.ContextCallback
import app.lambdas.ActivityCallback
import app.theme.AppTheme
import app.typography.bodyStyle
import app.typography.titleStyle
import app.workout.callbacks.SeeWorkoutCallback
import app.workout.callbacks.SeeWorkoutEventCallback
import app.workout.callbacks.SeeWorkoutItemCallback
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import com.zalnerix.workout.activities.SeeWorkoutActivity
import kotlin.jvm.internal.Lambda

class WorkoutScreenContent(
  val primary: Any?,
  val variant: Int,
  val secondary: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  @Suppress("UNCHECKED_CAST")
  fun onCheckedChange(position: Int, checked: Boolean) {
    // In variant 3 the checked flag picks which of the two callbacks gets the position. In any
    // other variant, primary is called with secondary as the WorkoutType and the flag, and the
    // position is dropped.
    when (variant) {
      3 -> if (checked) {
        (primary as (Int) -> Any?).invoke(position)
      } else {
        (secondary as (Int) -> Any?).invoke(position)
      }
      else -> (primary as (WorkoutType, Boolean) -> Any?).invoke(secondary as WorkoutType, checked)
    }
  }

  fun content(composer: Composer, changed: Int) {
    // Wrapping Content in a composable lambda lets this plain function pass on the composer and
    // flags received through invoke.
    val block: @Composable () -> Unit = { Content() }
    // At runtime a composable lambda is called with the composer and its change flags.
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, changed)
  }

  @Composable
  private fun Content() {
    when (variant) {
      2 -> {
        // For this variant secondary must be a Context, because it is cast for the last callback.
        val activity = primary as SeeWorkoutActivity
        // The workout, program and week ids come from the activity's args, and a nav controller is
        // remembered within this composition.
        app.workout.ui.SeeWorkoutScreen(
          activity.viewModel,
          rememberNavController(),
          activity.args.workoutId,
          activity.args.programId,
          activity.args.weekId,
          SeeWorkoutCallback(activity, 0),
          SeeWorkoutEventCallback(activity, 0),
          SeeWorkoutItemCallback(activity, 0),
          ActivityCallback(18, activity),
          SeeWorkoutEventCallback(activity, 1),
          SeeWorkoutEventCallback(activity, 2),
          SeeWorkoutEventCallback(activity, 3),
          SeeWorkoutItemCallback(activity, 1),
          SeeWorkoutCallback(activity, 1),
          ContextCallback(activity, 5, secondary as Context),
        )
      }
      else -> {
        val weeks = primary as ZenvoDexWeeks
        @Suppress("UNCHECKED_CAST")
        val rotation = secondary as State<Float>
        Row(
          modifier = Modifier.fillMaxWidth().background(colorResource(2131099834), RectangleShape),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Text(
            text = stringResource(2131953719, weeks.week),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            style = titleStyle(),
          )
          Row(verticalAlignment = Alignment.CenterVertically) {
            // total number of items over all days of the week
            Text(
              text = stringResource(2131952776, weeks.days.sumOf { it.itemsInDay.size }),
              style = bodyStyle(),
            )
            Icon(
              painter = painterResource(2131231069),
              contentDescription = null,
              modifier = Modifier.size(16.dp).rotate(rotation.value),
            )
          }
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (variant) {
      // Variants 0 and 4 also end up in Content, where they fall through to the week header.
      0 -> content(p1 as Composer, (p2 as Number).toInt())
      2 -> content(p1 as Composer, (p2 as Number).toInt())
      3 -> {
        // The argument order is flag then position, which is the reverse of onCheckedChange's
        // parameters.
        val checked = p1 as Boolean
        onCheckedChange((p2 as Number).toInt(), checked)
      }
      4 -> content(p1 as Composer, (p2 as Number).toInt())
      5 -> {
        val checked = p1 as Boolean
        onCheckedChange((p2 as Number).toInt(), checked)
      }
    }
    // Unit is always returned, and any variant not listed here, such as 1, does nothing.
    return Unit
  }
}
