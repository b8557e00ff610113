package com.zalnerix.common.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import dialogs.LoadingDialog

private const val PLAY_FEEDBACK_TAG = "PLAY_FEEDBACK_LOADING"

/** Shows the app's blocking loading dialog over this fragment while a load runs (once). */
fun Fragment.startPlayFeedback() {
    if (childFragmentManager.findFragmentByTag(PLAY_FEEDBACK_TAG) == null) {
        LoadingDialog().show(childFragmentManager, PLAY_FEEDBACK_TAG)
    }
}

/** Hides the loading dialog startPlayFeedback showed, if it still shows. */
fun Fragment.stopPlayFeedback() {
    childFragmentManager.executePendingTransactions()
    (childFragmentManager.findFragmentByTag(PLAY_FEEDBACK_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
}
