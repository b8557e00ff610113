package com.zalnerix.training.obsalin.fragment

// Left out of the build (README, P-training; not compiled): the lines of ObsaLinExerciseDetailsFragment
// written against another version, where the exercise details' adapter was its "parent host" with
// a player progress bar to stop; nothing here assigns it (this version's details list is set by
// getAllSessions, an ExerciseDetailsAdapter whose card holds the player). Moved here unchanged.
/*
import adapter.ContentHolder
    private var parentHost: ContentHolder? = null
        // The host progress bar is stopped only when a ContentHolder host is set; with a null host
        // this step is skipped.
        parentHost?.frameLayout?.let {
            it.content.progressBar.stop()
        }
        parentHost?.frameLayout?.let {
            it.content.progressBar.indicator.visible = false
        }
    /**
     * The indicator is hidden on every pause, so it never stays visible while the screen is in the
     * background.
     */
*/
