/*
 * Builds the rows of a lazy list in one of two layouts, picked by a tag that each constructor
 * sets. Both constructors store their arguments in the same fields, so what a field holds depends
 * on the tag. The first layout shows a header, then a body driven by the DatePickerViewModel read
 * from holder, then a footer. The second layout shows a header, a separator, a menu section and
 * filter content. invoke casts each field back to the type its own constructor stored, so a field
 * read under the wrong tag would throw ClassCastException.
 */
package app.feature

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.vm.ChatRepository
import app.chat.vm.DatePickerViewModel
import app.filter.FilterSingletons
import app.home.compose.MenuSectionComposable
import app.notices.actions.WorkoutFilterContentLambda
import app.ui.screens.ScreenLambda
import app.ui.lambdas.GridCell
import app.calendar.ui2.PageContentLambda
import kotlin.jvm.internal.Lambda

// LazyColumn content shared by two screens; kind selects which list invoke builds.
class LazyListContent : Lambda<Unit>, Function1<LazyListScope, Unit> {

    /**
     * The first constructor sets 0 and the second sets 1. invoke treats any value other than 0 as
     * the second layout.
     */
    private val kind: Int
    private val state: MutableState<*>
    /**
     * Holds a ChatRepository for kind 0 and a Function0 for kind 1. invoke casts it back to the
     * matching type.
     */
    private val source: Any?
    private val holder: State<*>
    private val startValue: Long
    private val endValue: Long
    /**
     * Holds a Function1 for kind 0 and a List for kind 1.
     */
    private val extra: Any?

    constructor(navigator: MutableState<*>, repository: ChatRepository, stateHolder: State<*>,
                longValue1: Long, longValue2: Long, onTempoEditClick: Function1<*, *>) : super(1) {
        kind = 0
        state = navigator
        source = repository
        holder = stateHolder
        startValue = longValue1
        endValue = longValue2
        extra = onTempoEditClick
    }

    /**
     * holder gets a MutableState here, because the kind-1 branch of invoke casts it to one.
     */
    constructor(action: Function0<*>, navigator: MutableState<*>,
                currentSubscreen: MutableState<*>, longValue1: Long, longValue2: Long,
                selectedTypes: List<*>) : super(1) {
        kind = 1
        source = action
        state = navigator
        holder = currentSubscreen
        startValue = longValue1
        endValue = longValue2
        extra = selectedTypes
    }

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val repository = source as ChatRepository
                val navigator = state

                // The header is added before any body row on every kind-0 call.
                scope.item(content = composableLambdaInstance(1873546629, true, ScreenLambda(navigator, 9, repository)))

                // The branches are checked in order, so isLoading wins even when items exist.
                // showEmpty is checked only when the list is not loading and items is empty. If no
                // branch matches, the list holds just the header and footer.
                when {
                    (holder.value as DatePickerViewModel).isLoading -> {
                        scope.item(content = composableLambdaInstance(-1481825411, true, PageContentLambda(startValue, 5)))
                    }
                    (holder.value as DatePickerViewModel).items.isNotEmpty() -> {
                        val items = (holder.value as DatePickerViewModel).items
                        @Suppress("UNCHECKED_CAST")
                        val onTempoEditClick = extra as Function1<Any?, Unit>
                        // items.size ensures each item gets a composable slot
                        val itemCount = items.size
                        val gridCell = GridCell(11, items, ItemContentType)
                        val composable = ProfessionalCategoryItem(items, startValue, endValue, onTempoEditClick)
                        // Rows get null keys, so they are keyed by position. With 3 items the list
                        // has 5 rows: the header, 3 item rows and the footer.
                        scope.items(itemCount, null, gridCell,
                            composableLambdaInstance(-632812321, true, composable))
                    }
                    (holder.value as DatePickerViewModel).showEmpty -> {
                        scope.item(content = ItemDefinitionsGroup.emptyItem)
                    }
                }

                // Always appended after the list body
                scope.item(content = ItemDefinitionsGroup.footer)
            }
            else -> {
                // These casts match the second constructor: action was stored in source and
                // currentSubscreen in holder.
                val action = source as Function0<*>
                val navigator = state
                val currentSubscreen = holder as MutableState<*>

                scope.item(content = composableLambdaInstance(
                    -1496061082,
                    true,
                    ScreenLambda(action, 28, navigator)
                ))

                scope.item(content = FilterSingletons.separator)

                scope.item(content = composableLambdaInstance(
                    -933683042,
                    true,
                    MenuSectionComposable(currentSubscreen, 4)
                ))

                val selectedTypes = extra as List<*>
                val onBackClick = endValue
                val vm = state
                val longVal = startValue
                // The argument order is startValue, endValue, holder and state, then the list.
                // With this last row, kind 1 always adds exactly four rows.
                val lazyListContent = WorkoutFilterContentLambda(longVal, onBackClick, currentSubscreen, vm, selectedTypes)
                scope.item(content = composableLambdaInstance(699214687, true, lazyListContent))
            }
        }
    }
}
