package camera

/**
 * The create and booking workout screens' clone-series launcher, under the name they import: the
 * same contract as the workout detail's (a selected block and the workout's blocks in, the cloned
 * exercise out).
 */
typealias TakePhotoContract = pickers.DocumentPickerContract
