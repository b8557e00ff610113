// Navigation types under the names the decompiled nav-host content spells: the real
// androidx.navigation classes (no look-alikes).
package nav

typealias NavController = androidx.navigation.NavController

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
