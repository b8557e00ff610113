package com.zalnerix.diary.ui

import android.view.View
import app.binding.ThreeViewBinding

/*
 * The views of fragment_main_diary in the shared binding that MainDiaryFragment builds (kind 0):
 * the progress bar first, then the diary list, the swipe-refresh layout, and the progress frame as
 * holder.
 */

/** The diary list (R.id.diaryRecyclerView). */
val ThreeViewBinding.diaryList: View
    get() = secondView

/** The swipe-refresh layout around the list (R.id.diarySwipeRefreshLayout). */
val ThreeViewBinding.swipeRefresh: View
    get() = thirdView

/** The frame that shows the progress bar while the diary loads (R.id.frameLayout_progressBar). */
val ThreeViewBinding.progressLayout: Any?
    get() = holder
