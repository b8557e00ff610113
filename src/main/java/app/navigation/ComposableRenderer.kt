/*
 * Adapts a stored navigation controller, graph, modifier and bit masks into a Composer-and-Int
 * function whose invoke forwards them all to ViewBindings.render.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import bindings.ViewBindings

public class ComposableRenderer(
	@JvmField val owner: NavHostController,
	@JvmField val cache: NavGraph,
	@JvmField val theme: Modifier,
	@JvmField val changedBits: Int,
	@JvmField val defaultBits: Int,
	@JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
	fun renderComposable(composer: Composer, it: Int) {
		// Sets bit 0 of the changed mask before rendering, e.g. 4 becomes 5; the incoming Int is
		// ignored.
		val changed = changedBits or 1
		ViewBindings.render(owner, cache, theme, composer, changed, defaultBits)
	}

	public override fun invoke(p1: Composer, p2: Int) {
		renderComposable(p1, p2)
	}
}
