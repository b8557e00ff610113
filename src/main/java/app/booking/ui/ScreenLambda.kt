/*
 * Builds the content of several composable slots from one class whose integer id picks the body to
 * run, with up to three captured values held in f1, f2 and f3. Callers use a secondary
 * constructor, which reorders its arguments into those fields. The Compose runtime then calls
 * invoke with a scope, the composer and change flags. Kind 10 draws a tab icon whose tint depends
 * on whether its section is selected, kind 17 forwards to lazyItemContent to draw a search bar,
 * and any other id draws nothing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, org.koin.core.annotation.KoinInternalApi::class)

package app.booking.ui

import android.content.Context
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
//region needs com/zalnerix/home/HomeActivity.kt
import com.zalnerix.home.HomeActivity
//endregion
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import lambdas.ScreenContent
import androidx.compose.foundation.layout.BoxScope
//region needs home/tabs/HomeTab.java
import home.tabs.HomeTab
//endregion
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import search.SearchModel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
//region needs velvevio/G_2.java
import velvevio.G_2
//endregion
import app.notification2.BindingAdapters

/**
 * Shared implementation of several composable lambdas; [id] selects which body runs.
 * Only kinds 10 and 17 are created in this version; the other kinds' bodies stand in the left-out
 * ScreenLambda.LeftOut.kt.
 */
class ScreenLambda private constructor(
    @JvmField val id: Int,
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val f3: Any?,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Each constructor only reorders its arguments into (id, f1, f2, f3). This one stores first in
     * f1, second in f2 and context in f3, while the next one swaps second and third.
     */
    constructor(first: Any?, second: Any?, context: Context, id: Int) : this(id, first, second, context)

    constructor(first: Any?, second: Any?, third: Any?, id: Int) : this(id, first, third, second)

    /**
     * Constructors taking a Function0 store it in f1 and move the first argument to f3 or f2.
     */
    constructor(first: Any?, second: Any?, action: Function0<*>, id: Int) : this(id, action, second, first)

    constructor(first: Any?, action: Function0<*>, context: Context, id: Int) : this(id, action, first, context)

    constructor(first: Any?, action: Function0<*>, third: Any?, id: Int) : this(id, action, third, first)

    /**
     * Kind 17 expects f1 to be the MutableState holding the search text, f2 a State and f3 the
     * SearchModel, and all three go into ScreenContent, so a constructor that stores them in
     * another order fails here with a ClassCastException.
     */
    fun lazyItemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (id) {
            17 -> {
                // When the masked change bits equal 16 and the composer is skipping, nothing this
                // body reads has changed, so the group is skipped; otherwise it recomposes.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fieldModifier = modifier.padding(horizontal = 12f.dp, vertical = 0.0f.dp)
                val label = com.bumptech.glide.d_2.C0(2131952830, composer)
                // The state's value is cast to String below, so it must hold a non-null String.
                val searchText = f1 as MutableState<Any?>
                BindingAdapters.SearchBar(
                    fieldModifier,
                    label,
                    searchText.value as String,
                    com.bumptech.glide.d_2.C0(2131953430, composer),
                    ScreenContent(f3 as SearchModel, f2 as State<*>, searchText),
                    false,
                    null,
                    composer,
                    6,
                    96
                )
            }

        }
    }

    /**
     * The runtime passes untyped arguments, so each kind casts them itself. A wrong type throws a
     * ClassCastException, and an unknown id falls through and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (id) {
            //region needs home/tabs/HomeTab.java velvevio/G_2.java com/zalnerix/home/HomeActivity.kt
            10 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // f1 is the tab being drawn, f2 holds the currently selected section and f3 is the
                // activity that supplies the highlight color.
                val menuItem = f1 as HomeTab
                val painter = G_2.r(menuItem.tabSection.resourceIcon, composer, 0)
                val composerImpl = composer as ComposerImpl
                // The replace group wraps the conditional tint lookup, so either branch keeps a
                // stable place in the composition.
                composerImpl.startReplaceGroup(-260632345)
                val tint: Long
                // The selected tab gets the activity's current custom color, converted from its
                // packed Color value to a Long. Every other tab gets its tint from the else
                // branch.
                if ((f2 as MutableState<Any?>).value as NavCustomMenuSection == menuItem.tabSection) {
                    tint = ((f3 as HomeActivity).colorCustom.value as Color).value.toLong()
                } else {
                    tint = kotlin.jvm.internal.k_2.j(2131099774, composerImpl)
                }
                composerImpl.endReplaceGroup()
                S.i1_2.a(painter, null, null, tint, composerImpl, 56, 4)
            }
            //endregion

            17 -> lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())

        }
        return Unit
    }
}
