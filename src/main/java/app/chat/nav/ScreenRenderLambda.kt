/*
 * A recomposition callback that calls one of two screen composables again with the arguments it
 * was first given. The two public constructors take the same argument types in a different order,
 * and that order alone sets kind: stringArg first gives kind 0 (ContentHost.HostContent), and
 * callback first gives kind 1 (ScreenComposables.BackPressScaffold).
 */
package app.chat.nav

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.bodyfat.ScreenComposables
import app.content.ContentHost
import kotlin.jvm.internal.Lambda

class ScreenRenderLambda private constructor(
    val kind: Int,
    val callback: () -> Unit,
    val stringArg: String,
    val context: Context,
    val extra: NavHostController,
    val changedBits: Int,
    val defaultsBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    constructor(
        stringArg: String,
        callback: () -> Unit,
        context: Context,
        extra: NavHostController,
        changedBits: Int,
        defaultsBits: Int,
    ) : this(0, callback, stringArg, context, extra, changedBits, defaultsBits)

    constructor(
        callback: () -> Unit,
        stringArg: String,
        context: Context,
        extra: NavHostController,
        changedBits: Int,
        defaultsBits: Int,
    ) : this(1, callback, stringArg, context, extra, changedBits, defaultsBits)

    // Re-renders the screen chosen by kind when its scope is recomposed
    override fun invoke(composer: Composer, p2: Int) {
        // changedBits gets its lowest bit set before it goes through V.t_2.o, and the result is
        // passed first to either screen; the p2 passed in is not read.
        val nextBitsOne = V.t_2.o(changedBits or 1)
        // Any kind but 0 takes the scaffold branch.
        when (kind) {
            0 -> ContentHost.HostContent(
                nextBitsOne,
                defaultsBits,
                context,
                composer,
                extra,
                stringArg,
                callback
            )
            else -> ScreenComposables.BackPressScaffold(
                nextBitsOne,
                defaultsBits,
                context,
                composer,
                extra,
                stringArg,
                callback
            )
        }
    }
}
