/*
 * Exposes one shared function object that inflates the calendar layout binding, so code expecting
 * a (LayoutInflater, ViewGroup?, Boolean) function can take INSTANCE instead of calling the
 * binding itself.
 */
package app.calendar2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.training.databinding.LayoutCalendarBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class CalendarBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (LayoutInflater, ViewGroup?, Boolean) -> Any? {
    /**
     * Passes all three arguments straight to the binding's inflate, and attachToParent decides
     * whether the new view is added to group.
     */
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): LayoutCalendarBinding {
        return LayoutCalendarBinding.inflate(inflater, group, attachToParent)
    }

    companion object {
        @JvmField
        val INSTANCE = CalendarBindingInflater(
            3,
            LayoutCalendarBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalnerix/training/databinding/LayoutCalendarBinding;",
            0
        )
    }
}
