// Navigation types under the names the decompiled nav-graph builders spell: the real
// androidx.navigation classes (no look-alikes).
package navigation

typealias HostNavController = androidx.navigation.NavHostController

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
