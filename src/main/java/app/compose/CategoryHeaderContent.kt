/*
 * Renders a scrollable profile-editing form: a profile image, text fields for name, headline and
 * bio, a visibility switch, a save button and an outlined action button. Each input reads its
 * value from categoryState and sends changes only through viewModel callbacks, so an edit appears
 * on screen once the view model updates that state and the form recomposes. The save button's
 * spinner follows the separate slotsState. The outlined button sets onItemClick to true and then
 * launches LoadCategoryContinuation in scope to show the sheet held in navController.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.icebreaker2.BaseIcebreakerViewModel
import app.icebreaker2.IcebreakerProfileEvents
import app.icebreaker2.IcebreakerProfileState
import app.ui.buttons.LoadingButton
import app.ui.buttons.OutlinedActionButton
import app.ui.components.ProfileTextField
import app.ui.image.ProfileImage
import app.ui.theme.bodyTextStyle
import com.zalnerix.common.entities.api.BasicImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps all inputs as fields so the form can be called like a function; categoryId is used as the
 * accent color of the switch and both buttons, and textColor only as the save button's content
 * color.
 */
@OptIn(ExperimentalMaterialApi::class)
class CategoryHeaderContent(
	private val viewModel: BaseIcebreakerViewModel,
	private val categoryId: Color,
	private val textColor: Color,
	private val categoryState: State<IcebreakerProfileState>,
	private val slotsState: State<IcebreakerProfileEvents>,
	private val scope: CoroutineScope,
	private val onItemClick: MutableState<Boolean>,
	private val navController: ModalBottomSheetState,
) {

	/**
	 * paddingValues is applied before fillMaxSize, so the background and scroll area start inside
	 * the given insets, such as the Scaffold padding passed in by ServiceCategoryContent.
	 */
	@Composable
	operator fun invoke(paddingValues: PaddingValues) {
		Column(
			modifier = Modifier
				.padding(paddingValues)
				.fillMaxSize()
				.background(colorResource(2131100406), RectangleShape)
				.verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			Spacer(Modifier.height(24.dp))
			// The image is either an uploaded BasicImage or a raw url/resource
			val url = if (categoryState.value.image is BasicImage) {
				(categoryState.value.image as BasicImage).url
			} else {
				// Any value that is not a BasicImage goes to ProfileImage unchanged.
				categoryState.value.image
			}
			// Taps on the image go to viewModel.onImageClick, and its colors come from the view
			// model's theme.
			ProfileImage(
				url,
				{ viewModel.onImageClick() },
				viewModel.theme.background(),
				viewModel.theme.content(),
				Pair(true, categoryState.value.initials),
			)
			// The three text fields share the same layout, 16 dp at the sides and 24 dp above;
			// each onValueChange passes the full new text to the view model rather than keeping it
			// locally.
			ProfileTextField(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp)
					.padding(top = 24.dp),
				value = categoryState.value.name,
				onValueChange = { viewModel.onNameChange(it) },
				label = { Text(stringResource(R.string.icebreaker_name)) },
			)
			ProfileTextField(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp)
					.padding(top = 24.dp),
				value = categoryState.value.headline,
				onValueChange = { viewModel.onHeadlineChange(it) },
				label = { Text(stringResource(R.string.icebreaker_headline)) },
			)
			ProfileTextField(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp)
					.padding(top = 24.dp),
				value = categoryState.value.bio,
				onValueChange = { viewModel.onBioChange(it) },
				label = { Text(stringResource(R.string.icebreaker_bio)) },
			)
			// The label and the switch sit at opposite ends of the row; the switch shows isVisible
			// and reports each toggle through onVisibilityChange.
			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 17.dp)
					.padding(top = 24.dp),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically,
			) {
				Text(stringResource(2131953499), style = bodyTextStyle())
				Switch(
					checked = categoryState.value.isVisible,
					onCheckedChange = { viewModel.onVisibilityChange(it) },
					colors = SwitchDefaults.colors(
						checkedThumbColor = categoryId,
						checkedTrackColor = categoryId,
					),
				)
			}
			Spacer(Modifier.weight(1f))
			// isLoading comes from slotsState, not categoryState, so saving progress is tracked
			// apart from the edited fields.
			LoadingButton(
				text = stringResource(2131951767),
				isLoading = slotsState.value.isSaving,
				backgroundColor = categoryId,
				contentColor = textColor,
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp),
				onClick = { viewModel.save() },
			)
			// The flag is set synchronously before the coroutine starts, and showing the sheet
			// suspends inside scope, so the click handler returns at once.
			OutlinedActionButton(
				text = stringResource(2131952981),
				color = categoryId,
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp)
					.padding(bottom = 24.dp),
				enabled = true,
				onClick = {
					onItemClick.value = true
					scope.launch(block = LoadCategoryContinuation(navController))
				},
			)
		}
	}

}
