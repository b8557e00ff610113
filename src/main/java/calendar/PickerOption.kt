package calendar

/**
 * The option a single-choice picker holds in its state (UiActionLambda kind 11 hands it on as chosen).
 */
open class PickerOption
