package soltanix

/**
 * The Google Fit sync screen's callbacks that its activity hands to SoltaNixFragment, under the name
 * ScreenActionHandler's kind 29 builds them by: kind 0 (the toolbar's back) closes the screen, kind 1 (the
 * permissions granted) ends it with RESULT_OK and IS_GOOGLE_FIT_SYNC.
 */
typealias SoltaNixSyncAction = profile.fitsync.FitSyncFinishAction
