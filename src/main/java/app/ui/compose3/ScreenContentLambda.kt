/*
 * Holds the arguments for one of five composables (layoutContent, itemList, pollItem, tabSection
 * or titledTab) and calls that composable with them and the given composer. Each constructor fixes
 * `kind` and packs its parameters into the shared arg slots in its own order, and renderScreen
 * unpacks them by kind with casts, so any change to a constructor's slot order must be mirrored
 * there. The two Color parameters always land in arg5 and arg6. defaults is forwarded as stored,
 * and changed is passed through V.t_2.o with its lowest bit set.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.home.tabSection
import app.ui.home.titledTab
import app.ui.lists.itemList
import app.ui.model.PollItemStyle
import app.ui.polls.pollItem
import app.ui.state.HomeTabState
import app.ui.tabs.TabInfo
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection

// Restart lambda that calls the screen composable again with updated change flags
class ScreenContentLambda private constructor(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Function<*>?,
    val arg4: Any?,
    val arg5: Color,
    val arg6: Color,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 2 stores onThird in arg0 and item in arg1, so pollItem takes arg1 first and arg0 as its
     * fourth argument.
     */
    constructor(
        item: PollDataItem,
        onFirst: Function1<*, *>,
        onSecond: Function1<*, *>,
        onThird: Function1<*, *>,
        firstColor: Color,
        secondColor: Color,
        style: PollItemStyle,
        changed: Int,
        defaults: Int
    ) : this(2, onThird, item, onFirst, onSecond, style, firstColor, secondColor, changed, defaults)

    /**
     * Kind 1 keeps the colors in arg5 and arg6, and renderScreen puts them back between subtitle
     * and onClick, restoring the parameter order.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        firstColor: Color,
        secondColor: Color,
        onClick: Function0<*>,
        items: List<*>,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, title, subtitle, onClick, items, firstColor, secondColor, changed, defaults)

    /**
     * Kind 4 is served by the else branch, so any kind outside 0 to 3 also reaches titledTab.
     */
    constructor(
        modifier: Modifier,
        tab: TabInfo,
        firstColor: Color,
        secondColor: Color,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onThird: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(4, modifier, tab, onFirst, onSecond, onThird, firstColor, secondColor, changed, defaults)

    /**
     * Kind 3 stores state in arg0, so tabSection receives it fourth, after the two Function0
     * callbacks and onSelect.
     */
    constructor(
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onSelect: Function1<*, *>,
        state: HomeTabState,
        section: HomeTabSection,
        firstColor: Color,
        secondColor: Color,
        changed: Int,
        defaults: Int
    ) : this(3, state, onFirst, onSecond, onSelect, section, firstColor, secondColor, changed, defaults)

    /**
     * Kind 0 stores modifier in arg0 and buttons in arg1, and renderScreen swaps them back for
     * layoutContent.
     */
    constructor(
        buttons: Function2<*, *, *>,
        modifier: Modifier,
        title: Function2<*, *, *>?,
        text: Function2<*, *, *>?,
        shape: Shape,
        backgroundColor: Color,
        contentColor: Color,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, buttons, title, text, shape, backgroundColor, contentColor, changed, defaults)

    override fun invoke(composer: Composer, intValue: Int) {
        renderScreen(composer, intValue)
    }

    private fun renderScreen(composer: Composer, intValue: Int) {
        when (kind) {
            0 -> layoutContent(
                arg1 as Function2<*, *, *>, arg0 as Modifier, arg2 as Function2<*, *, *>?, arg3 as Function2<*, *, *>?,
                arg4 as Shape, arg5, arg6, composer, V.t_2.o(changed or 1), defaults
            )
            1 -> itemList(
                arg0 as Modifier, arg1 as String, arg2 as String, arg5, arg6, arg3 as Function0<*>, arg4 as List<*>,
                composer, V.t_2.o(changed or 1), defaults
            )
            2 -> pollItem(
                arg1 as PollDataItem, arg2 as Function1<*, *>, arg3 as Function1<*, *>, arg0 as Function1<*, *>,
                arg5, arg6, arg4 as PollItemStyle, composer, V.t_2.o(changed or 1), defaults
            )
            3 -> tabSection(
                arg1 as Function0<*>, arg2 as Function0<*>, arg3 as Function1<*, *>, arg0 as HomeTabState,
                arg4 as HomeTabSection, arg5, arg6, composer, V.t_2.o(changed or 1), defaults
            )
            else -> titledTab(
                arg0 as Modifier, arg1 as TabInfo, arg5, arg6, arg2 as Function0<*>, arg3 as Function0<*>,
                arg4 as Function0<*>, composer, V.t_2.o(changed or 1), defaults
            )
        }
    }
}
