// Adding a ModuleDefinitionSet to a Koin module indexes its factory under the definition's primary
// type (Koin's Module.indexPrimaryType), as Module.factory does.
package app.ui.lambda

import app.entry.ModuleDefinitionSet
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module

@OptIn(KoinInternalApi::class)
internal fun Module.add(entry: ModuleDefinitionSet) {
    indexPrimaryType(entry.factory)
}
