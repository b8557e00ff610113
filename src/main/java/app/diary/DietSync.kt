package app.diary

/** Loads today's diet into sessionHelper (the diet consent screen calls it as syncLOPD). */
suspend fun DietViewModel.syncLOPD() = DietTodayLoader(this).load()
