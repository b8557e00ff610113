// Bridge to the real library API: Compose composables that the decompiled Kotlin files call with an
// explicit composer (string resources, composition context, content alpha, lazy grid, divider).
// Each member runs the library composable in a composable lambda invoked as (Composer, Int).
package com.bumptech.glide

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The getters cast their lambda to (Composer, Int) -> T, so the value read inside composition
 * comes back to the caller as the return value; the members that return Unit use the same cast and
 * discard it.
 */
@Suppress("UNCHECKED_CAST")
object d_2 {
    /** stringResource(id) */
    @JvmStatic
    fun C0(id: Int, composer: Composer): String {
        // stringResource reads the resources of the composition's current context, so the text
        // follows that context's configuration, such as its locale.
        val read: @Composable () -> String = { stringResource(id) }
        return (read as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** stringResource(id, *formatArgs) */
    @JvmStatic
    fun D0(id: Int, formatArgs: Array<out Any?>, composer: Composer): String {
        // The array is cast to Array<Any> only so it can be spread into the vararg; a format
        // string "%1$s of %2$s" with args (2, 5) gives "2 of 5", and a null element prints as
        // "null" under String.format rules.
        val read: @Composable () -> String = { stringResource(id, *formatArgs as Array<Any>) }
        return (read as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** rememberCompositionContext() */
    @JvmStatic
    fun x0(composer: Composer): CompositionContext {
        // The returned context is tied to this point of the caller's composition, so a composition
        // started from it inherits the caller's composition locals; being remembered, repeated
        // calls from the same position return the same object.
        val read: @Composable () -> CompositionContext = { rememberCompositionContext() }
        return (read as (Composer, Int) -> CompositionContext).invoke(composer, 0)
    }

    /** ContentAlpha.high */
    @JvmStatic
    fun d0(composer: Composer): Float {
        // ContentAlpha.high is a composable getter that depends on the current content colour and
        // theme, so it can only be read inside composition, which is why it goes through the
        // composer.
        val read: @Composable () -> Float = { ContentAlpha.high }
        return (read as (Composer, Int) -> Float).invoke(composer, 0)
    }

    /** ContentAlpha.disabled */
    @JvmStatic
    fun b0(composer: Composer): Float {
        // Reads the disabled alpha under the same rules as d0, for the same content colour and
        // theme.
        val read: @Composable () -> Float = { ContentAlpha.disabled }
        return (read as (Composer, Int) -> Float).invoke(composer, 0)
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content); a set bit of [default]
     * (by that parameter order) takes the library's default for that parameter.
     */
    @JvmStatic
    fun j(
        changed: Int,
        default: Int,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        columns: GridCells,
        state: LazyGridState?,
        composer: Composer,
        modifier: Modifier?,
        content: (LazyGridScope) -> Unit,
        reverseLayout: Boolean,
        userScrollEnabled: Boolean,
    ) {
        // The bits are shifted one place compared with c_2 because columns holds bit 0x1 and is
        // always passed through, so 0x2 is modifier, 0x4 is state, and so on. The bits follow the
        // library's parameter order, not this signature's shuffled order. reverse is resolved
        // first, so with 0x30 the vertical arrangement is Top.
        val grid: @Composable () -> Unit = {
            val reverse = if (default and 0x10 != 0) false else reverseLayout
            LazyVerticalGrid(
                columns = columns,
                modifier = if (default and 0x2 != 0) Modifier else modifier!!,
                state = if (default and 0x4 != 0) rememberLazyGridState() else state!!,
                contentPadding = if (default and 0x8 != 0) PaddingValues(0.dp) else contentPadding!!,
                reverseLayout = reverse,
                verticalArrangement = if (default and 0x20 == 0) verticalArrangement!!
                    else if (reverse) Arrangement.Bottom else Arrangement.Top,
                horizontalArrangement = if (default and 0x40 != 0) Arrangement.Start else horizontalArrangement!!,
                flingBehavior = if (default and 0x80 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (default and 0x100 != 0) true else userScrollEnabled,
                content = content,
            )
        }
        (grid as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * HorizontalDivider(modifier, thickness, color); a set bit of [default] (by that parameter
     * order) takes the library's default for that parameter.
     */
    @JvmStatic
    fun h(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) {
        // thickness arrives as a raw dp value and is wrapped in Dp. color arrives as the packed
        // Long of a Color, and toULong keeps its bits unchanged. With default 0x6 the caller's
        // modifier is kept, while thickness and colour come from DividerDefaults and the passed
        // values are ignored.
        val divider: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (default and 0x1 != 0) Modifier else modifier!!,
                thickness = if (default and 0x2 != 0) DividerDefaults.Thickness else Dp(thickness),
                color = if (default and 0x4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        (divider as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
