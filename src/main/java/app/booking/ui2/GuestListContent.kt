/*
 * Renders the assistant picker: a horizontal pager of assistants between two navigation buttons, a
 * count heading and a scrollable member list. While no assistant is selected or the list is empty,
 * it shows a centred loading indicator instead. Shared state comes through stateHolder, which is
 * read on each recomposition. The pager state made here is handed to the buttons, the pager pages
 * and two effects. The effects restart whenever the current page or the pending scroll index
 * changes.
 */
package app.booking.ui2

import G0.e0_2
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.booking.guest.AssistantUiState
import app.booking.guest.CustomAppViewModel
import app.booking.guest.CustomAppViewModelImpl
import app.ui.compose.LoadingIndicator
import app.ui.compose.MemberList
import app.ui.compose.SectionDivider
import app.ui.theme.sectionTitleStyle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.coroutines.CoroutineScope
import app.ui.screens.q_2

/**
 * Holds the view model, UI state and callbacks captured when the instance is built. invoke is an
 * operator, so the instance can be called with the screen's padding like a composable content
 * lambda.
 */
class GuestListContent(
    private val owner: CustomAppViewModel,
    private val stateHolder: MutableState<AssistantUiState>,
    private val background: ScrollState,
    private val eventScope: CoroutineScope,
    private val onRefresh: (MemberPublicProfile) -> Unit,
    private val itemSpacing: Dp,
    private val primaryTextColor: Color,
    private val secondaryTextColor: Color,
    private val context: Context,
    private val selectedIndex: Int,
    private val scrollFraction: Float,
    private val scrollState: MutableState<Int>
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val assistantSelected = stateHolder.value.assistantSelected
        if (assistantSelected != null && stateHolder.value.listAssistants.isNotEmpty()) {
            // The first page comes from the view model, which must be a CustomAppViewModelImpl.
            // rememberPagerState uses it only on first composition and keeps the current page
            // across recompositions.
            val pagerState = rememberPagerState((owner as CustomAppViewModelImpl).initialPage)
            Column(
                modifier = Modifier.padding(paddingValues).background(colorResource(2131100406)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(24.dp))
                // Pager of assistants with a navigation button on each side
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = ScopedPagerAction(eventScope, 4, pagerState),
                        modifier = Modifier.size(24.dp),
                        content = GuestListIcons.leadingIcon
                    )
                    // The page count follows the list size, so with three assistants the pages are
                    // 0 to 2. The weight lets the pager take the width left between the two 24 dp
                    // buttons.
                    HorizontalPager(
                        count = stateHolder.value.listAssistants.size,
                        modifier = Modifier.weight(1f),
                        state = pagerState,
                        content = GuestPagerItem(pagerState, onRefresh, stateHolder, 0)
                    )
                    IconButton(
                        onClick = q_2(eventScope, pagerState, stateHolder, 13),
                        modifier = Modifier.size(24.dp),
                        content = GuestListIcons.trailingIcon
                    )
                }
                SectionDivider(Modifier.padding(horizontal = 16.dp))
                Spacer(Modifier.height(24.dp))
                // The string resource is formatted with the assistant count as its argument.
                Text(
                    text = stringResource(2131953221, stateHolder.value.listAssistants.size),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    style = sectionTitleStyle()
                )
                // Scrolls with the ScrollState passed in as background, which the page-change
                // effect also receives.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp).verticalScroll(background)
                ) {
                    MemberList(
                        Modifier.padding(horizontal = itemSpacing),
                        stateHolder.value.listAssistants,
                        primaryTextColor,
                        secondaryTextColor,
                        stateHolder.value.assistantSelected,
                        onMemberClick = e0_2(context, 28, owner)
                    )
                }
            }
            // Keyed on the current page: each page change cancels the running effect and starts a
            // new one with the same captured arguments.
            LaunchedEffect(
                pagerState.currentPage,
                PageChangeEffect(
                    owner,
                    pagerState,
                    eventScope,
                    stateHolder,
                    selectedIndex,
                    scrollFraction,
                    background,
                    scrollState
                )
            )
            // Keyed on pendingScrollIndex, so it runs again whenever the state asks for a new
            // scroll position, and also on the first composition of this branch.
            LaunchedEffect(
                stateHolder.value.pendingScrollIndex,
                ScrollIndexEffect(stateHolder, eventScope, pagerState, owner, selectedIndex, scrollState)
            )
        } else {
            // Both effects belong only to the branch above. Switching to this loading view removes
            // them from composition and cancels them.
            Box(Modifier.padding(paddingValues).fillMaxSize()) {
                LoadingIndicator(Modifier.align(Alignment.Center), primaryTextColor)
            }
        }
    }
}
