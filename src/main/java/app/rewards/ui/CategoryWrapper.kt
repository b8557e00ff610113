/*
 * Holds the arguments of either a titled icon header or a category item and, when invoked with a
 * Composer, calls the matching composable with them. The constructor chosen fixes caseIndex.
 * invoke casts primary, secondary and tertiary back to the types that constructor stored, so the
 * two must stay paired.
 */
package app.rewards.ui

import androidx.compose.runtime.Composer
import V.t_2.o as updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import app.common.TitleComposables
import app.ui.sections.SectionComposables
import com.zalnerix.common.entities.api.Category

class CategoryWrapper : (Composer, Int) -> Unit {
    val caseIndex: Int
    val primary: Any
    val color: Long
    val secondary: Any
    val tertiary: Any
    val changedFlags: Int

    /**
     * Sets case 1: primary holds the Category, secondary the onSelect callback and tertiary the
     * onClick callback.
     */
    constructor(category: Category, color: Long, onSelect: (Any?) -> Unit, onClick: () -> Unit, changedFlags: Int) {
        this.caseIndex = 1
        this.primary = category
        this.color = color
        this.secondary = onSelect
        this.tertiary = onClick
        this.changedFlags = changedFlags
    }

    /**
     * Sets case 0: primary, secondary and tertiary hold the title, subtitle and icon Painter.
     */
    constructor(title: String, subtitle: String, icon: Painter, color: Long, changedFlags: Int) {
        this.caseIndex = 0
        this.primary = title
        this.secondary = subtitle
        this.tertiary = icon
        this.color = color
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of the stored changedFlags is forced on before V.t_2.o, so a stored 6 becomes 7.
        val updatedFlags = V.t_2.o(changedFlags or 1)
        when (caseIndex) {
            0 -> {
                TitleComposables.TitleWithIcon(
                    primary as String,
                    secondary as String,
                    tertiary as Painter,
                    color,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                SectionComposables.CategoryItem(
                    primary as Category,
                    color,
                    secondary as (Any?) -> Unit,
                    tertiary as () -> Unit,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
