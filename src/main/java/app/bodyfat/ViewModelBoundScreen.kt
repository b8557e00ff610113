package app.bodyfat

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.viewmodel.ProfileViewModel
import app.navigation.NavigationActions
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import org.koin.androidx.compose.koinViewModel

/**
 * The home's profile tab (ScreenComposables' profile screen, app.home.compose.MenuTabClickHandler kind 0)
 * with the caller's composer: the member's name from [ProfileViewModel]'s header state, then the active
 * sections of the center's profile customization (as FitSyncViewModel reads them); a tap on one hands its
 * HealthTestArguments (as ActionLambda's section branch builds them) to NavigationActions kind 10, which
 * opens the health test or the weighing history. A null modifier is Modifier, a null view model the Koin one.
 */
fun ViewModelBoundScreen(
    modifier: Modifier?,
    activity: Activity,
    context: Context?,
    viewModel: ProfileViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ScreenComposables.themed(composer) {
    val profileViewModel = viewModel ?: koinViewModel<ProfileViewModel>()
    val header by profileViewModel.stateFlow.collectAsState()
    Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        Text(header.profileName, style = MaterialTheme.typography.titleMedium)
        val sections = profileViewModel.settingsRepository.customAppRepository.customApp?.profile
            ?.let { HomeCustomWrapperKt.toProfileTabCustomization(it).sections }.orEmpty()
        val openHealthTest = NavigationActions(activity, 10)
        for (section in sections) {
            Text(
                section.name.orEmpty(),
                Modifier.fillMaxWidth().clickable {
                    openHealthTest(HealthTestArguments(section.name, section.description, section.type))
                }.padding(vertical = 12.dp),
            )
        }
    }
}
