package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * The Koin calls the compiled module files of this app are written in (Koin 3.5.6 inlined by the
 * compiler, NAMES.md "Koin 3.5.6"): each builds or resolves through Koin's own API.
 */

/**
 * Koin's bean definition as the compiled modules build it: [kind] is the ordinal of Koin's
 * [Kind] plus one (1 = single, 2 = factory, 3 = scoped).
 */
fun <T> SingleDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> T,
    kind: Int
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, Kind.values()[kind - 1])

/**
 * What Koin's `module.factory { }` does with a built definition: the module indexes it by its
 * primary type, and every lookup builds a new instance.
 */
@OptIn(KoinInternalApi::class)
fun BeanDefinition<*>.registerBean(module: Module) {
    module.indexPrimaryType(FactoryInstanceFactory(this))
}

/**
 * Scope lookup in the argument order of Koin's resolveInstance(qualifier, clazz, parameters):
 * the instance of [clazz] under [qualifier], built with [parameters] when given.
 */
fun <T> Scope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersHolder?): T =
    get(clazz, qualifier, parameters?.let { holder -> { holder } })
