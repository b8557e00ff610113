/*
 * Holds the arguments of one of two bars and draws it when invoked: kind 0 is an icon text button
 * and kind 1 is a toolbar. Each secondary constructor fixes kind and stores its type-specific
 * arguments in the untyped extra and state slots, which renderBar casts back. Both branches skip
 * when the composer allows it.
 */
package app.calendar.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import app.rewards2.ImageSource2

class ToggleBarContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val tint: Long,
    private val extra: Any?,
    private val state: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) = renderBar(composer, flags)

    private fun renderBar(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Flags 2 and 6 both give 2 after masking with 0xb, so either one lets a skipping
                // composer skip the bar.
                if ((flags and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // When enabled is true, the button gets no click action and no leading icon; when
                // it is false, the button gets onClick and ToggleBarIcons.leadingIcon.
                val clickAction = if (enabled) null else onClick
                val leadingIcon = if (!enabled) ToggleBarIcons.leadingIcon else null
                val trailingContent = composableLambda(
                    909782048,
                    NavContentLambda(tint, 2),
                    composer,
                )

                val secondaryAction = extra as () -> Unit
                // The style stored by the kind 0 constructor is a ToggleButtonStyle, so this cast
                // holds only if that type is a ButtonStyle.
                val style = state as ButtonStyle

                ImageSource2.IconTextButton(
                    label,
                    leadingIcon,
                    clickAction,
                    trailingContent,
                    secondaryAction,
                    style,
                    composer,
                    3072,
                    0,
                )
            }

            else -> {
                if ((flags and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                val color = colorResource(id = 2131099835, composer)

                val scope = extra as ToolbarScope
                val toolbarState = state as ToolbarState
                val content = composableLambda(
                    -563507806,
                    TitledScaffoldContent(tint, scope, toolbarState, 7),
                    composer,
                )

                val title = label
                val isEnabled = enabled
                val action = onClick

                // ToolbarConfig receives the negation of enabled, so enabled true passes false.
                ResultKt.Toolbar(
                    ToolbarConfig(title, !isEnabled, action, false, null, color, null, content, 88),
                    0.0f,
                    null,
                    composer,
                    8,
                    6
                )
            }
        }
    }

    constructor(
        enabled: Boolean,
        label: String,
        onClick: () -> Unit,
        tint: Long,
        scope: ToolbarScope,
        toolbarState: ToolbarState,
    ) : this(
        1,
        enabled,
        label,
        onClick,
        tint,
        scope,
        toolbarState,
    )

    /**
     * label and onClick arrive in the opposite order to the slots they fill; secondaryAction goes
     * to extra and style goes to state.
     */
    constructor(
        enabled: Boolean,
        onClick: () -> Unit,
        label: String,
        secondaryAction: () -> Unit,
        style: ToggleButtonStyle,
        tint: Long,
    ) : this(
        kind = 0,
        enabled,
        label,
        onClick,
        tint,
        secondaryAction,
        style,
    )
}
