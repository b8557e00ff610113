package common

/**
 * A callback merged over several fragments, told apart by kind; kind 13 is held by the register-log
 * details screen (RegisterActivityLogsInCalendarDetailsFragment), which keeps it without calling it.
 */
class FragmentCallback(val kind: Int, val target: Any)
