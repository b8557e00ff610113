/*
 * Fills a Koin module with five definitions under the root scope qualifier. Each definition pairs
 * a type with one of the shared DefinitionLambda factories. Each factory builds its object by its
 * kind number, not by the type it is registered for.
 */
package app.di8

import activity.calendar.ActivityRepository
import app.activity.ActivityDetailsViewModel
import app.activity.BaseCalendarViewModel
import app.activity.CalendarViewModel
import app.activity.RegisterActivityViewModel
import app.ui.lambda.ArgsBundleUtils
import registry.KoinContext
import org.koin.core.qualifier.StringQualifier as DefaultQualifier
import org.koin.core.module.Module
import app.di.SingleDefinition
import kotlin.jvm.internal.Lambda
import registry.KoinContext as ScopeRegistry

/**
 * Extends Lambda and implements Function1, so an instance can be used wherever a function from
 * Module to Unit is expected.
 */
class AppModuleDeclaration(arity: Int) : Lambda<Unit>(arity), Function1<Module, Unit> {
  override fun invoke(module: Module) {
      val rootQualifier: DefaultQualifier = ScopeRegistry.rootScopeQualifier
      // contextFactory is kind 0, which builds a CalendarActivityRepository for this type.
      ArgsBundleUtils.registerListener(SingleDefinition(rootQualifier, ActivityRepository::class, null, DefinitionLambda.contextFactory, 2), module)
      // userViewModelFactory is kind 1, which builds a CalendarViewModel2 for this type.
      ArgsBundleUtils.registerListener(SingleDefinition(rootQualifier, BaseCalendarViewModel::class, null, DefinitionLambda.userViewModelFactory, 2), module)
      ArgsBundleUtils.registerListener(SingleDefinition(rootQualifier, RegisterActivityViewModel::class, null, DefinitionLambda.centerViewModelFactory, 2), module)
      // detailsViewModelFactory reads its first definition parameter, so whoever requests this
      // view model must pass the details data.
      ArgsBundleUtils.registerListener(SingleDefinition(rootQualifier, ActivityDetailsViewModel::class, null, DefinitionLambda.detailsViewModelFactory, 2), module)
      // defaultViewModelFactory is kind 4, which reaches the else branch of DefinitionLambda.
      ArgsBundleUtils.registerListener(SingleDefinition(rootQualifier, CalendarViewModel::class, null, DefinitionLambda.defaultViewModelFactory, 2), module)
  }

  /**
   * Holds one shared instance, so invoke is called on this object each time the declaration is
   * used.
   */
  companion object {
    /**
     * Arity 1 matches the single Module argument of invoke.
     */
    val instance = AppModuleDeclaration(1)
  }
}
