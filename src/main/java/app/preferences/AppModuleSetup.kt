package app.preferences

import android.content.Context
import app.coroutines.runs.CustomAppHelper
//region needs app/api2/BookmarkRepository.kt
import app.api2.BookmarkRepository
//endregion
import app.api2.CenterRepository
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.api2.ResetPasswordRequest
import app.api2.ChangePasswordRepository
import app.api2.MemberPasswordApi
import app.api2.AcceptLopdRequest
import app.onboarding.BiometricLopdViewModel
import api.NotificationsHistoryApi
import app.notifications.NotificationsHistoryRepository
import app.notifications2.NotificationHistoryViewModel
import app.api2.RegisterTokenRequest
import app.api.RegisterTokenApi
import app.prefs.RegisterTokenPrefs
import token.DeviceTokenRepository
import token.TokenViewModel
import app.api2.ChangePasswordUseCase
import app.network.NetworkModule
import app.session3.ChangePasswordViewModel
import account.api.AccountDeleter
import app.api2.DataDownloadApi
import app.api2.DataDownloadSettingsRepositoryImpl
import app.session3.DataDownloadSettingsViewModel
import app.session3.DeleteAccountViewModel
import app.settings.api.ResourceDeleteApi
import app.api2.PersonalDataRepository
import app.session3.RegionalConfigViewModel
import app.session3.MainViewModel
import app.api2.LanguageRepository
import app.session3.ChangeLanguageViewModel
import app.prefs.VersionPrefs
import app.prefs.HealthSyncPrefs
import app.devicesync.BasculeConfigBuilder
import app.devicesync.HealthSyncRepository
import app.healthsync.HealthConnectRepository
import data.api.upload.ProfileImageApi
import app.prefs.AccountsPrefs
import app.prefs.DeviceIdPrefs
import app.prefs.LoginPrefs
import app.prefs.SelectedCenterPrefs
import app.prefs.SettingsPreferences
import app.prefs.TokenListPrefs
import app.session2.AuthViewModel
//region needs app/session2/CentersViewModel.java
import app.session2.CentersViewModel
//endregion
//region needs app/session2/CountryCodeViewModel.java
import app.session2.CountryCodeViewModel
//endregion
//region needs app/session2/LopdViewModel.java
import app.session2.LopdViewModel
//endregion
//region needs app/session2/LoginViewModel.java
import app.session2.LoginViewModel
//endregion
//region needs app/session2/PasswordViewModel.java
import app.session2.PasswordViewModel
//endregion
//region needs app/session2/PlaceholderViewModel.java
import app.session2.PlaceholderViewModel
//endregion
//region needs app/session2/RegisterViewModel.java
import app.session2.RegisterViewModel
//endregion
//region needs app/session2/TermsAndConditionsViewModel.java
import app.session2.TermsAndConditionsViewModel
//endregion
//region needs app/session2/CentersSignUpViewModel.java
import app.session2.CentersSignUpViewModel
//endregion
//region needs app/session2/BaseSettingsViewModel.java
import app.session2.BaseSettingsViewModel
//endregion
//region needs app/session2/BaseCustomSettingsViewModel.java
import app.session2.BaseCustomSettingsViewModel
//endregion
//region needs app/login2/RecoverDataAccessViewModel.java
import app.login2.RecoverDataAccessViewModel
//endregion
//region needs app/login2/RecoverDataAccessViewModelBase.java
import app.login2.RecoverDataAccessViewModelBase
//endregion
import app.notification2.SingleLiveEvent
//region needs app/signup/data/SignUpRepository.kt
import app.signup.data.SignUpRepository
//endregion
import app.coroutine2.DeviceIdentityProvider
//region needs app/settings/SettingsViewModel.kt
import app.settings.SettingsViewModel
//endregion
import api.wallet.WalletApi
import app.rewards2.WalletViewModel
import app.wallet.WalletLoader
import app.api.BookingServiceApi
import app.services.ServicesRepository
import app.services.ServicesRepositoryImpl
import app.schedule2.ServicesViewModel
import app.schedule2.DetailServiceViewModel
import api.SaveBase64Api
import app.api.ChangeProfileAvatarApi
import app.profile.ProfileAvatarViewModel
import app.profile.avatar.AvatarUploader
import profile.photo.ProfilePhotoUploader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration
import retrofit2.Retrofit
import app.network.ChatApi
import app.devicesync.ManualWeightSender
import app.weight.ManualRegisterWeightViewModel
import app.healthtest2.HealthTestRepository
import app.weight.WeightHistoryViewModel
import app.rewards.data.RewardsRepository
import rewards.RewardsApi
import rewards2.RewardsHomeViewModel
import rewards2.RewardsListViewModel
import rewards2.RewardsLoginViewModel
import rewards2.RewardsViewModel

/**
 * Only CustomAppHelper is a single shared instance; each factory entry builds a new object on
 * every lookup, so repositories and prefs are never shared between consumers.
 */
val AppModuleSetup: ModuleDeclaration = {
    single { CustomAppHelper(get(), get()) }
    factory { LoginRepository(get(), get(), get(), get(), get()) }
    factory { SettingsRepository(get(), get(), get(), get(), get(), get()) }
    factory { CenterRepository(get(), get(), get(), get(), get(), get()) }
    factory { ResetPasswordRequest(get(), get()) }
    factory { ChangePasswordRepository(get(), get(), get(), get()) }
    factory { get<Retrofit>().create(MemberPasswordApi::class.java) }
    //region needs app/api2/BookmarkRepository.kt
    factory { BookmarkRepository(get(), get(), get(), get()) }
    //endregion
    factory { AcceptLopdRequest(get(), get()) }
    factory(definition = NetworkModule.changePasswordApiFactory)
    factory { ChangePasswordUseCase(get(), get(), get(), get(), get()) }
    viewModel { ChangePasswordViewModel(get(), get()) }
    factory { get<Retrofit>().create(DataDownloadApi::class.java) }
    factory { DataDownloadSettingsRepositoryImpl(get(), get(), get()) }
    viewModel { DataDownloadSettingsViewModel(get(), get()) }
    factory { get<Retrofit>().create(ResourceDeleteApi::class.java) }
    factory { AccountDeleter(get(), get()) }
    viewModel { DeleteAccountViewModel(get(), get(), get()) }
    factory(definition = NetworkModule.personalDataApiFactory)
    factory { PersonalDataRepository(get(), get(), get(), get()) }
    viewModel { RegionalConfigViewModel(get(), get(), get()) }
    factory { VersionPrefs(get()) }
    factory { BasculeConfigBuilder(get(), get(), get(), get()) }
    factory { get<Retrofit>().create(ProfileImageApi::class.java) }
    factory(definition = NetworkModule.syncHealthApiFactory)
    factory { HealthSyncPrefs(get()) }
    factory { HealthSyncRepository(get(), get(), get(), get()) }
    factory { HealthConnectRepository(get(), get()) }
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get()) }
    factory(definition = NetworkModule.languageSettingsApiFactory)
    factory { LanguageRepository(get(), get(), get(), get(), get()) }
    viewModel { ChangeLanguageViewModel(get(), get(), get(), get()) }
    // The wallet of WalletComposeActivity (NetworkModule2's WalletApi definition, ServiceDefinition's walletApiFactory).
    factory { get<Retrofit>().create(WalletApi::class.java) }
    factory { WalletLoader(get(), get()) }
    viewModel { WalletViewModel(get(), get(), get()) }
    factory(definition = NetworkModule.acceptLopdApiFactory)
    viewModel { BiometricLopdViewModel(get(), get(), get()) }
    factory { get<Retrofit>().create(NotificationsHistoryApi::class.java) }
    factory { NotificationsHistoryRepository(get(), get()) }
    viewModel { NotificationHistoryViewModel(get(), get(), get()) }
    factory { get<Retrofit>().create(RegisterTokenApi::class.java) }
    factory { RegisterTokenRequest(get(), get(), get(), get()) }
    factory { DeviceTokenRepository(get<RegisterTokenRequest>(), get<RegisterTokenPrefs>()) }
    viewModel { TokenViewModel(get()) }
    //region needs app/signup/data/SignUpRepository.kt
    factory { SignUpRepository(get(), get()) }
    //endregion
    factory {
        // The context is resolved but not passed on
        get<Context>()
        // A lambda yields its last expression, so the provider is what this factory returns. The
        // Context lookup above still throws if no Context is defined.
        DeviceIdentityProvider()
    }
    factory { LoginPrefs(get()) }
    factory { SettingsPreferences(get()) }
    factory { SelectedCenterPrefs(get()) }
    factory { DeviceIdPrefs(get()) }
    factory { TokenListPrefs(get()) }
    factory { AccountsPrefs(get()) }
    viewModel { AuthViewModel(get(), get(), get(), get(), get()) }
    //region needs app/session2/PlaceholderViewModel.java
    viewModel {
        // These dependencies are resolved but not passed on
        get<Context>()
        // Each factory lookup here builds a new repository that is then dropped.
        get<SettingsRepository>()
        get<ResetPasswordRequest>()
        // Held in a val so it can be returned after the statements that follow.
        val placeholderViewModel = PlaceholderViewModel()
        // These three events belong to nothing and are dropped at once.
        SingleLiveEvent()
        SingleLiveEvent()
        SingleLiveEvent()
        // Must stay the last expression, since this is what the viewModel definition returns.
        placeholderViewModel
    }
    //endregion
    //region needs app/session2/PasswordViewModel.java
    viewModel { PasswordViewModel(get(), get(), get()) }
    //endregion
    //region needs app/session2/RegisterViewModel.java
    viewModel { RegisterViewModel(get(), get()) }
    //endregion
    //region needs app/session2/BaseSettingsViewModel.java app/session2/TermsAndConditionsViewModel.java
    viewModel<BaseSettingsViewModel> { TermsAndConditionsViewModel(get(), get(), get(), get(), get(), get()) }
    //endregion
    //region needs app/session2/CentersSignUpViewModel.java
    viewModel { CentersSignUpViewModel(get(), get(), get(), get()) }
    //endregion
    //region needs app/session2/CentersViewModel.java
    viewModel { CentersViewModel(get()) }
    //endregion
    //region needs app/session2/LoginViewModel.java
    viewModel { LoginViewModel(get(), get(), get(), get()) }
    //endregion
    //region needs app/session2/CountryCodeViewModel.java
    viewModel { CountryCodeViewModel(get()) }
    //endregion
    //region needs app/login2/RecoverDataAccessViewModel.java app/login2/RecoverDataAccessViewModelBase.java
    viewModel<RecoverDataAccessViewModelBase> { RecoverDataAccessViewModel(get(), get()) }
    //endregion
    //region needs app/settings/SettingsViewModel.kt
    viewModel { SettingsViewModel(get()) }
    //endregion
    // The chat's APIs (NetworkModule2's ChatApi, VideoCallApiService and ScheduledVideoCallApiService definitions); its repositories and view models are di.palm's.
    factory { get<Retrofit>().create(ChatApi::class.java) }
    factory(definition = NetworkModule.callsApiFactory)
    factory(definition = NetworkModule.virtualApiFactory)
    // The shop's API (NetworkModule2); its repository and view models are di.tamarack's (elbetec.SecondaryModule).
    factory(definition = NetworkModule.shopApiFactory)
    //region needs app/session2/BaseCustomSettingsViewModel.java app/session2/LopdViewModel.java
    viewModel<BaseCustomSettingsViewModel> { LopdViewModel(get(), get(), get(), get()) }
    //endregion
    // The diary's polls (app.di5's pageModule: DefinitionFactory kinds 13/18 and 19, the Retrofit PollsApi).
    factory { get<Retrofit>().create(polls.PollsApi::class.java) }
    factory { polls.repository.PollsRepository(get(), get(), get()) }
    viewModel { app.home.domain.PollsViewModel(get(), get()) }
    // The services catalog of ServicesActivity and a service's detail (app/booking/di BookingModule's
    // definitions over NetworkModule2's BookingServiceApi), the detail built with the service id.
    factory { get<Retrofit>().create(BookingServiceApi::class.java) }
    factory<ServicesRepository> { ServicesRepositoryImpl(get(), get()) }
    viewModel { ServicesViewModel(get()) }
    viewModel { (idService: String) -> DetailServiceViewModel(idService, get(), get(), get()) }
    // The manual weighing of ManualRegisterWeightActivity (config3.WeightModule's definitions of the weight API, the sender and the view model).
    factory(definition = NetworkModule.weightMeasurementsApiFactory)
    factory { ManualWeightSender(get(), get(), get()) }
    viewModel { ManualRegisterWeightViewModel(get(), get()) }
    // The weight history of WeightHistoryActivity (config3.WeightModule's view model over the health tests' repository and API).
    factory(definition = NetworkModule.healthTestApiFactory)
    factory { HealthTestRepository(get(), get(), get()) }
    viewModel { WeightHistoryViewModel(get(), get(), get()) }
    // The profile photo of EditImageActivity (NetworkModule2's SaveBase64Api and ChangeProfileAvatarApi,
    // ServicesModule's ProfilePhotoUploader, ShopDiModule's AvatarUploader, app.di4's ProfileAvatarViewModel).
    factory { get<Retrofit>().create(SaveBase64Api::class.java) }
    factory { get<Retrofit>().create(ChangeProfileAvatarApi::class.java) }
    factory { ProfilePhotoUploader(get(), get()) }
    factory { AvatarUploader(get(), get(), get(), get()) }
    viewModel { ProfileAvatarViewModel(get(), get()) }
    // The virtual classes' API (NetworkModule2's VirtualClassApi definition), for config4's VirtualClassUseCase.
    factory(definition = app.network.NetworkModule.virtualClassApiFactory)
    // The rewards of RewardsActivity (NetworkModule2's RewardsApi definition; the repository and view models
    // as app.di6.DependencyModule defines them, which stand here until di/magnolia joins over ArgsBundleUtils).
    factory { get<Retrofit>().create(RewardsApi::class.java) }
    factory { RewardsRepository(get(), get(), get()) }
    viewModel { RewardsHomeViewModel(get(), get()) }
    viewModel { RewardsViewModel(get(), get()) }
    viewModel { RewardsListViewModel(get(), get()) }
    viewModel { RewardsLoginViewModel(get(), get(), get()) }
    // The home screen's view model (app.config3.AppModule's definitions, with config5's ChatRepository and
    // config4's CenterPrefs, which stand here until those modules join).
    factory { app.prefs.NotificationPrefs(get()) }
    factory { app.api2.NotificationPushRepository2(get()) }
    factory { app.api2.ChatRepository(get(), get(), get()) }
    factory { app.prefs.CenterPrefs(get()) }
    viewModel { app.home.compose.HomeViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // The home's profile tab (app.config.ShopDiModule's ProfileViewModel definition).
    viewModel { app.dashboard.viewmodel.ProfileViewModel(get(), get(), get()) }
    // The center tab of NavCenterFragment: NetworkModule2's ContactDetailsCenterApi definition (for config4's
    // ContactDetailsCenterUseCase) and the loyalty view model its CenterTabClickHandler takes (no module defines it).
    factory(definition = app.network.NetworkModule.contactDetailsCenterApiFactory)
    // HomeViewModel's other dependencies: NetworkModule2's BasicValueApi (config4's IntegrationRepository) and
    // ExternalAppsApi (config4's ExternalAppRepository), and NorvaNia (app.config2's DietRepository, which di.sequoia loads, takes it).
    factory(definition = app.network.NetworkModule.basicValueApiFactory)
    factory { get<Retrofit>().create(externalapps.ExternalAppsApi::class.java) }
    factory(definition = app.network.NetworkModule.norvaNiaFactory)
    viewModel { app.rewards2.LoyaltyViewModel(get(), get()) }
    // The access QR screen (QrActivity's `by viewModel()`): the custom app's look; no module defines it.
    viewModel { theme.AppThemeViewModel(get()) }
    // The booking section of BookingActivity (app/booking/di BookingModule's definitions, BookingFactories kinds 5, 6
    // and 9-17, over NetworkModule2's booking APIs): the timetable's view model, opened with the class to show or null,
    // and a class's booking view model with its day, class, booking permissions and guests.
    factory { get<Retrofit>().create(app.booking2.CalendarApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.FavoriteActivitiesApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.DeleteRequestApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.AssignFavoriteActivitiesApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.MapsAndPlacesApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.CancelBookingApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.BookingApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.WaitingListApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.PostResponseApi::class.java) }
    factory { get<Retrofit>().create(app.booking2.GuestApi::class.java) }
    factory { get<Retrofit>().create(app.api.IcebreakerApi::class.java) }
    factory { app.booking.data.CalendarRemoteSource(get(), get()) }
    factory { app.booking.data.FavoriteActivitiesRemoteSource(get(), get()) }
    factory { app.booking.data.FavoriteActivityDeleteSource(get(), get()) }
    factory { app.booking.data.FavoriteActivitiesRepository(get(), get()) }
    factory { app.booking.data.BookingPlacesRepository(get(), get()) }
    factory { app.booking.data.BookingCancelRemoteSource(get(), get()) }
    factory { app.booking.data.BookingRepository(get(), get()) }
    factory { app.booking.data.WaitingListRepository(get(), get()) }
    factory { app.booking.data.AccessValidationRemoteSource(get(), get(), get()) }
    factory<app.booking.data.RemoteVideoCallApi> { app.booking.data.GuestBookingRemoteSource(get(), get()) }
    viewModel { params -> app.booking.guest.CalendarBookingViewModel(params.getOrNull(), get(), get(), get()) }
    viewModel { params ->
        app.booking.guest.BookingResumeViewModel(
            params[0], params[1], params[2], params[3], get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(),
        )
    }
    // The diet of DietActivity (NetworkModule2's CurrentWeightApi definition; NorvaNia above, app.di5's
    // CurrentWeightLoader and the consent screen's app.diary.DietViewModel; di.sequoia's AppModule holds
    // the diet repository and the diet screens' other view models).
    factory(definition = NetworkModule.currentWeightApiFactory)
    factory { app.repository2.CurrentWeightLoader(get(), get(), get()) }
    viewModel { app.diary.DietViewModel(get(), get()) }
    // The questionnaires of QuestionnairesActivity (NetworkModule2's QuestionnaireApi definition; the repository and
    // view models of app.di.feature.FeatureModule, which no module list loads yet).
    factory(definition = NetworkModule.questionnaireApiFactory)
    factory(definition = app.di.feature.FeatureFactories.listViewModelFactory)
    viewModel(definition = app.di.feature.FeatureFactories.settingsViewModelFactory)
    viewModel(definition = app.di.feature.FeatureFactories.profileViewModelFactory)
    // HealthTestActivity's view model and the Cooper and blood pressure tests' (app.modules.ViewModelModule's
    // definitions, which stand here until app/modules joins with the other tests' view models).
    viewModel { app.healthtest.VO2MaxTestViewModel(get(), get()) }
    viewModel { app.healthtest.CooperTestViewModel(get(), get(), get()) }
    viewModel { app.healthtest.BloodPressureViewModel(get(), get(), get()) }
    // The VO2 max, Rockport, flexibility, strength and measurements tests' view models (app.modules.ViewModelModule's).
    viewModel { app.healthtest.HealthTestSettingsViewModel(get(), get(), get()) }
    viewModel { app.healthtest.HealthTestDetailViewModel(get(), get(), get()) }
    viewModel { app.healthtest.FlexibilityTestViewModel(get(), get(), get()) }
    viewModel { app.healthtest.HealthTestCacheViewModel(get(), get(), get()) }
    viewModel { app.healthtest.MeasurementsViewModel(get(), get(), get()) }
    // Self-training (ObsaLinActivity): NetworkModule2's RoutineApi, ServiceDefinition kinds 13 (ObsaLinDataSource),
    // 4 and 5 (its view models), app.di5's WorkoutResumeLoader and app.workout.WorkoutDiModule's resume check.
    factory { get<Retrofit>().create(app.network.routine.RoutineApi::class.java) }
    factory { app.coroutine.ObsaLinDataSource(get(), get(), get(), get()) }
    factory(definition = NetworkModule.homeResumeApiFactory)
    factory { app.repository2.WorkoutResumeLoader(get(), get(), get()) }
    factory<workout.resume.HasPreviousTrainingController> { workout.resume.WorkoutResumeChecker(get()) }
    viewModel { app.obsalin.viewmodel.ObsaLinSessionViewModel(get(), get()) }
    viewModel { app.obsalin.viewmodel.ObsaLinViewModel(get(), get(), get()) }
    // The induction assistant's task list and booking detail (NetworkModule2's InductionAssistantApi and PropertyPermissionApi definitions;
    // the view model, OnboardingApi and OnBoardingPermissionChecker as app.di.appModule and app.theme3 define them,
    // which stand here until di/hemlock joins over the booking view models).
    factory(definition = app.network.NetworkModule.inductionAssistantApiFactory)
    factory { get<Retrofit>().create(app.settings.api.PropertyPermissionApi::class.java) }
    factory { account.api.OnBoardingPermissionChecker(get(), get(), get()) }
    factory { app.onboarding2.OnboardingApi(get(), get(), get()) }
    viewModel { app.assistant.InductionAssistantViewModel(get(), get(), get()) }
    viewModel { app.assistant.TimetableBookingViewModel(get(), get(), get(), get()) }
    // The induction form of InductionFormActivity (NetworkModule2's FormApi definition; its repository and view model
    // as app.di.feature.FeatureModule defines them).
    factory(definition = NetworkModule.formApiFactory)
    factory(definition = app.di.feature.FeatureFactories.mapperFactory)
    viewModel(definition = app.di.feature.FeatureFactories.detailViewModelFactory)
    // The self-assigned list of SelfAssignedWorkoutListActivity (NetworkModule2's WorkoutApi and ProgramApi definitions;
    // app.workout.WorkoutDiModule's WorkoutRepository, WorkoutProgramsRepository, SelfAssignedViewModel and its filter's WorkoutFilterViewModel, which stand
    // here until that module joins).
    factory { get<Retrofit>().create(api.WorkoutApi::class.java) }
    factory { get<Retrofit>().create(api.ProgramApi::class.java) }
    factory { app.workout3.WorkoutRepository(get(), get(), get()) }
    factory<app.workout3.WorkoutProgramsRepository> { app.workout3.WorkoutProgramsRemoteSource(get(), get()) }
    viewModel { app.workout2.SelfAssignedViewModel(get(), get(), get()) }
    viewModel { app.workout2.WorkoutFilterViewModel(get(), get()) }
    // The activity calendar (di.maple's repository and view models): NetworkModule2's CalendarActivityApi and
    // WorkoutExerciseApi definitions and app.state2's AddOrReplaceRepository (ServiceDefinition), for the register
    // screen's list of the center's activities and sports.
    factory { get<Retrofit>().create(app.calendar.CalendarActivityApi::class.java) }
    factory { get<Retrofit>().create(training.api.WorkoutExerciseApi::class.java) }
    factory { app.repository.AddOrReplaceRepository(get(), get(), get()) }
    // Registering an activity or sport in the calendar (app.state2's ServiceDefinition kind 8 and its CalendarRepository,
    // NetworkModule2's CalendarApi).
    factory { get<Retrofit>().create(training.api.CalendarApi::class.java) }
    factory { app.repository.CalendarRepository(get(), get(), get()) }
    viewModel { app.calendar3.ActivityEditViewModel(get(), get()) }
    // The scheduled video call's RoomSession (di.palm) reads the task repository as app.di.appModule defines it
    // (over NetworkModule2's TaskServiceApi, ServiceDefinition kind 4), which stand here until di/hemlock joins
    // over the booking view models.
    factory { get<Retrofit>().create(app.api.TaskServiceApi::class.java) }
    factory { app.api2.ScheduleTaskRepository(get(), get(), get()) }
    // Training programs (ProgramsActivity, PreviewProgramTemplateActivity; ProgramApi and the programs repository are the
    // self-assigned list's above): app.workout.ModuleDefinitions' program view model (the program id first, then whether
    // the start shows), which stands here until that module joins.
    viewModel { (programId: String, isPrefetch: Boolean) -> app.workout2.ProgramDetailViewModel(programId, isPrefetch, get(), get(), get()) }
    // The workout template preview (PreviewWorkoutTemplateActivity; WorkoutApi and the workouts repository are the
    // self-assigned list's above): app.workout.ModuleDefinitions' preview view model, whose template id the preview hands
    // in after the favourite flag (app.workout.screens.ExerciseCard's parameters).
    viewModel { (isFavorite: Boolean, workoutTemplateId: String) -> app.workout2.WorkoutDetailViewModel3(get(), isFavorite, workoutTemplateId, get(), get()) }
    // The assigned training of TrainingActivity (NetworkModule2's WorkoutSessionApi, SeriesApi and HistoricalSessionsApi;
    // app.state2's ServiceDefinition kinds 9 to 11 (repositories), 15, 16, 17 and 1 (view models)).
    factory { get<Retrofit>().create(training.api.WorkoutSessionApi::class.java) }
    factory { get<Retrofit>().create(training.api.SeriesApi::class.java) }
    factory { get<Retrofit>().create(training.api.HistoricalSessionsApi::class.java) }
    factory { app.repository.WorkoutRepository(get(), get(), get(), get()) }
    factory { app.repository.EditSeriesRepository(get(), get(), get()) }
    factory { app.repository.HistoricalSessionsRepository(get(), get(), get()) }
    viewModel { app.training.addreplace.SessionPercentViewModel(get(), get(), get()) }
    viewModel { app.training.addreplace.RoutineSessionViewModel(get(), get()) }
    viewModel { app.training.addreplace.EditSeriesViewModel(get(), get(), get()) }
    viewModel { app.training.addreplace.HistoricalSessionsViewModel(get(), get()) }
    // The diary tab's widgets (app.di5's definitions, loaded by di.hazel's modules in the start list): NetworkModule2's
    // ads, diary-activity and assistant-progress APIs, which stand here until di/ash joins.
    factory(definition = NetworkModule.adsApiFactory)
    factory(definition = NetworkModule.diaryActivityApiFactory)
    factory(definition = NetworkModule.assistantProgressApiFactory)
    // The workout to do (SeeWorkoutActivity) and its session's feedback (SaveWorkoutSessionActivity): NetworkModule's
    // MachineApi, app.workout.WorkoutDiModule's editor, preferences and machine repository and ModuleDefinitions' view
    // models, which stand here until those modules join. The activity hands its args, read as the destination data
    // (WorkoutDestinationData) the module's definition takes.
    factory { get<Retrofit>().create(app.network.api.MachineApi::class.java) }
    factory { app.navigation.continuation.WorkoutMachineRepository(get(), get()) }
    factory { workout.editing.WorkoutItemEditor() }
    factory { app.prefs.WorkoutPrefs(get()) }
    factory { workout.editing.WorkoutSaveableManager(get()) }
    factory { workout.editing.BookingWorkoutManager(get()) }
    viewModel<workout.WorkoutEditorViewModel> { params ->
        // BookingWorkoutActivity hands its args: ModuleDefinitions' BOOKING_WORKOUT destination (editable).
        val booking = params.getOrNull<app.workout.callbacks.BookingWorkoutActivityArgs>()
        if (booking != null) {
            return@viewModel app.workout2.WorkoutViewModelState(
                booking.accessToWorkout.idShedudle, booking.accessToWorkout.idWorkout.orEmpty(), true, get(), get(), get(), get(), get(),
            )
        }
        val args = params.get<app.workout.callbacks.SeeWorkoutActivityArgs>()
        when (com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination.getType(args.destination)) {
            com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE ->
                workout.WorkoutDetailViewModel(args.workoutId, args.isEditAvailable, get(), get(), get(), get())
            else -> workout.WorkoutEditViewModel(args.workoutId, args.isEditAvailable, get(), get(), get(), get(), get())
        }
    }
    viewModel<workout2.FeedbackViewModel> { (source: app.workout.session.SessionSource) ->
        when (source) {
            is app.workout.session.WorkoutIdSource -> workout2.FeedbackNewViewModel(source.id, get(), get(), get())
            is app.workout.session.ProgramIdSource -> workout2.FeedbackEditViewModel(source.id, get(), get(), get())
        }
    }
    // The recover-access form's API (NetworkModule2's ResetPasswordApi definition, ServiceDefinition's
    // supportApiFactory), which stands here until that module joins.
    factory { get<Retrofit>().create(app.api.ResetPasswordApi::class.java) }

    // Editing the workout from the see-workout screen (DetailExerciseEditableActivity, the exercise pickers):
    // app.workout.WorkoutDiModule's series helper and bank preferences and ModuleDefinitions' view models, which stand
    // here until those modules join. The detail screen hands its intent's extras (the exercise and its origin's id).
    factory { workout.editing.WorkoutSeriesHelper() }
    factory { app.prefs.ExercisesBankPrefs(get()) }
    factory { app.workout3.ExercisesBankRepository(get(), get(), get()) }
    viewModel { (programId: Int) -> app.workout2.ExercisesBankViewModel(programId, get(), get()) }
    viewModel { (extras: android.os.Bundle) ->
        app.workout2.WorkoutExerciseViewModel(
            get(),
            androidx.core.os.BundleCompat.getParcelable(extras, "EXERCISE_SELECTED_KEY", com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem::class.java)!!,
            com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin.getType(extras.getInt("WORKOUT_ORIGIN_ID_KEY")),
            get(), get(), get(),
        )
    }

    // Adding or replacing an exercise of an assigned session (AddOrReplaceExerciseActivity): app.state2's view models
    // (ServiceDefinition kinds 0, 2 and 3), which stand here until app.state2.AppModule joins; the list's view model
    // takes the screen's own elements.
    viewModel { (elements: com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace) ->
        app.training.addreplace.ExerciseSelectionViewModel(elements, get(), get())
    }
    viewModel { app.training.addreplace.AddOrReplaceExerciseViewModel(get(), get()) }
    viewModel { app.training.addreplace.AddOrReplaceViewModel(get(), get()) }

    // The nutritional analysis and Microfit tests' view models (app.modules.ViewModelModule's), and the FitQuest
    // screen's, which its fragment's factory takes from Koin.
    viewModel { app.healthtest.HealthTestViewModel(get(), get(), get()) }
    viewModel { app.healthtest.RockportTestViewModel(get(), get(), get()) }
    viewModel { viewmodel.FitQuestViewModel() }

    // Reordering the workout from the see-workout screen (ReorderableWorkoutActivity): ModuleDefinitions' view model
    // of the workout handed in (WORKOUT_SCREEN), which stands here until that module joins.
    viewModel { (workoutDto: com.zalnerix.common.entities.api.workout.WorkoutDataDto) ->
        app.workout2.DetailExercisedWorkoutTemplateViewModel(workoutDto, get(), get())
    }

    // The PAR-Q, follow-up and weighing history screens of HealthTestActivity (app.modules.ViewModelFactories'
    // historyFactory, resultFactory and weightFactory), which stand here until app/modules joins.
    viewModel { app.healthtest.HealthTestHistoryViewModel(get(), get(), get()) }
    viewModel { app.healthtest.HealthTestResultViewModel(get(), get(), get()) }
    viewModel { app.healthtest.WeightViewModel(get(), get()) }

    // The member's own trainings (MyTrainingActivity, the home's training tab; the repositories are the self-assigned
    // list's above): app.workout.WorkoutDiModule's view model, under its base type as the screen asks for it.
    viewModel<app.workout2.MyTrainingBaseViewModel> { app.workout2.MyTrainingViewModel(get(), get(), get()) }

    // Creating a workout (CreateWorkoutActivity, the my-training list's add): ModuleDefinitions' view model, whose
    // base name is the String it is given (the activity hands in its intent's extras), which stands here until
    // that module joins.
    viewModel { params ->
        app.workout2.WorkoutViewModel(params.getOrNull<String>() ?: "", get(), get(), get(), get(), get())
    }

    // A weighing's details (Components.weightScreen: WeightDetailsFragment and the weight history's tapped
    // weighing): config3.WeightModule's WeightDetailViewModel, built with the weighing, and its sender.
    factory { app.devicesync.WeightMeasurementSender(get(), get(), get(), get()) }
    viewModel { (weightData: com.zalnerix.common.entities.uimodel.health.weight.WeightData) ->
        app.weight.WeightDetailViewModel(weightData, get<LoginPrefs>().getIdSocio().toString(), get(), get(), get())
    }
    // A pro scale's weighing (AppScreens.weightProScreen: WeightDetailsProFragment): config3.WeightModule's
    // WeightProViewModel, built with the weighing, and its sender (WeightModuleFactories.weightRecordFactory).
    factory<app.continuations.WeightProRepository> { app.continuations.WeightMeasurementsSender(get(), get(), get(), get()) }
    viewModel { (weightData: com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro) ->
        app.weight.WeightProViewModel(weightData, get(), get())
    }

    // A program's event in the activity calendar (CalendarDetailEventEditableActivity): ModuleDefinitions' view model,
    // which stands here until that module joins.
    viewModel { app.zenvodex.WorkoutProgramsViewModel(get(), get()) }

    // The settings menu's notices and induction assistant options (app.theme3's kinds 5 and 7, and NetworkModule2's
    // CheckNotificationApi definition), which stand here until the settings' module joins.
    factory(definition = NetworkModule.checkNotificationApiFactory)
    factory { app.api2.NotificationPushRepository(get(), get(), get(), get()) }
    viewModel { app.session3.NotificationNoticesViewModel(get(), get(), get(), get()) }
    viewModel { app.session3.PropertyPermissionViewModel(get(), get(), get()) }

    // Weighing with a scale (RegisterWeightActivity's WeighFragment): config3.WeightModuleFactories' view models of
    // the basic scale and the body composition scale, which stand here until that module joins.
    viewModel { app.weight.WeighingViewModel(get(), get(), get()) }
    viewModel { app.weight.BasculeViewModel(get()) }

    // The Health Connect sync screen (SyncWithHealthConnectActivity), the Google Fit sync screen's fragment
    // (SoltaNixFragment, which hands itself in) and the profile's fit sync with its device registration
    // (app.config.ShopDiModule's and app.di2's ScheduleRepository), which stand here until those modules join.
    viewModel { app.health.viewmodel.HealthConnectViewModel(get()) }
    viewModel { (fragment: androidx.fragment.app.Fragment) -> app.dashboard.viewmodel.FragmentHolderViewModel(fragment) }
    viewModel { app.dashboard.viewmodel.FitSyncViewModel(get(), get(), get(), get(), get()) }
    factory { app.devicesync.ScheduleRepository(get(), get(), get(), get()) }

    // The settings menu's scale option (BasculeConfigFragment): app.theme3's kind 5, which stands here until the
    // settings' module joins.
    viewModel { app.session3.DistanceUnitViewModel(get(), get()) }

    // The settings menu's invite-guests option (UserInvitedCorporateFragment): app.theme3's kind 22, with
    // NetworkModule2's AccionaApi and app.di7's AccionaSignUpService, which stand here until those modules join.
    factory { get<Retrofit>().create(app.api.AccionaApi::class.java) }
    factory { app.coroutines3.AccionaSignUpService(get(), get(), get()) }
    viewModel { app.onboarding.UserInvitedCorporateViewModel(get(), get()) }
    // Reordering a super serie's exercises (ReorderableSuperSerieActivity, from the see-workout screen):
    // ModuleDefinitions' view model of the super serie handed in (SUPER_SERIE_ORDERED), which stands here until that
    // module joins.
    viewModel { (superSerieItem: com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem) ->
        app.workout2.SuperSerieViewModel(superSerieItem, get(), get())
    }
}
