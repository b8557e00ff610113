// One instance factory on its way into a Koin module (see app.ui.lambda's Module.add).
package app.entry

import org.koin.core.instance.InstanceFactory

class ModuleDefinitionSet(@JvmField val factory: InstanceFactory<*>)
