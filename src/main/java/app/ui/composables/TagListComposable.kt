package app.ui.composables

import app.notification2.TagList
import h0.s_2
import V.n_2
import V.t_2

class TagListComposable(
	private val modifier: s_2,
	private val tags: List<*>,
	private val maxTags: Int,
	private val darkStatusBar: Boolean,
	private val backgroundColor: Long,
	private val contentColor: Long,
	private val changed: Int,
	private val changed1: Int
) : (n_2, Int) -> Unit {

	/**
	 * The second argument is ignored. Only the stored flag values are passed on.
	 */
	override fun invoke(composer: n_2, unusedParam: Int) {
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
