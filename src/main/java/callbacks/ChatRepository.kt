package callbacks

import com.zalnerix.workout.activities.ProgramsActivity

/**
 * The lazy initializers of ProgramsActivity, chosen by [kind]; kind 0 reads the program id the
 * screen was opened with (the "programId" extra every launcher puts), or null without one.
 */
class ChatRepository(private val activity: ProgramsActivity, private val kind: Int) : () -> String? {
    override fun invoke(): String? = activity.intent.getStringExtra("programId")
}
