/*
 * Renders one of seven single-argument composables, chosen by kind, and passes each the content,
 * the composer and the flag pair. Kinds 0 to 5 cast content to Modifier. Any other kind, including
 * negative values, falls to the else branch, which casts content to AccountData. A content of the
 * wrong type therefore throws ClassCastException.
 */
package app.request

import app.model.AccountData
import app.notification2.BindingAdapters
import app.ui.common.CommonComposables
import androidx.compose.runtime.Composer
import app.ui.core.ComposerKt
import app.ui.modifier.Modifier
import app.ui4.ContentHost

class SlotContentLambda(
    val content: Any?,
    val flags: Int,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val composer = p1
        // This is computed once for all branches. The lowest bit of flags is set before the call
        // to V.t_2.o, so 2 becomes 3 and 3 stays 3.
        val updated = V.t_2.o(flags or 1)
        // The constructor is public and never checks kind, so an unknown value also renders the
        // account content.
        when (kind) {
            0 -> {
                ScreenComposables.BackPressScaffold(
                    content as Modifier,
                    composer,
                    updated,
                    changed,
                )
            }
            1 -> {
                ContentHost.LogoBanner(
                    content as Modifier,
                    composer,
                    updated,
                    changed,
                )
            }
            2 -> {
                CommonComposables.CalendarWidget(
                    content as Modifier,
                    composer,
                    updated,
                    changed,
                )
            }
            3 -> {
                ContentHost.ContentSection(
                    content as Modifier,
                    composer,
                    updated,
                    changed,
                )
            }
            4 -> {
                BindingAdapters.BindingAdaptersContent(
                    content as Modifier,
                    composer,
                    updated,
                    changed,
                )
            }
            5 -> {
                BindingAdapters.BindingAdaptersRow(
                    content as Modifier,
                    composer,
                    updated,
                    changed,
                )
            }
            else -> {
                BindingAdapters.BindingAdaptersAccount(
                    content as AccountData,
                    composer,
                    updated,
                    changed,
                )
            }
        }
    }
}
