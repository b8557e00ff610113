/*
 * Builds every chat and video-call object that AppModule registers. A single class implements
 * Koin's definition function type and switches on a fixed index, so its companion instances serve
 * all twenty definitions. On each resolution Koin passes the requesting Scope and the caller's
 * ParametersHolder. Each branch pulls its constructor arguments with scope.get, and only branch
 * 11, branch 18 and the else case read the parameters. Whether a branch runs once or on every
 * request depends on the Kind that AppModule gives the BeanDefinition, not on anything here.
 */
package app.config5

import android.content.Context
import app.api2.CenterRepository
import app.api2.ChatRepository
import app.api2.LoginRepository
import app.api2.ScheduleTaskRepository
import app.api2.SettingsRepository
import app.booking.flow.VideoCallPollingViewModel
import app.booking.flow.VideoCallViewModel
import app.chat.ChatAuthFetcher
import app.chat.ConversationSource
import app.chat.ScheduledVideoCallSource
import app.chat.VideoCallSource
import app.chat.api.ChatApiService
import app.chat.api.ScheduledVideoCallApiService
import app.chat.api.VideoCallApiService
import app.network.ChatApi
import app.chat.tasks.ChatStatusViewModel
import app.chat.tasks.ChatViewModel
import app.chat.tasks.ConversationListViewModel
import app.chat.tasks.ConversationViewModel
import app.chat.tasks.RoomController
import app.chat.tasks.RoomSession
import app.chat.tasks.VideoCallViewModel2
import app.chat.tasks.VideoSettingsViewModel
import app.chat.vm.ProfessionalCategoriesViewModel
import app.chat.vm.ProfessionalsForNewChatViewModel
import app.prefs.ChatPrefs
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
//region needs app/chat/tasks/VideoCallViewModel.kt
import app.chat.tasks.VideoCallViewModel as VideoCallViewModelTasks
//endregion

// Creates the dependency selected by index, resolving its arguments from the scope.
class DefinitionFactory(val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The scope.get calls follow each constructor's parameter order. Every type requested here,
     * including SettingsRepository and LoginRepository, which AppModule does not declare, must
     * have a definition in some loaded module for resolution to succeed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        // Indices 0 to 3 each take one VideoCallSource; because AppModule defines it with
        // Kind.Factory, each object built here receives its own VideoCallSource.
        0 -> VideoCallPollingViewModel(scope.get<VideoCallSource>())
        1 -> RoomController(scope.get<VideoCallSource>())
        2 -> VideoCallViewModel(scope.get<VideoCallSource>())
        3 -> VideoCallViewModel2(scope.get<VideoCallSource>())
        4 -> VideoSettingsViewModel(scope.get<SettingsRepository>(), scope.get<VideoCallSource>())
        // Index 5 gathers five dependencies. Among them, only ScheduledVideoCallSource is defined
        // in AppModule, as a factory built by index 16.
        5 -> RoomSession(
            scope.get<SettingsRepository>(),
            scope.get<ScheduleTaskRepository>(),
            scope.get<ScheduledVideoCallSource>(),
            scope.get<LoginRepository>(),
            scope.get<CenterRepository>(),
        )
        //region needs app/chat/tasks/VideoCallViewModel.kt
        // This alias is the app.chat.tasks VideoCallViewModel, not the app.chat.booking.flow one
        // built at index 2.
        6 -> VideoCallViewModelTasks(scope.get<Context>(), scope.get<SettingsRepository>())
        //endregion
        7 -> ChatStatusViewModel(scope.get<SettingsRepository>(), scope.get<ChatRepository>())
        // Fully qualified because the ChatViewModel imported at the top is the app.chat.tasks
        // class built by the else branch; AppModule registers this one under ChatState.
        8 -> app.chat.vm.ChatViewModel(scope.get<SettingsRepository>(), scope.get<ChatPrefs>(), scope.get<ChatRepository>())
        9 -> ProfessionalCategoriesViewModel(scope.get<SettingsRepository>(), scope.get<ConversationSource>())
        // AppModule wraps indices 10, 12 and 13 as singletons, so these branches run at most once
        // per container, possibly at start-up when eager creation is on.
        10 -> ChatAuthFetcher(scope.get<Context>(), scope.get<ChatApiService>())
        11 -> {
            // Destructuring reads the first resolution parameter as a nullable
            // ProfessionalCategory; when it is null, the staff list passed on is empty, otherwise
            // it is category.staff.
            val (category: ProfessionalCategory?) = params
            ProfessionalsForNewChatViewModel(category?.staff ?: emptyList<ProfessionalForNewChat>(), scope.get<SettingsRepository>(), scope.get<ChatRepository>())
        }
        12 -> ChatRepository(scope.get<Context>(), scope.get<ChatApi>(), scope.get<LoginRepository>())
        13 -> ChatPrefs(scope.get<Context>())
        14 -> ConversationSource(scope.get<Context>(), scope.get<ChatApiService>(), scope.get<LoginRepository>())
        15 -> VideoCallSource(scope.get<Context>(), scope.get<VideoCallApiService>())
        16 -> ScheduledVideoCallSource(scope.get<Context>(), scope.get<ScheduledVideoCallApiService>())
        17 -> ConversationListViewModel(
            scope.get<SettingsRepository>(),
            scope.get<ChatPrefs>(),
            scope.get<ConversationSource>(),
            scope.get<ChatRepository>(),
            scope.get<LoginRepository>(),
            scope.get<CenterRepository>(),
        )
        18 -> {
            // The first resolution parameter is taken as a non-null conversation id, so callers
            // resolving ConversationViewModel must pass it, for example with parametersOf(id).
            val (conversationId: String) = params
            ConversationViewModel(
                conversationId,
                scope.get<Context>(),
                scope.get<ChatAuthFetcher>(),
                scope.get<ConversationSource>(),
                scope.get<ChatRepository>(),
                scope.get<SettingsRepository>(),
                scope.get<LoginRepository>(),
                scope.get<ChatPrefs>(),
            )
        }
        else -> {
            // Catches index 19 and any other value outside 0 to 18, so a DefinitionFactory made
            // with such an index also yields this ChatViewModel; its first argument is the first
            // resolution parameter, typed by inference from the constructor.
            ChatViewModel(params.component1(), scope.get<SettingsRepository>(), scope.get<ChatRepository>())
        }
    }

    /**
     * One shared instance per index; AppModule uses all twenty, each exactly once, and the fields
     * are ordered by the text of their names rather than by number.
     */
    companion object {
        val instance0: DefinitionFactory = DefinitionFactory(0)
        val instance1: DefinitionFactory = DefinitionFactory(1)
        val instance10: DefinitionFactory = DefinitionFactory(10)
        val instance11: DefinitionFactory = DefinitionFactory(11)
        val instance12: DefinitionFactory = DefinitionFactory(12)
        val instance13: DefinitionFactory = DefinitionFactory(13)
        val instance14: DefinitionFactory = DefinitionFactory(14)
        val instance15: DefinitionFactory = DefinitionFactory(15)
        val instance16: DefinitionFactory = DefinitionFactory(16)
        val instance17: DefinitionFactory = DefinitionFactory(17)
        val instance18: DefinitionFactory = DefinitionFactory(18)
        val instance19: DefinitionFactory = DefinitionFactory(19)
        val instance2: DefinitionFactory = DefinitionFactory(2)
        val instance3: DefinitionFactory = DefinitionFactory(3)
        val instance4: DefinitionFactory = DefinitionFactory(4)
        val instance5: DefinitionFactory = DefinitionFactory(5)
        val instance6: DefinitionFactory = DefinitionFactory(6)
        val instance7: DefinitionFactory = DefinitionFactory(7)
        val instance8: DefinitionFactory = DefinitionFactory(8)
        val instance9: DefinitionFactory = DefinitionFactory(9)
    }
}
