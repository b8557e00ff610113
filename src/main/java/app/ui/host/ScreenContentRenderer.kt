/*
 * Acts as a composable lambda object that renders one of two list items with the stored modifier,
 * texts and click handler. kind 0 selects BindingAdapter.bindAction and any other value selects
 * BookingComposables.ProfessionalItem; both receive the adjusted changed flags and the defaults
 * mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.host

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.booking.ui4.BindingAdapter
import app.booking.ui4.BookingComposables

class ScreenContentRenderer(val modifier: Modifier, val title: String, val subtitle: String, val onClick: () -> Unit, val changed: Int, val defaults: Int, val kind: Int): (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        render(p0, p1)
    }

    fun render(composer: Composer, p1: Int) {
        val updated = V.t_2.o(changed or 1)
        when(kind){
            0 -> BindingAdapter.bindAction(modifier,title,subtitle,onClick,composer,updated,defaults)
            else -> BookingComposables.ProfessionalItem(modifier,title,subtitle,onClick,composer,updated,defaults)
        }
    }
}
