/*
 * Declares Retrofit reads of health-test results, one method per test type, each taking its full
 * address from the caller through @Url. Every method returns a bare body inside Deferred, with no
 * Response wrapper, so callers never see the status code. submitTest is the only write in the
 * interface.
 */
package app.api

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
import kotlinx.coroutines.Deferred
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Url

/** The results of the member's health tests, each read from its own address; submitTest removes a weighing of the history. */
interface HealthTestApi {
    @GET
    fun getBloodPressureTest(@Url url: String): Deferred<BloodPressureTestData>

    @GET
    fun getCooperTest(@Url url: String): Deferred<CooperTestData>

    @GET
    fun getFlexibilityTest(@Url url: String): Deferred<FlexibilityTestData>

    /**
     * Measurements parse into a list of items, while every other read here parses a single object.
     */
    @GET
    fun getMeasurements(@Url url: String): Deferred<List<MeasurementsDataItem>>

    /**
     * getDownloadTest, getDownloadTestSummary and getDownloadTestHistory all parse
     * DownloadTestData, so only the address passed in tells them apart.
     */
    @GET
    fun getDownloadTest(@Url url: String): Deferred<DownloadTestData>

    @GET
    fun getDownloadTestSummary(@Url url: String): Deferred<DownloadTestData>

    @GET
    fun getParq11Test(@Url url: String): Deferred<PARQ11TestData>

    @GET
    fun getRockportTest(@Url url: String): Deferred<RockportTestData>

    @GET
    fun getStrengthTest(@Url url: String): Deferred<StrengthTestData>

    @GET
    fun getDownloadTestHistory(@Url url: String): Deferred<DownloadTestData>

    @GET
    fun getVo2Test(@Url url: String): Deferred<V02TestData>

    @GET
    fun getWeightHistory(@Url url: String): Deferred<WeightHistory>

    /**
     * This is a DELETE to the given address. Its Unit result reports only that the call completed,
     * with no body to read.
     */
    @DELETE
    fun submitTest(@Url url: String): Deferred<Unit>
}
