package callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.workout.callbacks.PreviewWorkoutLambda
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity

/**
 * PreviewWorkoutTemplateActivity's content as the activity sets it (`new Bound(this, 1)`): the
 * workout template preview of PreviewWorkoutLambda (kind 0 the preview, other kinds the preview in
 * the app theme), as the composable lambda object `(Composer, Int)` the activity's content wrapper
 * runs.
 */
class Bound(
    private val activity: PreviewWorkoutTemplateActivity,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { PreviewWorkoutLambda(kind, activity)() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
