package app.home.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.compose.HomeUiState
import app.home.compose.MenuItemListContent
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The home menu sheet (opened by the tab bar's "more" item): a grid with one entry per secondary
 * tab of the home ui state; an entry selects its section, closes the sheet and opens the section
 * (MenuItemListContent). [kind] 1 is the only body there is.
 */
class HomeScreenContent(
    private val uiState: State<*>,
    private val coroutineScope: CoroutineScope,
    private val activity: HomeActivity,
    private val menuSection: MutableState<*>,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val moreTabs = (uiState.value as HomeUiState).data.getExtraTabs()
            val itemContent = MenuItemListContent(
                moreTabs,
                uiState as State<HomeUiState>,
                coroutineScope,
                activity,
                menuSection as MutableState<NavCustomMenuSection>,
                sheetState,
                0,
            )
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            ) {
                items(moreTabs.size) { index -> itemContent(this, index, currentComposer, 0) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
