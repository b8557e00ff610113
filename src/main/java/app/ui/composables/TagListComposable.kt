/*
 * Stores the arguments of a TagList call and replays them when invoked as a (Composer, Int) ->
 * Unit, ignoring that Int.
 */
package app.ui.composables

import app.notification2.TagList
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import V.t_2

class TagListComposable(
	private val modifier: Modifier,
	private val tags: List<*>,
	private val maxTags: Int,
	private val darkStatusBar: Boolean,
	private val backgroundColor: Long,
	private val contentColor: Long,
	private val changed: Int,
	private val changed1: Int
) : (Composer, Int) -> Unit {

	override fun invoke(composer: Composer, unusedParam: Int) {
		// changed has 1 ORed in before t_2.o, so 2 becomes 3, while changed1 is passed as is.
		TagList(
			modifier,
			tags,
			maxTags,
			darkStatusBar,
			backgroundColor,
			contentColor,
			composer,
			t_2.o(changed or 1),
			changed1
		)
	}
}
