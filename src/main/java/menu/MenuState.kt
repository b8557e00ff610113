package menu

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection

/**
 * The menu section selected in the home screen's tab bar.
 */
class MenuState(initial: NavCustomMenuSection = NavCustomMenuSection.HOME) {
    var selected by mutableStateOf(initial)
}
