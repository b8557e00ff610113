package app.state3

/**
 * What the Health Connect sync screen's bottom sheet shows; [IdleState] is the sheet that offers to
 * install Health Connect (null: no sheet).
 */
abstract class ConfigInitializer
