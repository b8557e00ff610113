/*
 * Shows the rewards card in the diary by placing a Compose card in the view it is given. All the
 * work happens in bind; clear has nothing to reset. If setting the content fails, the REWARDS
 * component is removed from the hosting diary fragment.
 */
package app.diary.components

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.api2.SettingsRepository
import app.diary2.DiaryComponentHandler
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragment
import rewards2.RewardsHomeViewModel

class RewardsComponent(
    private val lifecycleOwner: LifecycleOwner,
    navController: NavController,
    settingsRepository: SettingsRepository,
    viewModel: RewardsHomeViewModel
) : DiaryComponentHandler {

    override fun clear() {
    }

    override fun bind(binding: Any) {
        // Both a binding that is not a ComposeView and an exception thrown by setContent end up in
        // the catch below.
        try {
            (binding as ComposeView).setContent { RewardsDiaryCard() }
        } catch (e: Exception) {
            // The rewards card can't be shown, so it is taken off the diary
            (lifecycleOwner as MainDiaryFragment).removeComponent(DiaryComponentEnum.REWARDS)
        }
    }

    override fun getComponentType(): DiaryComponentEnum {
        return DiaryComponentEnum.REWARDS
    }
}
