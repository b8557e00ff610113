package viewmodel

/**
 * The self-training templates and sessions view model under the name the ObsaLin fragments import
 * (ObsaLinFragment, ObsaLinSessionListFragment): app.obsalin.viewmodel.ObsaLinSessionViewModel,
 * which Koin registers as ScheduleViewModel.
 */
typealias SelfTrainingViewModel = app.obsalin.viewmodel.ObsaLinSessionViewModel
