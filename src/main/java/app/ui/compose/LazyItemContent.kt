/*
 * A three-argument lambda whose kind field picks one of two composable bodies, both reading the
 * Composer from the second argument. Kind 0 remembers a CalendarComposables built around callback
 * and returns it. Any other kind reads the changed flags from the third argument and may skip.
 * Otherwise it remembers a FilterResetCallback wrapping callback and draws a toolbar that uses
 * that wrapper as its back action. Both bodies remember their object inside a replaceable group
 * and close it before they go on.
 */
package app.ui.compose

import toolbar.ToolbarView
import app.rewards.ui.ToolbarConfig
import app.workout.ui.FilterResetCallback
import com.bumptech.glide.d_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.ui.graphics.Color

/** Two composable bodies sharing one class; [kind] selects which one runs. */
class LazyItemContent(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Any?>
): Lambda<Any>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        when (kind) {
            0 -> {
                val composer = b as Composer
                composer.startReplaceableGroup(-1608161351)
                val changed = composer.changed(callback)
                var remembered = composer.rememberedValue()
                // The object is rebuilt when callback differs from the last composition or the
                // slot is still empty on first composition, so the stored object never keeps an
                // old callback.
                if (changed || remembered === ComposerCompanion.Empty) {
                    remembered = CalendarComposables(callback)
                    composer.updateRememberedValue(remembered)
                }
                val modifier = remembered as CalendarComposables
                // Closes the group opened above, and the start and end calls must stay paired.
                composer.end(false)
                return modifier
            }
            else -> {
                // The third argument carries the caller's changed bitmask as a boxed number.
                val changedFlags = (c as Number).toInt()
                // nothing changed and the composer may skip this group
                if ((changedFlags and 0x51) == 16 && (b as Composer).skipping) {
                    (b as Composer).skipToGroupEnd()
                } else {
                    val title = d_2.C0(2131953010, b as Composer)
                    val composer = b as Composer

                    composer.startReplaceableGroup(548004389)
                    val changed = composer.changed(callback)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === ComposerCompanion.Empty) {
                        remembered = FilterResetCallback(4, callback)
                        composer.updateRememberedValue(remembered)
                    }
                    // This local shadows the constructor field, so below this line callback means
                    // the remembered Function0, not the original Function1.
                    val callback: Function0<Any?> = remembered as Function0<Any?>
                    composer.end(false)

                    // The value from k_2.j is reinterpreted as ULong to build the Color passed as
                    // the icon tint.
                    val colorValue = Color(k_2.j(2131100406, composer).toULong())

                    // The back button is on, and a click runs the remembered wrapper rather than
                    // the raw callback.
                    ToolbarConfig(title, isBack = true, onClickBack = callback, colorIcons = colorValue).ToolbarView(0, null, composer, 56, 4)
                }
            }
        }
        // Only the non-zero kinds reach this line, because kind 0 returns earlier.
        return Unit
    }
}
