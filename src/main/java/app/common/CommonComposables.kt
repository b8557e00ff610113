// The Java class of a view model's KClass, in the form ViewModelProvider.get(Class) takes it.
package app.common

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

object CommonComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun javaClassOf(clazz: KClass<*>): Class<ViewModel> = clazz.java as Class<ViewModel>
}
