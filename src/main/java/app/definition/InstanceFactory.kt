// Koin's instance factory under the name the decompiled module code spells: the real one.
package app.definition

typealias InstanceFactory = org.koin.core.instance.InstanceFactory<*>
