package viewmodel

/**
 * The self-training start/resume view model under the name the ObsaLin fragments import
 * (ObsaLinSessionListFragment, ObsaLinExerciseListFragment, ObsaLinExerciseDetailsFragment):
 * app.obsalin.viewmodel.ObsaLinViewModel, which Koin registers as BookingViewModel.
 */
typealias SelfTrainingExerciseViewModel = app.obsalin.viewmodel.ObsaLinViewModel
