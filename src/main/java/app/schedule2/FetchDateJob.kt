package app.schedule2

import app.result.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

suspend fun DetailServiceViewModel.fetchDate(): Result<ServiceScheduleDto> {
    return servicesRepository.getServiceSchedule(
        companyId = idService,
        date = selectedDate ?: Date().let { date ->
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).apply {
                // With no selected date, today is formatted as yyyy-MM-dd in the device's local time zone.
                timeZone = TimeZone.getDefault()
            }.format(date)
        }
    )
}
