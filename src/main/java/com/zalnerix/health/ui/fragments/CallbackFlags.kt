package com.zalnerix.health.ui.fragments

/**
 * The scale callback's flags on which the weighing screen checks its preconditions and scans again
 * (WeighFragment's scale state observer): the scale connected, the scale found.
 */
object CallbackFlagConnected

object CallbackFlagSearched
