package registration

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/** Koin's factory registration as the compiled module of app/di2 calls it. */
object ModuleRegistry {
    /** What `module.factory { }` does: [module] indexes a factory of [definition] by its type. */
    @OptIn(KoinInternalApi::class)
    fun define(definition: BeanDefinition<*>, module: Module) {
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }

    /** The same registration as app/state2 calls it (imported there as DefinitionUtils). */
    fun addDefinition(definition: BeanDefinition<*>, module: Module) = define(definition, module)
}
