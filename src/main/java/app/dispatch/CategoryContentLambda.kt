/*
 * Packs the arguments of one of seven composable calls into a single (Composer, Int) -> Unit
 * object and replays that call when it is invoked. Each secondary constructor fixes a variant
 * number and places its own arguments into the shared untyped fields extra1 to extra3, each in its
 * own order. invoke switches on that number and casts those fields back to the types the matching
 * constructor stored.
 */
package app.dispatch

import app.booking.ui4.BindingAdapter
import app.booking.ui4.BookingComposables
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import home.ResultKt
import app.schedule2.DetailServiceViewModel
import services.ExerciseCard
import tabs.HomeTabModel
import app.booking.ui2.WaitingListOptionsData
import widgets.ActionKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.ImageBitmap

/**
 * The slots are untyped here. Only the secondary constructors below pair a variant with the
 * argument types that invoke expects, which is why this constructor stays private.
 */
class CategoryContentLambda private constructor(
    val variant: Int,
    val color1: Long,
    val color2: Long,
    val extra1: Any?,
    val extra2: Any?,
    val extra3: Any?,
    val action: (() -> Unit)?,
    val changed: Int,
    val changedBits: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 6 stores dto, viewModel and onSelect in extra1, extra2 and extra3. invoke reaches
     * this case through its else branch, so any variant number outside 0 to 5 is read this way.
     */
    constructor(
        color1: Long,
        color2: Long,
        dto: ServiceIntoCategoryDto,
        viewModel: DetailServiceViewModel,
        onSelect: (Any?) -> Unit,
        action: (() -> Unit)?,
        changed: Int,
        changedBits: Int
    ) : this(6, color1, color2, dto, viewModel, onSelect, action, changed, changedBits)

    /**
     * Variant 4 stores secondaryAction in extra1 and section in extra2, the reverse of the
     * parameter order. invoke reads them back by slot.
     */
    constructor(
        section: HomeTabSection,
        color1: Long,
        color2: Long,
        action: (() -> Unit)?,
        secondaryAction: () -> Unit,
        model: HomeTabModel,
        changed: Int,
        changedBits: Int
    ) : this(4, color1, color2, secondaryAction, section, model, action, changed, changedBits)

    /**
     * This is the only constructor that takes the variant from the caller. With 1, content must be
     * WaitingListOptionsData, and with 2 it must be a List, because invoke casts extra2 to that
     * type.
     */
    constructor(
        modifier: Modifier,
        content: Any?,
        color1: Long,
        color2: Long,
        onSelect: (Any?) -> Unit,
        action: (() -> Unit)?,
        changed: Int,
        changedBits: Int,
        variant: Int
    ) : this(variant, color1, color2, modifier, content, onSelect, action, changed, changedBits)

    /**
     * Variant 3 puts icon in extra2 and text in extra3, so invoke swaps them back into
     * text-then-icon order for IconAction.
     */
    constructor(
        modifier: Modifier,
        text: String,
        icon: Painter,
        color1: Long,
        color2: Long,
        action: (() -> Unit)?,
        changed: Int,
        changedBits: Int
    ) : this(3, color1, color2, modifier, icon, text, action, changed, changedBits)

    /**
     * Variant 5 puts secondAction in extra1, modifier in extra2 and thirdAction in extra3.
     */
    constructor(
        modifier: Modifier,
        action: (() -> Unit)?,
        secondAction: () -> Unit,
        thirdAction: () -> Unit,
        color1: Long,
        color2: Long,
        changed: Int,
        changedBits: Int
    ) : this(5, color1, color2, secondAction, modifier, thirdAction, action, changed, changedBits)

    /**
     * Variant 0 fills extra1 to extra3 with secondAction, graphic and text, in parameter order.
     */
    constructor(
        action: (() -> Unit)?,
        color1: Long,
        color2: Long,
        secondAction: () -> Unit,
        graphic: ImageBitmap,
        text: String,
        changed: Int,
        changedBits: Int
    ) : this(0, color1, color2, secondAction, graphic, text, action, changed, changedBits)

    /**
     * p2 is ignored. The changed value captured at construction gets its lowest bit set and goes
     * through V.t_2.o, while changedBits passes unchanged; for example, changed = 4 becomes 5
     * before that call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val c = V.t_2.o(changed or 1)
        when (variant) {
            0 -> BookingComposables.DualActionContent(action, color1, color2, extra1 as (() -> Unit), extra2 as ImageBitmap, extra3 as String, p1, c, changedBits)
            1 -> BindingAdapter.WaitingListOptions(extra1 as Modifier, extra2 as WaitingListOptionsData, color1, color2, extra3 as ((Any?) -> Unit), action, p1, c, changedBits)
            2 -> BindingAdapter.OptionList(extra1 as Modifier, extra2 as List<*>, color1, color2, extra3 as ((Any?) -> Unit), action, p1, c, changedBits)
            3 -> ActionKt.IconAction(extra1 as Modifier, extra3 as String, extra2 as Painter, color1, color2, action, p1, c, changedBits)
            4 -> ResultKt.HomeTabSectionContent(extra2 as HomeTabSection, color1, color2, action, extra1 as (() -> Unit), extra3 as HomeTabModel, p1, c, changedBits)
            5 -> ResultKt.TripleActionContent(extra2 as Modifier, action, extra1 as (() -> Unit), extra3 as (() -> Unit), color1, color2, p1, c, changedBits)
            else -> ExerciseCard.ServiceCategoryContent(color1, color2, extra1 as ServiceIntoCategoryDto, extra2 as DetailServiceViewModel, extra3 as ((Any?) -> Unit), action, p1, c, changedBits)
        }
    }
}
