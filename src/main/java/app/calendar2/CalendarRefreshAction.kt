/*
 * Turns a string callback into a reload of a CalendarViewModel by starting a CalendarStateLoader
 * coroutine with the model and the string.
 */
package app.calendar2

import androidx.lifecycle.viewModelScope
import app.calendar3.CalendarStateLoader
import app.calendar3.CalendarViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class CalendarRefreshAction(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(arg: String) {
        val vm = receiver as CalendarViewModel
        // launch returns at once without waiting; the job runs in viewModelScope and is cancelled
        // when the model is cleared.
        vm.viewModelScope.launch(block = CalendarStateLoader(vm, arg, null))
    }
}
