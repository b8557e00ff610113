/*
 * A no-argument callback that acts by kind: 0 returns the programId extra (null if absent), 1
 * dispatches a back press, and any other kind finishes.
 */
package app.workout.callbacks

import com.zalnerix.workout.activities.ProgramsActivity

class ProgramsActivityLambda(
    private val kind: Int,
    private val activity: ProgramsActivity,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return activity.intent?.getStringExtra("programId")
            1 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.finish()
        }
        return Unit
    }
}
