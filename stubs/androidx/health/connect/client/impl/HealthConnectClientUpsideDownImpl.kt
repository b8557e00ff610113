// Stand-in for connect-client's client of the platform's Health Connect (HealthConnectClientUpsideDownImpl, which
// HealthConnectClient.getOrCreate and DispatchFunction0 kind 20 build on API 34 and later): the device's Health
// Connect service (android.health.connect.HealthConnectManager) does not run under Robolectric. Here the device's
// Health Connect is a HealthConnectService object registered as the "healthconnect" system service (its presence is
// what getSdkStatus checks); it keeps the records written through the client. Reads give the records of the type
// that start in the time range; aggregates sum them, for the metrics the app asks for. The permissions granted are
// the health permissions the app's manifest asks for that the device granted it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.health.connect.client.impl

import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.IntervalRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Duration
import kotlin.reflect.KClass

/** The device's Health Connect: the records apps wrote to it. */
class HealthConnectService {
    val records = mutableListOf<Record>()
}

class HealthConnectClientUpsideDownImpl(private val context: Context) : HealthConnectClient, PermissionController {
    private val service = context.getSystemService("healthconnect") as HealthConnectService

    override val permissionController: PermissionController
        get() = this

    override suspend fun getGrantedPermissions(): Set<String> =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
            .filter { it.startsWith("android.permission.health.") && context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            .toSet()

    override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse {
        synchronized(service) { service.records += records }
        return InsertRecordsResponse(records.map { it.metadata.id })
    }

    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> =
        ReadRecordsResponse(recordsIn(request.recordType, request.timeRangeFilter), null)

    override suspend fun aggregate(request: AggregateRequest): AggregationResult {
        val filter = request.timeRangeFilter
        val longValues = mutableMapOf<String, Long>()
        val doubleValues = mutableMapOf<String, Double>()
        // A metric with no records in the range is left out, as Health Connect does.
        for (metric in request.metrics) {
            val key = metric.metricKey
            when (metric) {
                StepsRecord.COUNT_TOTAL -> recordsIn(StepsRecord::class, filter).takeIf { it.isNotEmpty() }
                    ?.let { records -> longValues[key] = records.sumOf { it.count } }
                ExerciseSessionRecord.EXERCISE_DURATION_TOTAL -> recordsIn(ExerciseSessionRecord::class, filter).takeIf { it.isNotEmpty() }
                    ?.let { records -> longValues[key] = records.sumOf { Duration.between(it.startTime, it.endTime).toMillis() } }
                DistanceRecord.DISTANCE_TOTAL -> recordsIn(DistanceRecord::class, filter).takeIf { it.isNotEmpty() }
                    ?.let { records -> doubleValues[key] = records.sumOf { it.distance.inMeters } }
                ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL -> recordsIn(ActiveCaloriesBurnedRecord::class, filter).takeIf { it.isNotEmpty() }
                    ?.let { records -> doubleValues[key] = records.sumOf { it.energy.inKilocalories } }
                TotalCaloriesBurnedRecord.ENERGY_TOTAL -> recordsIn(TotalCaloriesBurnedRecord::class, filter).takeIf { it.isNotEmpty() }
                    ?.let { records -> doubleValues[key] = records.sumOf { it.energy.inKilocalories } }
                else -> throw UnsupportedOperationException("No aggregate of $key on this device")
            }
        }
        return AggregationResult(longValues, doubleValues, emptySet())
    }

    /** The kept records of [type] that start within [filter], oldest first. */
    private fun <T : Record> recordsIn(type: KClass<T>, filter: TimeRangeFilter): List<T> = synchronized(service) {
        service.records.filter { type.isInstance(it) }.map { type.java.cast(it)!! }
            .filter { record ->
                val start = (record as IntervalRecord).startTime
                (filter.startTime?.let { !start.isBefore(it) } ?: true) && (filter.endTime?.let { start.isBefore(it) } ?: true)
            }
            .sortedBy { (it as IntervalRecord).startTime }
    }

    override suspend fun revokeAllPermissions(): Unit = throw UnsupportedOperationException()

    override suspend fun updateRecords(records: List<Record>): Unit = throw UnsupportedOperationException()

    override suspend fun deleteRecords(recordType: KClass<out Record>, recordIdsList: List<String>, clientRecordIdsList: List<String>): Unit =
        throw UnsupportedOperationException()

    override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter): Unit =
        throw UnsupportedOperationException()

    override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> =
        throw UnsupportedOperationException()

    override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> =
        throw UnsupportedOperationException()

    override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> =
        throw UnsupportedOperationException()

    override suspend fun getChangesToken(request: ChangesTokenRequest): String = throw UnsupportedOperationException()

    override suspend fun getChanges(changesToken: String): ChangesResponse = throw UnsupportedOperationException()
}
