/*
 * Maps an integer type to a view model class and resolves it through resolveViewModel, using the
 * owner returned by storeProducer, the parameters lambda and the scope qualifier, with null for
 * the other two arguments. Types 0 to 18 each name a class, and several share one: 3 and 5 give
 * TrainingViewModel, 4 and 14 give AddOrReplaceViewModel, and 7, 8 and 11 give ProductViewModel.
 * Likewise, 9 and 10 give ProductDetailViewModel, and 12 and 15 give
 * AddOrReplaceExerciseViewModel. Any other value, negative ones included, resolves
 * SessionPercentViewModel.
 */
package shop.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.calendar3.ActivityEditViewModel
import app.calendar3.CalendarViewModel
import app.calendar3.TrainingViewModel
import app.di.KoinQualifier
import app.login.access.UiCallbackLambda
import app.obsalin.viewmodel.ObsaLinSessionViewModel
import app.obsalin.viewmodel.ObsaLinViewModel
import app.shop.ProductDetailViewModel
import app.shop.ProductViewModel
import app.training.addreplace.AddOrReplaceExerciseViewModel
import app.training.addreplace.AddOrReplaceViewModel
import app.training.addreplace.EditSeriesViewModel
import app.training.addreplace.ExerciseSelectionViewModel
import app.training.addreplace.HistoricalSessionsViewModel
import app.training.addreplace.RoutineSessionViewModel
import app.training.addreplace.SessionPercentViewModel
import app.workout.ui.resolveViewModel

/**
 * Lazily resolves the view model selected by [type] from the store given by [storeProducer].
 */
class ViewModelResolver(
    private val storeProducer: () -> Any?,
    parameters: UiCallbackLambda,
    private val scope: KoinQualifier,
    private val type: Int
) : () -> ViewModel {
    /**
     * UiCallbackLambda is accepted here because it is a () -> Any?; the field holds that same
     * object under the function type.
     */
    private val parameters: () -> Any? = parameters

    /**
     * Each call runs storeProducer again and goes through resolveViewModel again; this class
     * caches nothing.
     */
    fun resolve(): ViewModel {
        return when (type) {
            // The store is produced again on each call and cast to ViewModelStoreOwner; a producer returning
            // anything else throws ClassCastException here.
            0 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ObsaLinViewModel::class, null, parameters, null, scope)
            1 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ObsaLinSessionViewModel::class, null, parameters, null, scope)
            2 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, CalendarViewModel::class, null, parameters, null, scope)
            3 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, TrainingViewModel::class, null, parameters, null, scope)
            4 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, AddOrReplaceViewModel::class, null, parameters, null, scope)
            // Produces exactly the same call as type 3.
            5 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, TrainingViewModel::class, null, parameters, null, scope)
            6 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ActivityEditViewModel::class, null, parameters, null, scope)
            7 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ProductViewModel::class, null, parameters, null, scope)
            // Same call as type 7.
            8 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ProductViewModel::class, null, parameters, null, scope)
            9 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ProductDetailViewModel::class, null, parameters, null, scope)
            // Same call as type 9.
            10 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ProductDetailViewModel::class, null, parameters, null, scope)
            // Same call as types 7 and 8.
            11 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ProductViewModel::class, null, parameters, null, scope)
            12 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, AddOrReplaceExerciseViewModel::class, null, parameters, null, scope)
            13 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, ExerciseSelectionViewModel::class, null, parameters, null, scope)
            // Same call as type 4.
            14 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, AddOrReplaceViewModel::class, null, parameters, null, scope)
            // Same call as type 12.
            15 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, AddOrReplaceExerciseViewModel::class, null, parameters, null, scope)
            16 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, EditSeriesViewModel::class, null, parameters, null, scope)
            17 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, HistoricalSessionsViewModel::class, null, parameters, null, scope)
            18 -> resolveViewModel(storeProducer() as ViewModelStoreOwner, RoutineSessionViewModel::class, null, parameters, null, scope)
            else -> resolveViewModel(storeProducer() as ViewModelStoreOwner, SessionPercentViewModel::class, null, parameters, null, scope)
        }
    }

    /**
     * Only delegates to resolve, which lets an instance be passed wherever a () -> ViewModel is
     * expected.
     */
    override fun invoke(): ViewModel = resolve()
}
