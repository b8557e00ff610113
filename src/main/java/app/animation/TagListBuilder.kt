/*
 * Builds the rows of a lazy list when invoked with a LazyListScope, using the captured flag, tag
 * list, user id, query state and selection callback.
 */
package app.animation

import androidx.compose.foundation.lazy.LazyListScope

import androidx.compose.runtime.MutableState

import app.calendar.ui2.IndexedItemMapper
import app.calendar.ui2.PageContentLambda

import listitems.ItemKeyFactory
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Fills the LazyColumn: header first, then either the single [showFooter] item,
 * the empty content, or one item per entry of [items] followed by the footer.
 */
class TagListBuilder(
    @JvmField val showFooter: Boolean,
    @JvmField val items: List<*>?,
    @JvmField val userId: Long,
    @JvmField val queryState: MutableState<Any?>?,
    @JvmField val onSelect: Function0<Any?>?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val lazyListScope = scope as LazyListScope
        val list = items
        val header = TagsLazyItem(list, 0)
        Unit
        // The header row always comes first and receives the same list, which it uses to decide
        // whether to show its section title.
        lazyListScope.item(content = composableLambdaInstance(-454926263, true, header))
        if (showFooter) {
            val pageContent = PageContentLambda(userId, 3)
            lazyListScope.item(content = composableLambdaInstance(-1742724543, true, pageContent))
        } else if (list!!.isEmpty()) {
            lazyListScope.item(content = TagListLambdas.emptyContent)
        } else {
            val keyLambda = NullResultLambda.INSTANCE
            val size = list.size
            val itemMapper = IndexedItemMapper(7, list, keyLambda)
            val itemFactory = ItemKeyFactory(2, userId, queryState, onSelect, list)
            val itemContent = composableLambdaInstance(-632812321, true, itemFactory)
            (lazyListScope as LazyListScope).items(size, null, itemMapper, itemContent)
            // The footer follows the items only in this branch, so an empty list gets the empty
            // content and no footer.
            lazyListScope.item(content = TagListLambdas.footerContent)
        }
        return Unit.a
    }
}
