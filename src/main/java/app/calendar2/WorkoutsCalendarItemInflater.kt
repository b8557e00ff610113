/*
 * Shares one function object that inflates the workouts calendar item binding, typed as a
 * (LayoutInflater, ViewGroup?, Boolean) function so callers that take an inflater function can use
 * INSTANCE.
 */
package app.calendar2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.training.databinding.ItemviewContentWorkoutsCalendarBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class WorkoutsCalendarItemInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    /**
     * Returns the binding from its own inflate with the arguments unchanged; the declared return
     * type narrows Any? to the concrete binding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ItemviewContentWorkoutsCalendarBinding {
        return ItemviewContentWorkoutsCalendarBinding.inflate(inflater, group, attachToParent)
    }

    companion object {
        @JvmField
        val INSTANCE = WorkoutsCalendarItemInflater(
            3,
            ItemviewContentWorkoutsCalendarBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalnerix/training/databinding/ItemviewContentWorkoutsCalendarBinding;",
            0
        )
    }
}
