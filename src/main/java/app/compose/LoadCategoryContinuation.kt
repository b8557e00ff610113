/*
 * A suspending lambda object that, when launched in a coroutine, shows the sheet held in
 * navController and ignores its scope argument.
 */
package app.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class LoadCategoryContinuation(
	private val navController: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		navController.show()
	}

}
