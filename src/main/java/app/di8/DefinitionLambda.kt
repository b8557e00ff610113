/*
 * Builds the objects for the definitions that AppModuleDeclaration registers. Each instance holds
 * a fixed kind, and invoke switches on it. It resolves each constructor argument from the Koin
 * scope by class and casts the result. Only kind 3 also reads the definition parameters. Every
 * kind not matched explicitly, such as 4, builds a CalendarViewModel.
 */
package app.di8

import android.content.Context
import app.activity.ActivityDetailsViewModel
import app.activity.CalendarViewModel
import app.activity.CalendarViewModel2
import app.activity.RegisterActivityViewModel
import app.api2.SettingsRepository
import app.calendar.CalendarActivityApi
import app.repository.AddOrReplaceRepository
import app.ui.lambda.ArgsBundleUtils
import activity.calendar.ActivityRepository
import activity.calendar.CalendarActivityRepository
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import app.di.get

/**
 * Arity 2 matches the scope and parameters that invoke takes.
 */
class DefinitionLambda(private val kind: Int) : Lambda<Any>(2), Function2<Scope, DefinitionParams, Any> {
  override fun invoke(scope: Scope, params: DefinitionParams): Any = when (kind) {
      // Needs Context, SettingsRepository and CalendarActivityApi to be resolvable from the same
      // scope.
      0 -> CalendarActivityRepository(
          scope.get(null, Context::class, null) as Context,
          scope.get(null, SettingsRepository::class, null) as SettingsRepository,
          scope.get(null, CalendarActivityApi::class, null) as CalendarActivityApi
      )
      1 -> CalendarViewModel2(
          scope.get(null, SettingsRepository::class, null) as SettingsRepository,
          scope.get(null, ActivityRepository::class, null) as ActivityRepository
      )
      2 -> RegisterActivityViewModel(
          scope.get(null, SettingsRepository::class, null) as SettingsRepository,
          scope.get(null, AddOrReplaceRepository::class, null) as AddOrReplaceRepository
      )
      // Reads element 0 of the parameters as ActivityOrSportDetailsData and casts it. A missing or
      // wrong-typed parameter fails here, before the view model is created.
      3 -> {
          // First definition parameter holds the details data
          val activityDetailsData = params.elementAt(0, ArgsBundleUtils.classOf(scope, "\$this\$viewModel", params, "<name for destructuring parameter 0>", ActivityOrSportDetailsData::class.java)) as ActivityOrSportDetailsData
          ActivityDetailsViewModel(activityDetailsData, scope.get(null, SettingsRepository::class, null) as SettingsRepository)
      }
      else -> CalendarViewModel(
          scope.get(null, SettingsRepository::class, null) as SettingsRepository
      )
  }

  /**
   * AppModuleDeclaration uses these five shared instances, one per kind from 0 to 4.
   */
  companion object {
    /**
     * Kind 0 builds a CalendarActivityRepository.
     */
    val contextFactory = DefinitionLambda(0)
    val userViewModelFactory = DefinitionLambda(1)
    /**
     * Kind 2 builds a RegisterActivityViewModel.
     */
    val centerViewModelFactory = DefinitionLambda(2)
    val detailsViewModelFactory = DefinitionLambda(3)
    val defaultViewModelFactory = DefinitionLambda(4)
  }
}
