/*
 * Draws one row of a lazy list or one cell of a lazy grid from a shared list, with the instance's
 * mode fixing the element type. Modes 0, 1 and 2 go through renderItem as list rows built from a
 * Sport, an Activity or a ServiceIntoCategoryDto, and any other mode draws a Product grid cell.
 * Each path turns the composer's change checks on scope and index into dirty flags and skips when
 * the composer allows it. Otherwise it casts items[index] to the mode's type and wraps the card in
 * a replaceable group whose start and end calls must stay paired.
 */
package app.theme2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.animation.ActionHandler
import app.booking.ui4.BindingAdapter
import app.home.ui2.HomeActionLambda
import app.product.ProductCard
import app.services.ServiceCard
import app.shop.ui.ProductBindingInflater
import app.ui.screens.ActionLambda
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**
 * Item content for lazy lists and grids.
 *
 * Mode 0: a [Sport] card.
 * Mode 1: an [Activity] card.
 * Mode 2: a [ServiceIntoCategoryDto] card.
 * Mode 3: a [Product] grid cell.
 */
class ActivityListItem(
    val mode: Int,
    val items: List<Any?>,
    val onClick: (Any?) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Arguments arrive untyped: index and changed must be Numbers and scope must be the scope type
     * of the chosen branch, or the casts throw.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        when (mode) {
            0, 1, 2 -> renderItem(
                scope as LazyItemScope, (index as Number).toInt(), composer as Composer, (changed as Number).toInt()
            )
            else -> {
                val gridScope = scope as LazyGridItemScope
                val itemIndex = (index as Number).toInt()
                val composer = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty = changedFlags
                // When the caller left bits 1 and 2 clear, the composer is asked about the scope,
                // adding 4 if it changed and 2 if not.
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or if (composer.changed(gridScope)) 4 else 2
                }
                // The index is checked the same way in bits 4 and 5, adding 32 if it changed and
                // 16 if not.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(itemIndex)) 32 else 16
                }
                // The cell skips only when the masked bits equal 146: scope same (2), index same
                // (16), bit 128 set by the caller and bit 0 clear. For example, changed 0 with
                // nothing changed gives dirty 18, and 18 and 0x93 is 18, not 146, so the cell is
                // still drawn.
                if ((dirty and 0x93) != 146 || !composer.skipping) {
                    // items must hold a Product at itemIndex, otherwise the lookup or the cast
                    // throws.
                    val product = items[itemIndex] as Product
                    composer.startReplaceableGroup(-910891072)
                    ProductCard(
                        ProductBindingInflater,
                        Modifier.padding(4.dp),
                        ActionHandler(onClick, 27, product),
                        composer,
                        48,
                        0,
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Reuses this group's previous output unchanged.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    fun renderItem(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var dirty = changedFlags
        if ((changedFlags and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // g is zero only when the masked bits equal 146, the same skip test the grid branch uses.
        val g = (dirty and 0x93) xor 146
        if (g != 0 || !composer.skipping) {
            when (mode) {
                0 -> {
                    // The index must be in range and point to a Sport, or this line throws.
                    val sport = items[index] as Sport
                    composer.startReplaceableGroup(1453578555)
                    // Sport and activity rows both get 16dp horizontal and bottom padding, so the
                    // cards are inset and spaced apart.
                    BindingAdapter.ItemCard(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        title = sport.name,
                        imageUrl = sport.image.url,
                        onClick = ActionLambda(onClick, 23, sport),
                        composer = composer,
                        changed = 6,
                        mask0 = 0,
                    )
                    // Each branch closes its own group before leaving, which keeps the composer's
                    // group structure balanced.
                    composer.endReplaceableGroup()
                }
                1 -> {
                    val activity = items[index] as Activity
                    composer.startReplaceableGroup(1454144212)
                    BindingAdapter.ItemCard(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        title = activity.name,
                        imageUrl = activity.photo,
                        onClick = ActionLambda(onClick, 24, activity),
                        composer = composer,
                        changed = 6,
                        mask0 = 0,
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    // This branch is reached only with mode 2, because invoke sends every mode
                    // above 2 to the grid branch.
                    val dto = items[index] as ServiceIntoCategoryDto
                    composer.startReplaceableGroup(-1105416508)
                    // A null urlImage falls back to a fixed placeholder address, so the card is
                    // always given an image URL.
                    ServiceCard(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        title = dto.name,
                        isPremium = dto.isPremium,
                        imageUrl = dto.urlImage
                            ?: "https://cdn.example/tasks/no-photo.jpg",
                        onClick = HomeActionLambda(onClick, 7, dto),
                        composer = composer,
                        changed = 6,
                        mask0 = 0,
                    )
                    composer.endReplaceableGroup()
                }
            }
        } else {
            // Reuses the previous output when scope and index are unchanged and the composer is
            // skipping.
            composer.skipToGroupEnd()
        }
    }
}
