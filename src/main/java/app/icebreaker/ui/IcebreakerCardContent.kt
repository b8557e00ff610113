/*
 * Holds two Compose content blocks as classes implementing Function2<Composer, Int, Unit>, and
 * invoking either one just runs its content method. IcebreakerProfileLayout stacks a circular
 * image picker, a name row with an optional tappable icon, and an optional description inside a
 * ConstraintLayout scope. IcebreakerCardContent keeps the arguments for an IcebreakerCard call and
 * makes that call when invoked.
 */
package app.icebreaker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * imageState is shared with the image picker, which writes each chosen image back into it, so the
 * next recomposition shows the new image.
 */
class IcebreakerProfileLayout(
	private val scope: ConstraintLayoutScope,
	private val onHelpersChanged: Function0<Unit>,
	private val description: String?,
	private val imageState: MutableState<Any?>,
	private val name: String,
	private val icon: Painter?,
	private val `$changed`: Int,
	private val `$composer`: Composer,
	private val onIconClick: Function0<Unit>,
	private val iconTint: Color,
	private val `$changed1`: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		content(p1, p2)
	}

	@Composable
	fun content(`$composer`: Composer?, `$changed`: Int) {
		// Clears the scope before new references are created, so each composition starts from a
		// fresh set of three refs.
		scope.reset()
		val (imageRef, nameRef, descriptionRef) = scope.createRefs()
		with(scope) {
			// IconConstraints centres the image 16 dp below the parent's top, where it is sized 70
			// dp and clipped to a circle. Its change callback is remembered without keys, so one
			// lambda instance is kept across recompositions.
			ImagePicker(
				modifier = Modifier
					.constrainAs(imageRef, IconConstraints)
					.size(70.dp)
					.clip(CircleShape)
					.background(colorResource(2131099836), RectangleShape),
				image = imageState.value,
				aspectRatio = AspectRatio.ASPECT_1_1,
				onImageChange = remember<(Any?) -> Unit> { { imageState.value = it } },
			)
			// The name row is pinned just below the image; its constraint lambda is remembered per
			// imageRef, so it is rebuilt only when that ref changes.
			Row(
				modifier = Modifier.constrainAs(nameRef, remember(imageRef) { { top.linkTo(imageRef.bottom) } }),
				verticalAlignment = Alignment.CenterVertically,
			) {
				// The name is formatted into a string resource and kept to one ellipsized line;
				// weight(1f) gives it the row width left over after the icon.
				Text(
					text = stringResource(2131952912, name),
					modifier = Modifier.fillMaxWidth().padding(end = 16.dp).weight(1f),
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = nameTextStyle().copy(color = colorResource(2131099843)),
				)
				// The action icon is only shown when a painter is supplied
				if (icon != null) {
					// The click lambda is remembered with onIconClick as its key, so a new handler
					// replaces the old one on recomposition.
					Icon(
						painter = icon,
						contentDescription = null,
						modifier = Modifier
							.size(26.dp)
							.clip(CircleShape)
							.clickable(onClick = remember(onIconClick) { { onIconClick() } }),
						tint = iconTint,
					)
				}
			}
			// When there is no description, nothing is placed under the name row; otherwise it
			// sits 8 dp below the row and is capped at two lines.
			if (description != null) {
				Text(
					text = description,
					modifier = Modifier
						.constrainAs(descriptionRef, remember(nameRef, imageRef) { { top.linkTo(nameRef.bottom) } })
						.fillMaxWidth()
						.padding(top = 8.dp),
					overflow = TextOverflow.Ellipsis,
					maxLines = 2,
					style = descriptionTextStyle().copy(color = colorResource(2131099842)),
				)
			}
		}
	}
}

class IcebreakerCardContent(
	val textStyle: String?,
	val isReactionState: MealsStateHolder,
	val lineChartDataList: List<LineChartDataHolder>,
	val getLineChartCard: Int,
	val backgroundColor: Long,
	val modifier: Function1<Any?, Unit>?,
	val sendReaction: Function0<Unit>?,
	val sendIcebreaker: Function0<Unit>?,
	val icebreakerEntity: Function1<LineChartDataHolder, Unit>?,
	val navigateUp: Function1<Any?, Unit>?,
	private val `$changed`: Int,
	private val `$default`: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		content(p1, p2)
	}
	@Composable
	fun content(`$composer`: Composer?, `$changed`: Int) {
		val `inl$returns`: Unit
		// The changed flags stored at construction, OR-ed with 1, are used instead of the flags
		// passed to content; only the composer comes from the call.
		`inl$returns` = IcebreakerCard(textStyle, isReactionState, lineChartDataList, getLineChartCard, backgroundColor, modifier, sendReaction, sendIcebreaker, icebreakerEntity, navigateUp, `$composer`, V.t_2.o(this.`$changed` or 1), this.`$default`)
		return `inl$returns`
	}
}
