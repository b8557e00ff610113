/*
 * Stores the arguments of one of six composables in shared untyped slots and replays that
 * composable when invoked with a Composer. The secondary constructors fill the slots and either
 * fix or pass on kind. renderContent casts each slot back to the type the chosen branch needs,
 * then calls it with the two stored Long values, the stored flags and the composer. A slot holding
 * the wrong type for its kind throws ClassCastException at render time, not at construction.
 */
package app.calendar.ui2

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.rewards2.ImageSource2
import kotlin.Pair

// `kind` selects which composable is rendered with the stored arguments
class DeferredContent private constructor(
    private val target: Any?,
    private val startValue: Long,
    private val endValue: Long,
    private val extra: Any?,
    private val callback: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are handed on, but renderContent never reads them.
     */
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) = renderContent(composer, flags)

    private fun renderContent(composer: Composer, flags: Int) {
        // All branches share this flag word: the stored changedFlags with 1 ORed in, passed
        // through V.t_2.o; defaultFlags goes through unchanged.
        val updatedFlags = V.t_2.o(changedFlags or 1)
        val defaults = defaultFlags
        when (kind) {
            0 -> {
                val modifier = target as Modifier
                val end = endValue
                // The String from extra is placed second, between modifier and the Long pair, even
                // though it is stored after them.
                LabelButton(
                    modifier,
                    extra as String,
                    startValue,
                    end,
                    callback as () -> Unit,
                    composer,
                    updatedFlags,
                    defaults,
                )
            }

            1 -> {
                val sectionState = target as CalendarSectionState
                val onClick = callback as () -> Unit
                // Here extra is the second callback, taking one nullable argument, while callback
                // is the no-argument click.
                CalendarScreenSection(
                    sectionState,
                    startValue,
                    endValue,
                    onClick,
                    extra as (Any?) -> Unit,
                    composer,
                    updatedFlags,
                    defaults,
                )
            }

            2 -> {
                val entryState = target as CodeEntryState
                val onClick = callback as () -> Unit
                val onSecondaryClick = extra as () -> Unit
                NavigationKt.CodeEntryScreen(
                    entryState,
                    startValue,
                    endValue,
                    onClick,
                    onSecondaryClick,
                    composer,
                    updatedFlags,
                    defaults,
                )
            }

            3 -> {
                val modifier = target as Modifier
                val uri = extra as Uri
                val content = callback as (Composer, Int) -> Unit
                ImageSource2.UriImage(
                    modifier,
                    uri,
                    content,
                    startValue,
                    endValue,
                    composer,
                    updatedFlags,
                    defaults,
                )
            }

            // Kind 4 passes target through uncast. Only content and the Pair value are cast.
            4 -> {
                val content = extra as (Composer, Int) -> Unit
                val value = callback as Pair<*, *>
                ThemedContent(
                    target,
                    content,
                    startValue,
                    endValue,
                    value,
                    composer,
                    updatedFlags,
                    defaults,
                )
            }

            else -> {
                val modifier = target as Modifier
                val style = extra as ContentStyle
                val end = endValue
                val content = callback as (Composer, Int) -> Unit
                BindingAdapters.StyledContent(
                    modifier,
                    style,
                    startValue,
                    end,
                    content,
                    composer,
                    updatedFlags,
                    defaults,
                )
            }
        }
    }

    /**
     * The onClick parameter goes into the callback slot and action into extra, the reverse of
     * their parameter order. kind is passed through, so the owner must match the target cast of
     * whichever branch it selects. The exception is kind 4, which takes target uncast.
     */
    constructor(
        owner: ViewModel,
        startValue: Long,
        endValue: Long,
        onClick: () -> Unit,
        action: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(
        owner,
        startValue,
        endValue,
        action,
        onClick,
        changedFlags,
        defaultFlags,
        kind,
    )

    /**
     * Fixes kind to 3 and stores uri in extra and content in callback, the slots the kind 3 branch
     * casts back.
     */
    constructor(
        modifier: Modifier,
        uri: Uri,
        content: (Composer, Int) -> Unit,
        startValue: Long,
        endValue: Long,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        modifier,
        startValue,
        endValue,
        uri,
        content,
        changedFlags,
        defaultFlags,
        3,
    )

    /**
     * Takes extra right after target; it is moved after the two Longs to match the primary
     * constructor's slot order.
     */
    constructor(
        target: Any?,
        extra: Any?,
        startValue: Long,
        endValue: Long,
        callback: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(
        target,
        startValue,
        endValue,
        extra,
        callback,
        changedFlags,
        defaultFlags,
        kind,
    )
}
