/*
 * Adapts the generated inflate call of the woman weight-part graph layout into a three-argument
 * function value.
 */
package app.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.forms.LayoutPersonWomanWeightPartDataGraphBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object WeightGraphInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LayoutPersonWomanWeightPartDataGraphBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): LayoutPersonWomanWeightPartDataGraphBinding {
        // Arguments pass straight through in order: inflater, optional parent, attach-to-parent
        // flag.
        return LayoutPersonWomanWeightPartDataGraphBinding.inflate(p0, p1, p2)
    }
}
