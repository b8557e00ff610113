/*
 * Chooses between two screens depending on which public constructor built the object: the profile
 * form inside a Scaffold with a back bar, or the service detail screen. Both constructors feed one
 * private constructor that stores viewModel, payload and uiState with loose types, together with a
 * kind tag. invoke casts these values back according to kind, so each kind has to match the types
 * its constructor stored.
 */
package app.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import app.icebreaker2.BaseIcebreakerViewModel
import app.icebreaker2.IcebreakerProfileEvents
import app.icebreaker2.IcebreakerProfileState
import app.schedule2.DetailServiceUiState
import app.schedule2.DetailServiceViewModel
import app.services.ServiceDetailScreen
import app.ui.toolbar.BackTopBar
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The warning is suppressed because invoke casts the loosely typed State<*> and Any fields to
 * generic State types.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNCHECKED_CAST")
class ServiceCategoryContent private constructor(
	private val kind: Int,
	private val primaryColor: Color,
	private val secondaryColor: Color,
	private val viewModel: ViewModel,
	private val payload: Any,
	private val onBack: () -> Unit,
	private val uiState: State<*>,
	private val stateHolder: MutableState<Boolean>,
	private val scope: CoroutineScope,
	private val navController: ModalBottomSheetState,
) {

	/**
	 * kind 1: payload holds the service DTO, and uiState holds the DetailServiceUiState.
	 */
	constructor(
		primaryColor: Color,
		secondaryColor: Color,
		viewModel: DetailServiceViewModel,
		service: ServiceIntoCategoryDto,
		onBack: () -> Unit,
		uiState: MutableState<DetailServiceUiState>,
		stateHolder: MutableState<Boolean>,
		scope: CoroutineScope,
		navController: ModalBottomSheetState,
	) : this(1, primaryColor, secondaryColor, viewModel, service, onBack, uiState, stateHolder, scope, navController)

	/**
	 * kind 0: payload holds the events state and uiState holds the profile state, matching the
	 * order in which CategoryHeaderContent reads them.
	 */
	constructor(
		onBack: () -> Unit,
		viewModel: BaseIcebreakerViewModel,
		primaryColor: Color,
		secondaryColor: Color,
		profileState: MutableState<IcebreakerProfileState>,
		eventsState: MutableState<IcebreakerProfileEvents>,
		scope: CoroutineScope,
		stateHolder: MutableState<Boolean>,
		navController: ModalBottomSheetState,
	) : this(0, primaryColor, secondaryColor, viewModel, eventsState, onBack, profileState, stateHolder, scope, navController)

	@Composable
	operator fun invoke() {
		// Any kind other than 0 falls through to the service screen.
		when (kind) {
			0 -> {
				// A new CategoryHeaderContent is built on every recomposition and called straight
				// away with the Scaffold's padding.
				Scaffold(
					topBar = { BackTopBar(onBack) },
					content = { paddingValues ->
						CategoryHeaderContent(
							viewModel as BaseIcebreakerViewModel,
							primaryColor,
							secondaryColor,
							uiState as State<IcebreakerProfileState>,
							payload as State<IcebreakerProfileEvents>,
							scope,
							stateHolder,
							navController,
						)(paddingValues)
					},
				)
			}
			else -> {
				val serviceViewModel = viewModel as DetailServiceViewModel
				// Heights are shown in centimeters when the unit label is the plain "cm"
				val showCentimeters = serviceViewModel.unitsProvider.current().centimetersText == "cm"
				val service = payload as ServiceIntoCategoryDto
				// slotsAndProfessionals is nullable, so professionals and slotsInTime stay null
				// until it is set.
				val professionals = (uiState.value as DetailServiceUiState).slotsAndProfessionals?.professionals
				val slotsInTime = (uiState.value as DetailServiceUiState).slotsAndProfessionals?.slotsInTime
				// remember keeps one lambda instance across recompositions, and that lambda writes
				// into the stateHolder captured on first composition.
				val onStateChange: (Boolean) -> Unit = remember { { stateHolder.value = it } }
				// The last callback launches in scope because hiding the sheet suspends.
				ServiceDetailScreen(
					primaryColor,
					secondaryColor,
					showCentimeters,
					service,
					professionals,
					slotsInTime,
					{ serviceViewModel.onProfessionalSelected(it) },
					onStateChange,
					{ serviceViewModel.onSlotSelected(it) },
					{ serviceViewModel.onBookClick() },
					onBack,
					{ scope.launch { navController.hide() } },
				)
			}
		}
	}

}
