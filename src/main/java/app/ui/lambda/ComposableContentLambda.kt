/*
 * Renders one lazy list item in one of two ways, chosen by kind, from four captured values. With
 * kind 9 the values are a poll item, a click callback, a date pattern and a time zone. The item
 * then shows a toolbar, a header with the poll title, a 32 dp element and, when the poll has a
 * creation date, one info row. Any other kind reads the values as filter options, a search
 * callback, a mutable query state and a filter callback, and shows a search bar. invoke unpacks
 * its three arguments and passes them to lazyItemContent, which casts the captured values only in
 * the branch that uses them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import platform.CompositionLocals
import platform.KeyboardController
import platform.WindowInfo
import platform.WindowInfoImpl


import material.IconKt
import material.TextKt


import material3.Texts

import runtime.CompositionLocalMap
import runtime.MutableIntStateImpl
import runtime.SkippableUpdater
import runtime.State

import android.content.Context
import android.view.View


import app.rewards.ui.ToolbarConfig

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

import java.util.Arrays

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import androidx.compose.runtime.Updater
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.viewModelScope
import node.NodeOps
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment

// Composable lambda bodies merged into one class; kind selects the body that invoke runs
// with the captured first, second, third and fourth values.
class ComposableContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * invoke calls this with the item scope, the composer and the change flags. Neither branch
     * reads the scope itself.
     */
    fun lazyItemContent(scope: LazyItemScope, composer: runtime.Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            9 -> {
                // The body is skipped only when the masked flags equal 16 and the composer reports
                // that it is skipping. For example, changed 16 gives 16 and 0x51 = 16, so it may
                // skip; changed 17 gives 17 and always renders.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // These casts assume the captured values were supplied in this order for kind 9. A
                // value of another type fails at runtime with a cast exception.
                val onPollClick = second as (Any?) -> Any?
                val item = first as PollDataItem
                // The toolbar's click action is a PollClickLambda that holds both the poll
                // callback and this item. All other toolbar settings are fixed.
                theme.AppTheme.Toolbar(
                    ToolbarConfig(null, false, null, true, pollui.PollClickLambda(onPollClick, item, 2), null, null, null, 231),
                    0.0f, null, composer, 8, 6
                )
                // The header pairs the value C0 returns for a fixed number with the poll's title.
                widgets.Widgets.Header(components.HeaderData(com.bumptech.glide.d_2.C0(2131953283, composer), item.tittle), composer, 0)
                // Places an element 32 dp high below the header.
                androidx.compose.foundation.layout.a_2.f(modifier.height(32f.dp), composer)
                val dateCreation = item.dateCreation
                // A poll without a creation date stops after that element. Because third and
                // fourth are cast only inside this block, they are never checked when the date is
                // null.
                if (dateCreation != null) {
                    val pattern = third as String
                    val timeZone = fourth as TimeZoneData
                    // This is a single labeled row. Its value is the creation date formatted with
                    // the captured pattern, in the time zone taken from the captured TimeZoneData.
                    val infoRows = lists.Lists.listOf(
                        rows.LabeledValue(
                            com.bumptech.glide.d_2.C0(2131952697, composer),
                            widgets.DateFormatter.instance.format(dateCreation, pattern, timeZone.timeZoneByIana)
                        )
                    )
                    forms.FormWidgets.InfoList(modifier.padding(horizontal = 16f.dp, vertical = 0.0f.dp), infoRows, null, composer, 6, 4)
                }
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val searchModifier = modifier.padding(horizontal = 16f.dp, vertical = 0.0f.dp)
                // searchText comes from the captured filter options, not from queryState, which is
                // handed only to the clear action.
                val searchText = (first as FilterOptions).searchText
                val onSearch = second as (Any?) -> Any?
                val composerImpl = composer as runtime.ComposerImpl
                // The group opened here is closed by end(false) once the remembered clear action
                // has been read, so the two calls must stay paired.
                composerImpl.startReplaceGroup(-1213338953)
                val queryState = third as runtime.MutableState
                val queryChanged = composerImpl.changed(queryState)
                val onFilter = fourth as (Any?) -> Any?
                val changedAny = queryChanged or composerImpl.changed(onFilter)
                var clearAction = composerImpl.rememberedValue()
                // A new ClearSearchLambda is built on first composition, while the slot still
                // holds Empty, or when the query state or filter callback has changed. Otherwise
                // the stored one is reused, so the search bar keeps the same clear action across
                // recompositions.
                if (changedAny || clearAction === runtime.ComposerConstants.Empty) {
                    clearAction = search.ClearSearchLambda(17, queryState, onFilter)
                    composerImpl.updateRememberedValue(clearAction)
                }
                val onClear = clearAction as () -> Any?
                composerImpl.end(false)
                forms.FormWidgets.SearchBar(searchModifier, searchText, onSearch, onClear, composerImpl, 6, 0)
                return
            }
        }
    }


    /**
     * Both branches unpack the arguments the same way: p3 must be a Number and is turned into the
     * Int change flags, and Unit is returned once the content has been emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            9 -> {
                lazyItemContent(p1 as LazyItemScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                lazyItemContent(p1 as LazyItemScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
