package tutorial

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zalnerix.rewards.activities.RewardsTutorialActivity

/**
 * Opens the rewards tutorial from the diary, before the rewards screens; the diary shows its
 * content once the tutorial returns, whatever its result.
 */
class TutorialContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, RewardsTutorialActivity::class.java).putExtra("openBeforeRewards", true)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
