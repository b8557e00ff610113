// Bridge to the real library API: lazy list composables that the decompiled Kotlin files call with
// an explicit composer. Each member runs the library composable in a composable lambda invoked as
// (Composer, Int); a set bit of `default` (by the library's parameter order) takes the library's
// default for that parameter.
package com.bumptech.glide

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object c_2 {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic
    fun f(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // reverse is settled before the call because the arrangement default depends on it. Bit
        // 0x10 picks Bottom when reverse is true and Top otherwise, so default 0x18 yields Top,
        // since bit 0x8 has already forced reverse to false. Every parameter whose bit is clear
        // must be non-null, because each !! throws NullPointerException on null. For example,
        // default 0x05 replaces only modifier and contentPadding (with zero padding), so state,
        // arrangement, alignment and flingBehavior must all be supplied.
        val list: @Composable () -> Unit = {
            val reverse = if (default and 0x8 != 0) false else reverseLayout
            LazyColumn(
                modifier = if (default and 0x1 != 0) Modifier else modifier!!,
                state = if (default and 0x2 != 0) rememberLazyListState() else state!!,
                contentPadding = if (default and 0x4 != 0) PaddingValues(0.dp) else contentPadding!!,
                reverseLayout = reverse,
                verticalArrangement = if (default and 0x10 == 0) verticalArrangement!!
                    else if (reverse) Arrangement.Bottom else Arrangement.Top,
                horizontalAlignment = if (default and 0x20 != 0) Alignment.Start else horizontalAlignment!!,
                flingBehavior = if (default and 0x40 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (default and 0x80 != 0) true else userScrollEnabled,
                content = content,
            )
        }
        (list as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic
    fun g(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (LazyListScope) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Same bit layout as f with the axes swapped: 0x10 falls back to End when reversed and to
        // Start otherwise, and 0x20 falls back to Alignment.Top. With default 0xFF every parameter
        // except content takes its default. The nullable arguments may then all be null,
        // reverseLayout and userScrollEnabled are ignored, and a freshly remembered LazyListState
        // is used instead of the caller's state.
        val list: @Composable () -> Unit = {
            val reverse = if (default and 0x8 != 0) false else reverseLayout
            LazyRow(
                modifier = if (default and 0x1 != 0) Modifier else modifier!!,
                state = if (default and 0x2 != 0) rememberLazyListState() else state!!,
                contentPadding = if (default and 0x4 != 0) PaddingValues(0.dp) else contentPadding!!,
                reverseLayout = reverse,
                horizontalArrangement = if (default and 0x10 == 0) horizontalArrangement!!
                    else if (reverse) Arrangement.End else Arrangement.Start,
                verticalAlignment = if (default and 0x20 != 0) Alignment.Top else verticalAlignment!!,
                flingBehavior = if (default and 0x40 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (default and 0x80 != 0) true else userScrollEnabled,
                content = content,
            )
        }
        (list as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
