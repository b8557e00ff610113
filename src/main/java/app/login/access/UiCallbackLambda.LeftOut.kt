// Left out of the build (README, part P-login): kinds 6, 9, 10 and 27 of app.login.access.UiCallbackLambda.
// Kinds 9 and 10 (the rewards list adapters of rewards.*) and 27 (workout.ExerciseListViewModel's
// load) reach another version's classes that stand in no file, and nothing in this version creates
// those kinds (UiCallbackLambda, FragmentCallback, ActivityCallback: kinds 2, 3, 4, 8, 13, 14, 16, 17,
// 18 are created). Kind 6, of buildArguments: the Koin parameters of a QR code fragment (qrcode.QrCodeFragment) that stands in no
// file; nothing in this version creates UiCallbackLambda(6, …). Moved here unchanged from
// UiCallbackLambda.kt, which keeps the kinds the app creates.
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
