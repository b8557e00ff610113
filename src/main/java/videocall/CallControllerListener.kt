package videocall

/**
 * The screen that hosts a [CallController] (VideoCallFragment): the controller draws into its
 * views and shows its dialogs.
 */
interface CallControllerListener
