package app.di4

import org.koin.core.module.Module

/** The module body type of [AppModule]: Koin's module declaration, called with the module to fill. */
typealias Callback = (Module) -> Unit

/** The definition type of [DefinitionFactories]: called with the Koin scope and the parameters. */
typealias TwoArgFunction = (Any?, Any?) -> Any
