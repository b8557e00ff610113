/*
 * Fetches each kind of health test result for a given id over HealthTestApi, and reads flags that
 * decide whether each test's info message is shown. Every fetch builds its request address the
 * same way: it appends a formatted string resource to the value getEnvironmentString returns for
 * one fixed resource id. It then awaits the API call and wraps the outcome in SuccessResult or
 * ErrorResult, so callers receive failures as values instead of exceptions. Only getMeasurements
 * reshapes the response before returning it. The flag getters read synchronously from the
 * preferences held by infoMessagePreferences and involve no network call.
 */
package app.healthtest2

import android.content.Context
import app.api.HealthTestApi
import app.booking.ui4.getEnvironmentString
import app.collections.HistoricalSessionsContinuation
import app.prefs.InfoMessagePrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.healthtest.BloodPressureTestData
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData
import com.zalnerix.common.entities.api.healthtest.WeightHistory
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestData
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData
import retrofit2.HttpException

class HealthTestRepository(
    private val context: Context,
    @JvmField val infoMessagePreferences: InfoMessagePrefs,
    private val healthTestApi : HealthTestApi
) {

    suspend fun getBloodPressureTest(id: Int): Result<BloodPressureTestData> =
        try {
            // The id fills the format argument of the resource string, and the result is appended
            // to the environment string as is, with no separator inserted here.
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.url_get_blood_pressure_test_data_V2_app), id)
            SuccessResult(
                healthTestApi
                    .getBloodPressureTest(s)
                    .await()
            )
        } catch (e: HttpException) {
            // Both catch branches produce the same ErrorResult, so an HTTP error status and any
            // other Exception, including one thrown while building the address, reach the caller
            // identically; Throwables that are not Exceptions still propagate.
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getCooperTest(id: Int): Result<CooperTestData> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.get_cooper_test_V2_app), id)
            SuccessResult(
                healthTestApi
                    .getCooperTest(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getFlexibilityTest(id: Int): Result<FlexibilityTestData> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.url_get_elastisity_data_V2_app), id)
            SuccessResult(
                healthTestApi
                    .getFlexibilityTest(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    /**
     * Unlike the other fetches, the awaited response is iterated and returned grouped by mapped
     * body part id instead of as received.
     */
    suspend fun getMeasurements(id: Int): Result<LinkedHashMap<Int, ArrayList<MeasurementsDataItem>>> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.url_get_measurements_data_V2_app), id)
            val response = healthTestApi
                .getMeasurements(s)
                .await()

            // Group the measurements by body part, keeping the order in which they arrive
            val map = LinkedHashMap<Int, ArrayList<MeasurementsDataItem>>()
            for (item in response) {
                // If the lookup in bodyPartIds throws for an unexpected bodyPart, the generic
                // catch below turns it into ErrorResult and the items grouped so far are
                // discarded.
                val bodyPartIds = HistoricalSessionsContinuation.bodyPartIds
                // Grouping is by the id that bodyPartIds yields, so two bodyPart values that map
                // to the same id share one list. For example, items whose body parts map to 5, 7,
                // 5 give {5=[first, third], 7=[second]}, and key 5 iterates first because
                // LinkedHashMap keeps first-insertion order.
                if (map.containsKey(bodyPartIds[item.bodyPart])) {
                    map[bodyPartIds[item.bodyPart]]?.add(item)
                    continue
                }
                map[bodyPartIds[item.bodyPart]] = arrayListOf(item)
            }

            // An empty response yields SuccessResult with an empty map, not an error.
            SuccessResult(map)
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getDownloadTest(id: Int): Result<DownloadTestData> =
        try {
            // This returns the same DownloadTestData type as getDownloadTestSummary and
            // getDownloadTestHistory, but each of the three reads its own resource string and
            // calls its own API method.
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.get_descarga_test), id)
            SuccessResult(
                healthTestApi
                    .getDownloadTest(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getDownloadTestSummary(id: Int): Result<DownloadTestData> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.url_get_download_test_summary), id)
            SuccessResult(
                healthTestApi
                    .getDownloadTestSummary(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getParq11Test(id: Int): Result<PARQ11TestData> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.get_info_parq11), id)
            SuccessResult(
                healthTestApi
                    .getParq11Test(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getRockportTest(id: Int): Result<RockportTestData> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.get_rockport_test_V2_app), id)
            SuccessResult(
                healthTestApi
                    .getRockportTest(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getStrengthTest(id: Int): Result<StrengthTestData> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.get_strength_test_V2_app), id)
            SuccessResult(
                healthTestApi
                    .getStrengthTest(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getDownloadTestHistory(id: Int): Result<DownloadTestData> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.url_downloadtest_history_data), id)
            SuccessResult(
                healthTestApi
                    .getDownloadTestHistory(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getVo2Test(id: Int): Result<V02TestData> =
        try {
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.get_vo2_test_V2_app), id)
            SuccessResult(
                healthTestApi
                    .getVo2Test(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    suspend fun getWeightHistory(): Result<WeightHistory> =
        try {
            // Unlike the other fetches, this takes no id, and the resource string is resolved
            // without format arguments.
            val s = context.getEnvironmentString(2131953796) + context.getString((R.string.get_weigth_history_V2_app))
            SuccessResult(
                healthTestApi
                    .getWeightHistory(s)
                    .await()
            )
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }


    suspend fun submitTest(url: String) : Result<Unit> =
        try {
            // Here the caller's url string, not an id, is the format argument of
            // predictive_test_answers, and the combined address is what submitTest receives.
            val s = context.getEnvironmentString(2131953796) + context.getString(R.string.predictive_test_answers, url)

            // The response body is not needed, only that the call succeeded
            healthTestApi.submitTest(s).await()
            SuccessResult(Unit)
        } catch (e: HttpException) {
            ErrorResult(e)
        } catch (e: Exception) {
            ErrorResult(e)
        }

    /** Whether the VO2 max test still shows its info message (until the member dismisses it). */
    fun getShowInfoMessage(): Boolean = infoMessagePreferences.preferences.getBoolean(infoMessagePreferences.showInfoVO2Key, true)

    /**
     * Like getShowInfoMessage, each of these getters returns true when its key has never been
     * written, so each message appears until false is stored under its key.
     */
    fun getShowInfoRockportMessage(): Boolean = infoMessagePreferences.preferences.getBoolean(infoMessagePreferences.showInfoRockportKey, true)

    fun getShowInfoCooperMessage(): Boolean = infoMessagePreferences.preferences.getBoolean(infoMessagePreferences.showInfoCooperKey, true)

    fun getShowInfoFlexibilityMessage(): Boolean = infoMessagePreferences.preferences.getBoolean(infoMessagePreferences.showInfoFlexibilityKey, true)

    fun getShowInfoStrengthMessage(): Boolean = infoMessagePreferences.preferences.getBoolean(infoMessagePreferences.showInfoStrengthKey, true)

    fun getShowInfoMeasurementsMessage(): Boolean = infoMessagePreferences.preferences.getBoolean(infoMessagePreferences.showInfoMeasurementsKey, true)

    /**
     * All seven getters read the same preferences object and differ only in which key of
     * infoMessagePreferences they pass.
     */
    fun getShowInfoBloodPressureMessage(): Boolean = infoMessagePreferences.preferences.getBoolean(infoMessagePreferences.showInfoBloodPressureKey, true)
}
