package V

import androidx.compose.runtime.Applier

/** The Compose Applier under its R8 name (`applier !is f_2` checks the node applier). */
typealias f_2 = Applier<*>
