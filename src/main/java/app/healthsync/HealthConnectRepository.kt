package app.healthsync

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.devicesync.HealthSyncRepository
//region needs app/dispatch/DispatchFunction0.kt
import app.dispatch.DispatchFunction0
//endregion
import com.zalnerix.common.entities.uimodel.home.ResumeHealthData
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Reads today's activity and last night's sleep from Health Connect, once the app holds the read
 * permissions in [permissions].
 */
class HealthConnectRepository(
    val context: Context,
    val healthSyncRepository: HealthSyncRepository,
) {
    /** The read permissions the health home and the connect screen ask for. */
    val permissions: Set<String> = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(DistanceRecord::class),
        HealthPermission.getReadPermission(ExerciseSessionRecord::class),
        HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(SleepSessionRecord::class),
    )

    //region needs app/dispatch/DispatchFunction0.kt
    /** The client of the Health Connect provider (kind 20: fails when the SDK is unavailable). */
    val healthConnectClient: HealthConnectClient by lazy { DispatchFunction0(20, this).invoke() as HealthConnectClient }

    suspend fun checkAvailability(): RequestResult {
        if (HealthConnectClient.getSdkStatus(context, PROVIDER_PACKAGE_NAME) != HealthConnectClient.SDK_AVAILABLE) {
            return RequestResult.SDK_NOT_AVAILABLE
        }
        return if (hasAllPermissions(permissions)) RequestResult.SDK_AVAILABLE_WITH_PERMISSIONS else RequestResult.SDK_AVAILABLE_WITHOUT_PERMISSIONS
    }

    suspend fun hasAllPermissions(permissions: Set<String>): Boolean =
        healthConnectClient.permissionController.getGrantedPermissions().containsAll(permissions)

    /** Today's totals, from the start of the day to now, and the sleep that ended today. */
    suspend fun loadResumeHealthData(): ResumeHealthData {
        val today = LocalDate.now()
        val startInstant = today.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val endInstant = Instant.now()
        val totals = healthConnectClient.aggregate(
            AggregateRequest(
                setOf(StepsRecord.COUNT_TOTAL, DistanceRecord.DISTANCE_TOTAL, ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL, TotalCaloriesBurnedRecord.ENERGY_TOTAL),
                TimeRangeFilter.between(startInstant, endInstant),
            )
        )
        val activeMinutes = aggregateActiveMinutes(startInstant, endInstant)
        val sleep = readRecords(startInstant, endInstant)
        return ResumeHealthData(
            date = today.toString(),
            steps = totals[StepsRecord.COUNT_TOTAL]?.toInt(),
            distance = totals[DistanceRecord.DISTANCE_TOTAL]?.inMeters?.toInt(),
            activityTime = activeMinutes,
            caloriesBurned = totals[ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL]?.inKilocalories?.toInt(),
            caloriesBurnedTotal = totals[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.inKilocalories?.toInt(),
            timeInBed = sleep.timeInBed,
            sleeping = sleep.sleeping,
            efficiency = sleep.efficiency,
        )
    }

    /**
     * The sleep sessions that end between [start] and [end] (read from a day before [start]):
     * minutes in bed, minutes asleep (the sleeping stages, or the whole session when it has no
     * stages) and the share asleep in percent.
     */
    suspend fun readRecords(start: Instant, end: Instant): ResumeSleepData {
        val sessions = healthConnectClient.readRecords(
            ReadRecordsRequest(SleepSessionRecord::class, TimeRangeFilter.between(start.minus(Duration.ofDays(1)), end))
        ).records.filter { !it.endTime.isBefore(start) }
        var timeInBed = 0L
        var sleeping = 0L
        for (session in sessions) {
            timeInBed += Duration.between(session.startTime, session.endTime).toMinutes()
            sleeping += if (session.stages.isEmpty()) {
                Duration.between(session.startTime, session.endTime).toMinutes()
            } else {
                session.stages.filter { it.stage in SLEEPING_STAGES }.sumOf { Duration.between(it.startTime, it.endTime).toMinutes() }
            }
        }
        val efficiency = if (timeInBed > 0) (sleeping * 100 / timeInBed).toInt() else 0
        return ResumeSleepData(sleeping.toInt(), timeInBed.toInt(), efficiency)
    }

    /** Minutes of exercise sessions between [start] and [end]. */
    suspend fun aggregateActiveMinutes(start: Instant, end: Instant): Int {
        val result = healthConnectClient.aggregate(
            AggregateRequest(setOf(ExerciseSessionRecord.EXERCISE_DURATION_TOTAL), TimeRangeFilter.between(start, end))
        )
        return result[ExerciseSessionRecord.EXERCISE_DURATION_TOTAL]?.toMinutes()?.toInt() ?: 0
    }
    //endregion

    private companion object {
        /** The Health Connect provider (the one DispatchFunction0 kind 20 binds to). */
        const val PROVIDER_PACKAGE_NAME = "com.google.android.apps.healthdata"

        val SLEEPING_STAGES = setOf(
            SleepSessionRecord.STAGE_TYPE_SLEEPING,
            SleepSessionRecord.STAGE_TYPE_LIGHT,
            SleepSessionRecord.STAGE_TYPE_DEEP,
            SleepSessionRecord.STAGE_TYPE_REM,
        )
    }
}
