/*
 * Draws one professional category row for an indexed lazy list. It receives the item scope, the
 * index, the composer and a changed mask, and completes the mask from instance and int checks.
 * Unless skipping is allowed, it looks up the category at the index and draws it through
 * BindingAdapter.categoryItem with the two colours. The click is wrapped in an ActionLambda that
 * carries onCategoryClick and that category.
 */
package app.feature

import app.booking.ui2.ActionLambda
import app.booking.ui4.BindingAdapter
import kotlin.Unit
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

class ProfessionalCategoryItem(
    val categories: List<*>,
    val textColor: Long,
    val subtitleColor: Long,
    val onCategoryClick: (Any?) -> Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemsState: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val lazyItemScope = itemsState as LazyItemScope
        val categoryIndex = (index as Number).toInt()
        val composerImpl = composer as ComposerImpl
        val maskedChanged = (changed as Number).toInt()

        // When the caller left the receiver bits (6) as 0, they are filled with 4 if the scope
        // changed or 2 if it is the same.
        var mask = if ((maskedChanged and 6) == 0) {
            (if (composerImpl.changedInstance(lazyItemScope)) 4 else 2) or maskedChanged
        } else {
            maskedChanged
        }
        // The index slot (0x30) gets 32 if the index changed or 16 if it is the same. For example,
        // changed = 0 with the same scope and index gives mask = 18.
        if ((maskedChanged and 0x30) == 0) {
            mask = mask or (if (composerImpl.changedInt(categoryIndex)) 32 else 16)
        }
        // Skipping needs mask & 0x93 to equal 146 (bits 1, 4 and 7 set, bit 0 clear). Mask 18
        // gives 18 and draws, while 146 may skip when the composer allows it.
        if ((mask and 0x93) != 146 || !composerImpl.isSkipping()) {
            // An index outside categories throws IndexOutOfBoundsException, and each element must
            // be a ProfessionalCategory.
            val category = categories[categoryIndex] as ProfessionalCategory
            composerImpl.startGroup(-1364215173)

            // The two paddings stack, giving 16 dp on each side plus 16 dp on top.
            val padModifier = Modifier.padding(horizontal = 16f.dp, vertical = 0f.dp).padding(0.0f.dp, 16f.dp, 0.0f.dp, 0.0f.dp)

            BindingAdapter.categoryItem(
                padModifier,
                category.urlImage,
                category.name,
                textColor,
                subtitleColor,
                ActionLambda(onCategoryClick, 8, category),
                category.staff,
                composerImpl,
                2097158,
                0,
            )
            // This endGroup pairs with startGroup only on the drawing path; the skip path calls
            // skipToGroupEnd instead.
            composerImpl.endGroup(false)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
