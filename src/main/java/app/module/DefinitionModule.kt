// Koin's Module under the name the decompiled module code spells: the real one.
package app.module

typealias DefinitionModule = org.koin.core.module.Module
