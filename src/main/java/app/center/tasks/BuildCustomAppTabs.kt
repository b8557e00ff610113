package app.center.tasks

import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The center tab's first loader (InitializeAction): the center's active sections as the custom app
 * configures them (none while no custom app is loaded); the tab is published once the contacts are
 * in too.
 */
class BuildCustomAppTabs(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form InitializeAction starts (the continuation is not kept). */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val center = viewModel.settingsRepository.customAppRepository.customApp?.center
        viewModel.pendingItems = center?.let { HomeCustomWrapperKt.toCenterTabCustomization(it).sections } ?: emptyList()
        viewModel.centerReady.set(true)
        viewModel.onPartLoaded()
    }
}
