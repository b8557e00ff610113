package app.obsalin.ui

/**
 * The ObsaLin template list screen (ObsaLinFragment) as its adapter and row holders keep it:
 * they cast it back to ObsaLinFragment to open a template, run a search or leave the screen.
 */
interface ObsaLinDelegate
