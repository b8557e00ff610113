/*
 * Composes a snackbar body through up to three nested layers, chosen by mode. Mode 2 provides
 * LocalContentAlpha and runs a mode 1 copy. Mode 1 provides the body2 text style and runs a mode 0
 * copy. Mode 0 picks one of three snackbar layouts. Any other mode provides an alpha chosen by
 * enabled and runs the Function3 content with the RowScope held in state. Each nested copy is
 * built with the same content, state and enabled, so those fields pass down the chain unchanged.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

class ContentSlotLambda private constructor(
    val mode: Int,
    val content: Function<*>?,
    val state: Any?,
    val enabled: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Builds the mode 0 to 2 variants. The action lands in content and the message in state, so
     * mode 0 can recognise a snackbar without an action by a null content.
     */
    constructor(
        action: Function2<*, *, *>?,
        message: Function2<*, *, *>,
        enabled: Boolean,
        mode: Int,
    ) : this(mode, action, message, enabled)

    /**
     * Builds the row variant with mode fixed at 3. State holds RowScopeInstance, which the else
     * branch casts back to RowScope for RowContentLambda.
     */
    constructor(enabled: Boolean, content: Function3<*, *, *, *>) : this(3, content, RowScopeInstance, enabled)

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    fun renderContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Every branch uses the same skip check. The body is skipped with skipToGroupEnd
                // only when the changed bits under mask 0xB equal 2 and the composer reports
                // skipping; any other combination recomposes it.
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    val action = content as Function2<*, *, *>?
                    if (action == null) {
                        // Each of the three layouts sits in its own replaceable group with a
                        // distinct key. Switching content between null and non-null, or toggling
                        // enabled, therefore replaces the old layout's slots instead of reusing
                        // them.
                        composer.startReplaceableGroup(59_708_388)
                        TextOnlySnackbar(state as Function2<*, *, *>, composer, 0)
                        composer.endReplaceableGroup()
                    } else if (enabled) {
                        composer.startReplaceableGroup(59_708_453)
                        NewLineButtonSnackbar(state as Function2<*, *, *>, action, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(59_708_520)
                        OneRowSnackbar(state as Function2<*, *, *>, action, composer, 0)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return
            }

            1 -> {
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    val typography = LocalTypography
                    // body2 comes from the Typography consumed from LocalTypography on this
                    // composer, so the style follows whatever typography is provided higher up.
                    ProvideTextStyle(
                        (composer.consume(typography) as Typography).body2,
                        composableLambda(
                            composer,
                            225_114_541,
                            true,
                            ContentSlotLambda(content as Function2<*, *, *>?, state as Function2<*, *, *>, enabled, 0),
                        ),
                        composer,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return
            }

            2 -> {
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    CompositionLocalProvider(
                        LocalContentAlpha provides com.bumptech.glide.d_2.d0(composer),
                        composableLambda(
                            composer,
                            1_939_362_236,
                            true,
                            ContentSlotLambda(content as Function2<*, *, *>?, state as Function2<*, *, *>, enabled, 1),
                        ),
                        composer,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return
            }

            else -> {
                // Example: enabled true opens the group keyed -1_945_695_304 and takes d_2.d0;
                // false opens the other key and takes d_2.b0. Either way the value is assigned
                // before endReplaceableGroup and used after it.
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    val contentAlpha: Float
                    if (enabled) {
                        composer.startReplaceableGroup(-1_945_695_304)
                        contentAlpha = com.bumptech.glide.d_2.d0(composer)
                    } else {
                        composer.startReplaceableGroup(-1_945_695_281)
                        contentAlpha = com.bumptech.glide.d_2.b0(composer)
                    }
                    composer.endReplaceableGroup()
                    // Any mode other than 0, 1 or 2 lands here. Content must be a Function3 and
                    // state a RowScope, as the row constructor sets them, or the casts throw
                    // ClassCastException.
                    CompositionLocalProvider(
                        LocalContentAlpha provides contentAlpha,
                        composableLambda(
                            composer,
                            -1_705_995_688,
                            true,
                            RowContentLambda(content as Function3<*, *, *, *>, 4, state as RowScope),
                        ),
                        composer,
                        56,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return
            }
        }
    }
}
