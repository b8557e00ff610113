package app.animation

import B.x_2

import androidx.compose.runtime.MutableState

import app.calendar.ui2.IndexedItemMapper
import app.calendar.ui2.PageContentLambda

import listitems.ItemKeyFactory
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Fills the LazyColumn: header first, then either the single [showFooter] item,
 * the empty content, or one item per entry of [items] followed by the footer.
 */
class TagListBuilder(
    @JvmField val showFooter: Boolean,
    @JvmField val items: List<*>?,
    @JvmField val userId: Long,
    @JvmField val queryState: MutableState?,
    @JvmField val onSelect: mh.a_2?
) : kotlin.jvm.internal.l_2(1), mh.c_2 {

    override fun invoke(scope: Any?): Any? {
        val lazyListScope = scope as x_2
        val list = items
        val header = TagsLazyItem(list, 0)
        Unit
        // The header is always added first, whatever the state of the list.
        x_2.b(lazyListScope, composableLambdaInstance(-454926263, true, header))
        if (showFooter) {
            val pageContent = PageContentLambda(userId, 3)
            x_2.b(lazyListScope, composableLambdaInstance(-1742724543, true, pageContent))
        } else if (list!!.isEmpty()) {
            x_2.b(lazyListScope, TagListLambdas.emptyContent)
        } else {
            val keyLambda = NullResultLambda.INSTANCE
            val size = list.size
            val itemMapper = IndexedItemMapper(7, list, keyLambda)
            val itemFactory = ItemKeyFactory(2, userId, queryState, onSelect, list)
            val itemContent = composableLambdaInstance(-632812321, true, itemFactory)
            (lazyListScope as B.i_2).t0(size, null, itemMapper, itemContent)
            // The footer is added only after a non-empty item list, never in the empty or
            // showFooter cases.
            x_2.b(lazyListScope, TagListLambdas.footerContent)
        }
        return Zg.A_2.a
    }
}
