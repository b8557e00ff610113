/*
 * Renders a scrollable screen for one custom workout session, built from a nullable CalendarData2
 * and flags supplied by the caller. A header image is picked from the session, with
 * customWorkoutPhoto as the fallback, followed by the description and a two-tab strip whose
 * selected index is held in local remembered state. Tab 0 shows an action button wrapping
 * CustomWorkoutScreenUI and an editable name field capped at 500 characters; accepted edits go
 * into local state and out through onChanged. Any other tab shows subtitle and notes sections,
 * each only when non-blank. The caller keeps the data: this composable only reports edits through
 * onChanged and button taps through onAction.
 */
package app.workout.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.workout.session.CalendarData2
import aspect.ImageAspect
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType
import components.ActionButton
import components.InputTextField
import image.NetworkImage
import tabs.WorkoutTabs
import theme.bodyTextStyle
import theme.captionTextStyle
import theme.labelTextStyle
import theme.sectionTitleTextStyle
import theme.titleTextStyle

/**
 * session may be null: every text then falls back to an empty string, the video icon and the
 * subtitle and notes sections are hidden, and the header shows customWorkoutPhoto.
 */
@Composable
fun CustomWorkoutContent(
    paddingValues: PaddingValues,
    hasChanged: Boolean,
    isButtonEnabled: Boolean,
    session: CalendarData2?,
    customId: Long,
    customWorkoutPhoto: String,
    onChanged: ((String) -> Unit)? = null,
    onAction: (() -> Unit)? = null
) {
    // Starts at 0, so the first tab with the button and name field shows on first composition;
    // plain remember keeps the index across recompositions but not after the screen leaves
    // composition.
    val selectedTab = remember { mutableStateOf(0) }
    // Keyed on session?.name, so a different name from the caller recreates this state with that
    // name; between such changes only onNameChanged writes to it.
    val nameState = remember(session?.name) { mutableStateOf(session?.name ?: "") }
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White)
    ) {
        Box {
            // Live events show their own image, the rest use the session's image url
            val url = if (session?.virtualEventType?.id == VirtualEventType.LIVE.id) {
                session?.image?.url
            } else {
                session?.imageUrl
            }
            // When session is null, both branches above give null, so the caller's
            // customWorkoutPhoto is used.
            val photo = url ?: customWorkoutPhoto
            NetworkImage(
                Modifier.fillMaxWidth().height(204.dp).background(Color.LightGray),
                photo,
                ImageAspect.FREE_ASPECT,
                ContentScale.Crop,
                contentDescription = ""
            )
            // Both conditions must hold. A null session gives a null videoUrl, which isNullOrBlank
            // treats as blank, so no icon is drawn.
            if (!session?.videoUrl.isNullOrBlank() && hasChanged) {
                Image(
                    painter = painterResource(2131231162),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                        .clickable { openWorkoutVideo(context, session, customId) }
                )
            }
        }
        Text(
            text = session?.description ?: "",
            modifier = Modifier.padding(top = 32.dp, bottom = 24.dp).padding(horizontal = 16.dp),
            style = titleTextStyle()
        )
        val tabs = listOf(
            stringResource(2131952411) to true,
            stringResource(2131952412) to true
        )
        // Remembered without keys: selectedTab is a stable state object, so one lambda instance
        // serves every recomposition.
        val onTabSelected = remember { { index: Int -> selectedTab.value = index } }
        WorkoutTabs(
            tabs = tabs,
            selectedIndex = selectedTab.value,
            customId = customId,
            onTabSelected = onTabSelected
        )
        if (selectedTab.value == 0) {
            val buttonText = stringResource(2131952730)
            // The button is enabled only when both caller flags are true.
            val enabled = hasChanged && isButtonEnabled
            val icon = painterResource(2131231071)
            // Keyed on onAction, so a new callback from the caller replaces the cached lambda;
            // with a null onAction, click and long click do nothing.
            val onClick = remember(onAction) { { onAction?.invoke() } }
            val onLongClick = remember(onAction) { { onAction?.invoke() } }
            ActionButton(
                Modifier.padding(top = 24.dp).padding(horizontal = 16.dp),
                customId,
                buttonText,
                icon,
                enabled,
                onClick = onClick,
                onLongClick = onLongClick
            ) {
                CustomWorkoutScreenUI(session = session)
            }
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(2131952446),
                    style = labelTextStyle()
                )
                // The name is limited to 500 characters
                val onNameChanged = remember(onChanged) {
                    { text: String ->
                        if (text.length <= 500) {
                            // Input longer than 500 characters is dropped whole, not cut: neither
                            // nameState nor onChanged sees it. For example, a 501-character paste
                            // leaves both at their previous value.
                            nameState.value = text
                            onChanged?.invoke(text)
                        }
                    }
                }
                // The displayed value comes from session?.name, not nameState, so accepted edits
                // show here only once the caller passes an updated session back in.
                InputTextField(
                    Modifier.padding(top = 16.dp).fillMaxWidth(),
                    session?.name ?: "",
                    !hasChanged,
                    singleLine = false,
                    onValueChange = onNameChanged
                )
                Row(
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131953057),
                        modifier = Modifier.padding(start = 8.dp),
                        style = captionTextStyle()
                    )
                    Spacer(Modifier.weight(1f))
                    // The counter follows nameState, so "abc" shows "3 / 500"; an empty or
                    // whitespace-only name hides it.
                    if (!nameState.value.isBlank()) {
                        Text(
                            text = "${nameState.value.length} / 500",
                            modifier = Modifier.padding(end = 8.dp),
                            style = captionTextStyle()
                        )
                    }
                }
            }
        } else {
            // Subtitle and notes are checked separately, so either section can appear alone; if
            // both are blank, this tab shows nothing above the bottom spacer.
            if (!session?.subtitle.isNullOrBlank()) {
                Column(modifier = Modifier.padding(top = 24.dp).padding(horizontal = 16.dp)) {
                    Text(
                        text = stringResource(2131952783),
                        style = sectionTitleTextStyle()
                    )
                    Text(
                        text = session?.subtitle ?: "",
                        modifier = Modifier.padding(top = 16.dp),
                        style = bodyTextStyle()
                    )
                    Spacer(Modifier.padding(bottom = 8.dp))
                }
            }
            if (!session?.notes.isNullOrBlank()) {
                Column(modifier = Modifier.padding(top = 24.dp).padding(horizontal = 16.dp)) {
                    Text(
                        text = stringResource(2131953608),
                        style = sectionTitleTextStyle()
                    )
                    Text(
                        text = session?.notes ?: "",
                        modifier = Modifier.padding(top = 16.dp),
                        style = bodyTextStyle()
                    )
                }
            }
        }
        // Adds 100dp of trailing space after whichever tab's content was drawn, which lengthens
        // the scrollable column.
        Spacer(Modifier.height(100.dp))
    }
}
