/*
 * One-argument callback that branches on kind. Kind 0 takes a DisposableEffectScope and returns a
 * DisposeEffectResult tied to the view model; every other kind takes a Boolean and returns Unit.
 */
package app.booking.ui2

import androidx.compose.runtime.DisposableEffectScope
import app.booking.guest.BaseBookingDetailsViewModel
import app.home.ui.DisposeEffectResult
import kotlin.jvm.internal.Lambda

class DisposableEffectLambda(
    val viewModel: BaseBookingDetailsViewModel,
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
  override fun invoke(p1: Any?): Any =   when (kind) {
    // A wrong argument type for the kind throws ClassCastException here.
    0 ->{  p1 as DisposableEffectScope
        DisposeEffectResult(12, viewModel) }
    else ->{  p1 as Boolean
        Unit
    }
    }
}
