/*
 * Registers the chat and video-call definitions into the Koin Module passed to invoke. Each
 * BeanDefinition pairs a type with the root scope qualifier, no extra qualifier, and the
 * DefinitionFactory instance whose index decides what gets built when that type is resolved.
 * ChatAuthFetcher, ChatRepository and ChatPrefs are singletons, indexed directly and added to the
 * eager list when the module is created at start. The other seventeen types are factories: sixteen
 * go through ArgsBundleUtils.registerListener, and RoomSession is indexed directly.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.config5

import app.api2.ChatRepository
import app.chat.ChatAuthFetcher
import app.chat.ConversationSource
import app.chat.ScheduledVideoCallSource
import app.chat.VideoCallSource
import app.chat.tasks.ChatStatusViewModel
import app.chat.tasks.ConversationListViewModel
import app.chat.tasks.ConversationViewModel
import app.chat.tasks.ChatViewModel
import app.chat.tasks.RoomController
import app.chat.tasks.RoomSession
//region needs app/chat/tasks/VideoCallViewModel.kt
import app.chat.tasks.VideoCallViewModel
//endregion
import app.chat.tasks.VideoCallViewModel2
import app.chat.tasks.VideoSettingsViewModel
import app.booking.flow.VideoCallPollingViewModel
import app.booking.flow.VideoCallViewModel as VideoCallViewModelFlow
import app.chat.vm.BaseProfessionalViewModel
import app.chat.vm.BaseViewModel
import app.chat.vm.ChatState
import app.prefs.ChatPrefs
import app.ui.lambda.ArgsBundleUtils
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import registry.KoinContext as ScopeRegistry
import registry.KoinContext

/**
 * Being a (Module) -> Unit lets the shared instance be passed wherever a module-configuring
 * function is expected.
 */
class AppModule(arity: Int) : (Module) -> Unit {
    override fun invoke(config: Module) {
        // All twenty definitions share this scope qualifier, so every type here is declared
        // against the root scope.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // Read once and checked only for the three singletons below; the factory definitions never
        // consult it.
        val createdAtStart = KoinContext.createdAtStart(config)

        // Index 10 builds ChatAuthFetcher from Context and ChatApiService; as a singleton, the
        // same instance is handed to every ConversationViewModel that index 18 builds.
        val instanceFactory = BeanDefinition(rootQualifier, ChatAuthFetcher::class, null, DefinitionFactory.instance10, Kind.Singleton)
        val ownerDef = SingleInstanceFactory(instanceFactory)
        // indexPrimaryType keys the single-instance holder by ChatAuthFetcher, so
        // scope.get<ChatAuthFetcher>() finds it.
        config.indexPrimaryType(ownerDef)
        // Singletons of a module created at start are also instantiated eagerly.
        if (createdAtStart) {
            config.eagerInstances.add(ownerDef)
        }


        // ChatRepository (index 12) is needed by indices 7, 8, 11, 17, 18 and the else branch, so
        // a singleton gives them all one shared repository.
        val instanceFactory2 = BeanDefinition(rootQualifier, ChatRepository::class, null, DefinitionFactory.instance12, Kind.Singleton)
        val ownerDef2 = SingleInstanceFactory(instanceFactory2)
        config.indexPrimaryType(ownerDef2)
        if (createdAtStart) {
            config.eagerInstances.add(ownerDef2)
        }


        // ChatPrefs (index 13) is shared by the objects built at indices 8, 17 and 18.
        val instanceFactory3 = BeanDefinition(rootQualifier, ChatPrefs::class, null, DefinitionFactory.instance13, Kind.Singleton)
        val ownerDef3 = SingleInstanceFactory(instanceFactory3)
        config.indexPrimaryType(ownerDef3)
        if (createdAtStart) {
            config.eagerInstances.add(ownerDef3)
        }


        // Factory kind means each resolution runs index 14 again, so the view models built by
        // indices 9, 17 and 18 each receive a new ConversationSource.
        val instanceFactory4 = BeanDefinition(rootQualifier, ConversationSource::class, null, DefinitionFactory.instance14, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory4, config)

        // VideoCallSource (index 15) is the sole dependency of indices 0 to 3 and one of two for
        // index 4.
        val instanceFactory5 = BeanDefinition(rootQualifier, VideoCallSource::class, null, DefinitionFactory.instance15, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory5, config)

        val instanceFactory6 = BeanDefinition(rootQualifier, ScheduledVideoCallSource::class, null, DefinitionFactory.instance16, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory6, config)

        val instanceFactory7 = BeanDefinition(rootQualifier, ConversationListViewModel::class, null, DefinitionFactory.instance17, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory7, config)

        val instanceFactory8 = BeanDefinition(rootQualifier, ConversationViewModel::class, null, DefinitionFactory.instance18, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory8, config)

        // ChatViewModel uses index 19, which has no explicit branch in DefinitionFactory; its else
        // case builds it from the first resolution parameter.
        val instanceFactory9 = BeanDefinition(rootQualifier, ChatViewModel::class, null, DefinitionFactory.instance19, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory9, config)

        val instanceFactory10 = BeanDefinition(rootQualifier, VideoCallPollingViewModel::class, null, DefinitionFactory.instance0, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory10, config)

        val instanceFactory11 = BeanDefinition(rootQualifier, RoomController::class, null, DefinitionFactory.instance1, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory11, config)

        val instanceFactory12 = BeanDefinition(rootQualifier, VideoCallViewModelFlow::class, null, DefinitionFactory.instance2, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory12, config)

        val instanceFactory13 = BeanDefinition(rootQualifier, VideoCallViewModel2::class, null, DefinitionFactory.instance3, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory13, config)

        val instanceFactory14 = BeanDefinition(rootQualifier, VideoSettingsViewModel::class, null, DefinitionFactory.instance4, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory14, config)

        val instanceFactory15 = BeanDefinition(rootQualifier, RoomSession::class, null, DefinitionFactory.instance5, Kind.Factory)
        // Unlike its neighbours, RoomSession is indexed straight into the module as a
        // FactoryInstanceFactory rather than going through ArgsBundleUtils.registerListener.
        config.indexPrimaryType(FactoryInstanceFactory(instanceFactory15))

        //region needs app/chat/tasks/VideoCallViewModel.kt
        // This is the app.chat.tasks VideoCallViewModel (index 6), distinct from
        // VideoCallViewModelFlow (index 2).
        val instanceFactory16 = BeanDefinition(rootQualifier, VideoCallViewModel::class, null, DefinitionFactory.instance6, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory16, config)
        //endregion

        val instanceFactory17 = BeanDefinition(rootQualifier, ChatStatusViewModel::class, null, DefinitionFactory.instance7, Kind.Factory)
        ArgsBundleUtils.registerListener(instanceFactory17, config)

        val instanceFactory18 = BeanDefinition(rootQualifier, ChatState::class, null, DefinitionFactory.instance8, Kind.Factory)
        // The definition keyed to ChatState runs index 8, which constructs
        // app.chat.vm.ChatViewModel, not the app.chat.tasks ChatViewModel registered at index 19.
        ArgsBundleUtils.registerListener(instanceFactory18, config)

        val instanceFactory19 = BeanDefinition(rootQualifier, BaseProfessionalViewModel::class, null, DefinitionFactory.instance9, Kind.Factory)
        // BaseProfessionalViewModel resolves through index 9 to a ProfessionalCategoriesViewModel.
        ArgsBundleUtils.registerListener(instanceFactory19, config)
        val instanceFactory20 = BeanDefinition(rootQualifier, BaseViewModel::class, null, DefinitionFactory.instance11, Kind.Factory)
        // BaseViewModel resolves through index 11 to a ProfessionalsForNewChatViewModel; a null
        // ProfessionalCategory parameter gives it an empty staff list.
        ArgsBundleUtils.registerListener(instanceFactory20, config)

    }
    companion object {
        /**
         * One shared AppModule suffices because invoke keeps no state between calls and only
         * writes into the Module it receives.
         */
        val instance: AppModule = AppModule(1)
    }
}
