// Left out of the build (README, part P-login): kinds 6, 9, 10 and 27 of app.login.access.UiCallbackLambda.
// Kinds 9 and 10 (the rewards list adapters of rewards.*) and 27 (workout.ExerciseListViewModel's
// load) reach another version's classes that stand in no file, and nothing in this version creates
// those kinds (UiCallbackLambda, FragmentCallback, ActivityCallback: kinds 2, 3, 4, 8, 13, 14, 16, 17,
// 18 are created). Kind 6, of buildArguments: the Koin parameters of a QR code fragment (qrcode.QrCodeFragment) that stands in no
// file; nothing in this version creates UiCallbackLambda(6, …). Moved here unchanged from
// UiCallbackLambda.kt, which keeps the kinds the app creates. Kinds 20 to 24 (buildEditSerie and three
// branches of buildArguments): another version's training fragments' parameters and edited series, reading
// calendarData, exerciseData, sessionData and args that the training fragments here do not have; nothing
// creates those kinds.
package app.login.access

import qrcode.QrCodeFragment
import rewards.RequestedRewardsAdapter
import rewards.RequestedRewardsFragment
import rewards.RewardsListAdapter
import rewards.RewardsListFragment
import workout.ExerciseListViewModel

        6 -> parametersOf(target as QrCodeFragment)

        9 -> RewardsListAdapter(target as RewardsListFragment)

        10 -> RequestedRewardsAdapter(target as RequestedRewardsFragment)

            27 -> {
                val viewModel = target as ExerciseListViewModel
                viewModel.viewModelScope.launch { viewModel.loadExercises() }
            }

        21, 23 -> buildEditSerie()

    fun buildEditSerie(): EditSerie = when (switchId) {
        21 -> {
            val timeZone = TimeZone.getTimeZone("UTC")
            // The trailing 'Z' is a literal only; the text is true UTC only because the zone is
            // set on the next line.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = timeZone
            val date = format.format(Calendar.getInstance().time)
            val fragment = target as AddOrReplaceActivityDetailFragment
            // Only mode 1 reads the stored exercise; any other mode uses 0, and a null exercise
            // also gives 0.
            val distance = if (fragment.args.mode == 1) fragment.args.exerciseItem.exercise?.distance ?: 0 else 0
            val duration = if (fragment.args.mode == 1) {
                fragment.args.exerciseItem.exercise?.timeDuration ?: 0
            } else {
                // Outside mode 1 the duration comes from the activity data, unlike the sport
                // branch, which uses 0.
                fragment.args.activityData.durationSeconds
            }
            EditSerie(date, distance, duration, 1, 100L)
        }

        else -> {
            // No time zone is set here, so the time is local even though the text ends in 'Z'.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                .format(Calendar.getInstance().time)
            val fragment = target as AddOrReplaceSportDetailFragment
            val distance = if (fragment.args.mode == 1) fragment.args.exerciseItem.exercise?.distance ?: 0 else 0
            val duration = if (fragment.args.mode == 1) fragment.args.exerciseItem.exercise?.timeDuration ?: 0 else 0
            EditSerie(date, distance, duration, 0, 0L)
        }
    }
        20 -> parametersOf((target as RegisterActivityLogsInCalendarFragment).calendarData)
        22 -> parametersOf((target as AddOrReplaceExerciseFragment).exerciseData)
        else -> parametersOf((target as WorkoutFragment).sessionData)
