package app.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The home scaffold: the tab bar and the selected tab's content, drawn by [HomeScaffoldLambda].
 * [color] is the drawer header colour, also the starting custom colour of the activity.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(
    activity: HomeActivity,
    uiState: State<*>,
    menuSection: MutableState<*>,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    color: Color,
    config: MutableState<Any?>,
    configSheetState: ModalBottomSheetState,
) {
    // The colour broadcast of HomeActionReceiver replaces this value.
    activity.colorCustom = remember { mutableStateOf<Any?>(color) }
    HomeScaffoldLambda(activity, uiState, menuSection, sheetState, scope, color.value.toLong(), config, configSheetState)
        .invoke(currentComposer, 0)
}

/**
 * The content of the configuration sheet: the composable the home content put in [config], or an
 * empty line while there is none (a sheet needs content to measure).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConfigSheetContent(config: MutableState<Any?>) {
    val content = config.value
    if (content is Function2<*, *, *>) {
        (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    } else {
        Spacer(Modifier.height(1.dp))
    }
}
