/*
 * Builds the exercise details adapter for the fragment. It loads the edit-set data asynchronously
 * in the given scope, builds the adapter from that data, the shared exercise info and the
 * settings, then stores it in parentHost and attaches it to the recycler view.
 */
package obsalin

import app.obsalin.ui.ExerciseDetailsAdapter
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun ObsaLinExerciseDetailsFragment.setupExerciseDetails(scope: CoroutineScope) {
    val editSerieDataDeferred = scope.async {
        getViewModel().getEditSerieData()
    }
    val title = getSharedViewModel().exerciseInfo.title
    // Suspends until the data is loaded, and any failure from getEditSerieData is rethrown here.
    val editSerieData = editSerieDataDeferred.await()

    parentHost = ExerciseDetailsAdapter(
        title = title,
        editSerieData = editSerieData,
        exercise = getSharedViewModel().exerciseInfo.exercise,
        updateSerieCallback = this,
        regionalSettings = getViewModel().settingsProvider.getRegionalSettings(),
        timezoneData = getViewModel().settingsProvider.getTimeZoneData(),
        useTimes = getViewModel().settingsProvider.preferences.getUseTimes(),
        useFRPE = getViewModel().settingsProvider.preferences.getUseFrpe()
    )
    // The recycler view and parentHost share the same adapter instance.
    binding.recyclerView.adapter = parentHost
}
