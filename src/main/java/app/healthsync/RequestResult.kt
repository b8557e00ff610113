package app.healthsync

/** What HealthConnectRepository.checkAvailability finds: Health Connect missing, or present with or without the app's read permissions. */
enum class RequestResult {
    SDK_AVAILABLE_WITH_PERMISSIONS,
    SDK_AVAILABLE_WITHOUT_PERMISSIONS,
    SDK_NOT_AVAILABLE,
}
