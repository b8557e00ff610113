/*
 * Renders one home tab section from a diet UI state: a loading indicator while loading, otherwise
 * a column that walks the section's elements in order. Each element is drawn according to its type
 * and to whether the state holds today's diet data. Clicks pass the current state value to the
 * supplied callbacks.
 */
package app.home2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.diet.HomeDietUiState
import app.rewards.ui.ConfigItemCard
import app.ui.actions.ActionKt
import app.ui5.ContentHost
import app.calendar.widget.CalendarWidget
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda

/**
 * primaryColor and secondaryColor are packed colour Longs passed straight to the child
 * composables; the four callbacks are called only from click handlers, never during composition.
 */
class HomeTabContent(
    private val primaryColor: Long,
    private val state: State<HomeDietUiState>,
    private val section: HomeTabSection,
    private val secondaryColor: Long,
    private val onPrimaryClick: (Any?) -> Unit,
    private val onSecondaryClick: (Any?) -> Unit,
    private val onActionClick: () -> Unit,
    private val onThumbnailClick: (Any?) -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body only when the masked changed bits equal 2 and the composer allows
        // skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Loading wins over everything else: no section element is drawn until getLoading returns
        // false.
        if (state.value.getLoading()) {
            ContentHost.showLoading(
                modifier = null,
                primaryColor = primaryColor,
                composer = composer,
                changed = 0,
                defaultFlags = 1
            )
            return
        }
        val body: @Composable () -> Unit = { Column(modifier = Modifier) {
            section.getElements().forEach { element ->
                if (element is HomeSectionElements.HomeButton) {
                    // The button appears only while there is no diet data for today; once data
                    // exists, it is dropped and the nutrition card takes its place.
                    if (state.value.getDietToday() == null) {
                        // Its click runs onPrimaryClick, then onSecondaryClick, both with the
                        // state value read at click time, then onActionClick.
                        ActionKt.actionButton(
                            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                            textButton = element.getText(),
                            imageRes = null,
                            primaryColor = primaryColor,
                            secondaryColor = secondaryColor,
                            onClick = {
                                onPrimaryClick(state.value)
                                onSecondaryClick(state.value)
                                onActionClick()
                            },
                            composer = composer,
                            changed = 0,
                            defaultFlags = 4
                        )
                    }
                } else if (element is HomeSectionElements.HomeThumbnail && state.value.getDietToday() != null) {
                    val nutritionTitle = stringResource(R.string.common_nutrition_title, composer)
                    val consumedTitle = stringResource(R.string.home_meals_consumed_today, composer)
                    val consumedFallback = stringResource(R.string.common_today, composer)
                    val dayData = state.value.getDietToday()
                    // Missing consumed calories show as the text 0 and count as 0 toward progress.
                    val consumedLabel = dayData?.getCaloriesConsumed()?.toString() ?: "0"
                    val target = dayData?.getCaloriesScore() ?: 1
                    // Progress is consumed over score: 1500 consumed with a score of 2000 gives
                    // 0.75; with no score the divisor is 1, so progress equals the raw consumed
                    // count.
                    val progress = (dayData?.getCaloriesConsumed()?.toFloat() ?: 0f) / target
                    val card = ConfigItemCard(
                        iconUrl = null,
                        iconRes = null,
                        title = nutritionTitle,
                        titleRes = null,
                        subtitle = consumedTitle,
                        valueText = consumedLabel,
                        periodText = consumedFallback,
                        isVisible = true,
                        isCompleted = false,
                        progress = progress
                    )
                    CalendarWidget.showConfigItem(
                        card = card,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        primaryColor = primaryColor,
                        onClick = { onThumbnailClick(state.value) },
                        composer = composer,
                        changed = 56,
                        defaultFlags = 0
                    )
                } else if (element is HomeSectionElements.HomeThumbnail) {
                    // Thumbnails fall back to the plain URL, title and subtitle card whenever
                    // today's diet data is null.
                    ContentHost.showThumbnail(
                        0,
                        composer,
                        element.getUrl(),
                        element.getCardTitle(),
                        element.getCardSubtitle()
                    )
                }
            }
        } }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
