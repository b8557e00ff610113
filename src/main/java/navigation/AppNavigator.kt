// The navigator type the decompiled screens hand to rememberNavController(vararg navigators): the
// real androidx.navigation Navigator (no look-alike).
package navigation

typealias AppNavigator = androidx.navigation.Navigator<*>
