package app.obsalin.viewmodel

/**
 * Checks whether a previous training can be resumed and updates the start/resume flags,
 * otherwise updates the status.
 */
suspend fun ObsaLinViewModel.LoadWorkoutsSuspend(status: Int) {
    val resumeStatus = hasPreviousTrainingController.getResumeStatus()

    // Branches on enum position, so reordering the resume status enum changes this behaviour.
    when (resumeStatus.ordinal) {
        0 -> canStart.value = false
        2 -> canResume.value = true
        else -> updateStatus(status)
    }
}
