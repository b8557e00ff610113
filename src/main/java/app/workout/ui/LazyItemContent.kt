/*
 * Picks the composable content for one list item by a fixed index. The companion object prebuilds
 * one instance for each index from 0 to 14. Calling an instance with a LazyItemScope forwards to
 * emitContent, where a when on the index chooses titles, spacers, section headers with dividers,
 * or item composables. Any index without its own branch, including 14 and negative values, gets
 * the plain title in the else branch.
 */
package app.workout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.SectionDivider
import app.ui.theme.listTitleStyle
import app.ui.theme.messageStyle
import app.ui.theme.sectionHeaderStyle
import com.bumptech.glide.HeaderItem

// Content of the LazyColumn items, one instance per item index
class LazyItemContent(private val index: Int) {
    /**
     * Fifteen shared instances, ITEM_0 through ITEM_14. Callers that use these get the same object
     * for a given index on every recomposition.
     */
    companion object {
        val ITEM_0 = LazyItemContent(0)
        val ITEM_1 = LazyItemContent(1)
        val ITEM_2 = LazyItemContent(2)
        val ITEM_3 = LazyItemContent(3)
        val ITEM_4 = LazyItemContent(4)
        val ITEM_5 = LazyItemContent(5)
        val ITEM_6 = LazyItemContent(6)
        val ITEM_7 = LazyItemContent(7)
        val ITEM_8 = LazyItemContent(8)
        val ITEM_9 = LazyItemContent(9)
        val ITEM_10 = LazyItemContent(10)
        val ITEM_11 = LazyItemContent(11)
        val ITEM_12 = LazyItemContent(12)
        val ITEM_13 = LazyItemContent(13)
        /**
         * Index 14 has no branch of its own, so it renders the else title.
         */
        val ITEM_14 = LazyItemContent(14)
    }

    /**
     * The operator lets an instance be called like a lambda, for example ITEM_3(scope).
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        emitContent(scope)
    }

    @Composable
    fun emitContent(scope: LazyItemScope) {
        // Each branch emits fixed content. None of them reads the scope parameter.
        when (index) {
            0 -> HeaderItem()
            // Bold title padded on the start, top and end but not the bottom. The else branch uses
            // the same string and padding without the bold weight.
            1 -> Text(
                text = stringResource(2131953011),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                fontWeight = FontWeight.Bold,
                style = listTitleStyle()
            )
            // Vertical gap of 150 dp.
            2 -> {
                Spacer(modifier = Modifier.height(150.dp))
            }
            // A full-width box with a background colour from resources and centered text. The
            // padding is applied after the alignment, so the 48 dp and 64 dp insets surround the
            // text inside the box.
            3 -> Box(
                modifier = Modifier.fillMaxWidth().background(
                    color = colorResource(2131100406),
                    shape = RectangleShape
                )
            ) {
                Text(
                    text = stringResource(2131953081),
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 48.dp, vertical = 64.dp),
                    textAlign = TextAlign.Center,
                    style = messageStyle()
                )
            }
            // Section header followed by a divider inset 16 dp on each side. Index 5 repeats this
            // layout with a different string.
            4 -> {
                Text(
                    text = stringResource(2131953747),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
                    style = sectionHeaderStyle()
                )
                SectionDivider(Modifier.padding(horizontal = 16.dp))
            }
            5 -> {
                Text(
                    text = stringResource(2131952843),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
                    style = sectionHeaderStyle()
                )
                SectionDivider(Modifier.padding(horizontal = 16.dp))
            }
            // Indices 6 and 8 both call CardItem with no arguments, so they emit the same content.
            6 -> CardItem()
            7 -> {
                DetailItem()
            }
            8 -> {
                CardItem()
            }
            // Indices 9 and 10 differ only in the string passed to SectionTitle.
            9 -> SectionTitle(stringResource(2131953743))
            10 -> SectionTitle(stringResource(2131953299))
            // Vertical gap of 200 dp, larger than the 150 dp one at index 2.
            11 -> {
                Spacer(modifier = Modifier.height(200.dp))
            }
            // Indices 12 and 13 both set only a width of 12 dp and no height.
            12 -> Spacer(modifier = Modifier.width(12.dp))
            13 -> Spacer(modifier = Modifier.width(12.dp))
            else -> Text(
                text = stringResource(2131953011),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                style = listTitleStyle()
            )
        }
    }
}
