/*
 * Reads, adds, syncs, saves and annotates a training series within a session through SeriesApi,
 * and wraps each outcome in SuccessResult or ErrorResult. Every method follows the same path. It
 * joins the environment's services base string to a path resource formatted with the logged-in
 * user's id, the series id and the session id. It then awaits the API call and turns any exception
 * into an ErrorResult rather than letting it propagate. The class keeps no state beyond its
 * injected context, login repository and API, so no method here depends on an earlier call.
 */
package app.repository

import android.content.Context
import app.R
import app.api2.LoginRepository
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieList
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution
import training.api.SeriesApi

class EditSeriesRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val editSeriesApi: SeriesApi
) {

    /**
     * Returns the awaited response as is, with no check on its content, so the caller receives an
     * untyped Any? payload.
     */
    suspend fun getSerieData(idSerie: Int, idSession: Long): Result<Any?> {
        return try {
            // The user id, idSerie and idSession fill the format arguments of
            // training_get_serie_data in that order, after the services base string.
            val url =
                app.booking.ui4.getEnvironmentString(
                    context,
                    R.string.services
                ) + context.getString(
                    R.string.training_get_serie_data,
                    loginRepository.loginPreferences.getUserId(),
                    idSerie,
                    idSession
                )
            val result = editSeriesApi.getEditSerieData(
                url
            ).await()
            SuccessResult(result)
        } catch (er: Exception) {
            ErrorResult(er)
        }
    }

    suspend fun syncSerie(idSerie: Int, idSession: Long, editSerie: EditSerie): Result<Any?> {
        return try {
            val url =
                app.booking.ui4.getEnvironmentString(
                    context,
                    R.string.services
                ) + context.getString(
                    R.string.training_add_edit_serie,
                    loginRepository.loginPreferences.getUserId(),
                    idSerie,
                    idSession
                )
            // The API takes a list, so the single edited series is wrapped in a one-element
            // EditSerieList.
            val editSerieList = EditSerieList()
            editSerieList.add(editSerie)
            val result = editSeriesApi.updateEditSeries(
                url,
                editSerieList
            ).await()

            // The reply can hold several series, and only the one whose id equals the edited
            // series' id is handed back.
            if (!result.isEmpty()) {
                // A missing id gives index -1, which throws and ends up as an ErrorResult
                val index = result.indexOfFirst { it.id == editSerie.id }
                SuccessResult(result[index])
            } else {
                // An empty reply counts as failure, reported with a Throwable that carries no
                // message.
                ErrorResult(Throwable())
            }

        } catch (er: Exception) {
            ErrorResult(er)
        }
    }

    suspend fun saveSerie(idSerie: Int, idSession: Long, editSerie: EditSerie): Result<Any?> {
        return try {
            val url =
                app.booking.ui4.getEnvironmentString(
                    context,
                    R.string.services
                ) + context.getString(
                    R.string.training_save_edit_serie,
                    loginRepository.loginPreferences.getUserId(),
                    idSerie,
                    idSession
                )
            val editSerieList = EditSerieList()
            editSerieList.add(editSerie)
            val result = editSeriesApi.saveEditSeries(
                url,
                editSerieList
            ).await()
            // Only status 200 counts as success, so any other code, including other 2xx codes,
            // yields an ErrorResult, and the response body is never read.
            if (result.code() == 200) {
                SuccessResult(Unit)
            } else {
                ErrorResult(Throwable())
            }

        } catch (er: Exception) {
            ErrorResult(er)
        }
    }

    suspend fun addSerie(idSerie: Int, idSession: Long, serie: EditSerie): Result<Any?> {
        return try {
            // Uses the same path resource as syncSerie but sends the list through addEditSeries
            // instead.
            val url =
                app.booking.ui4.getEnvironmentString(
                    context,
                    R.string.services
                ) + context.getString(
                    R.string.training_add_edit_serie,
                    loginRepository.loginPreferences.getUserId(),
                    idSerie,
                    idSession
                )
            val editSerieList = EditSerieList()
            editSerieList.add(serie)
            val result = editSeriesApi.addEditSeries(
                url,
                editSerieList
            ).await()
            if (result.isNotEmpty()) {
                // Unlike syncSerie, no id matching is done, and the first returned series is taken
                // as the added one.
                SuccessResult(result.first())
            } else {
                ErrorResult(Throwable())
            }

        } catch (er: Exception) {
            ErrorResult(er)
        }
    }

    /**
     * A null obs is passed through unchanged inside UpdateObservationsSerie.
     */
    suspend fun updateSerieObservations(
        obs: String?,
        serieId: Int,
        serieSessionId: Long
    ): Result<Any?> {
        return try {
            val url =
                app.booking.ui4.getEnvironmentString(
                    context,
                    R.string.services
                ) + context.getString(
                    R.string.serie_update_observations,
                    loginRepository.loginPreferences.getUserId(),
                    serieId,
                    serieSessionId
                )

            // The reply is discarded, so success means only that the awaited call did not throw.
            editSeriesApi.updateObservationsSerie(
                url,
                UpdateObservationsSerie(obs)
            ).await()

            SuccessResult(Unit)
        } catch (er: java.lang.Exception) {
            ErrorResult(er)
        }
    }

    suspend fun updateExecutionType(
        executionType: Int,
        serieId: Int,
        serieSessionId: Long
    ): Result<Any?> {
        return try {
            val url =
                app.booking.ui4.getEnvironmentString(
                    context,
                    R.string.services
                ) + context.getString(
                    R.string.update_type_execution,
                    loginRepository.loginPreferences.getUserId(),
                    serieId,
                    serieSessionId
                )

            // executionType is sent as given with no range check here, and the reply is again
            // discarded.
            editSeriesApi.updateTypeExecution(
                url,
                UpdateTypeExecution(executionType)
            ).await()

            SuccessResult(Unit)
        } catch (er: java.lang.Exception) {
            ErrorResult(er)
        }
    }

}
