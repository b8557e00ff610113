package appfitviews

/** The Google Fit sync dialog's view binding, under the name ScreenActionHandler's kind 29 reads it by. */
typealias ViewBindings = com.zalnerix.profile.databinding.DialogSoltaNixSyncBinding
