// Left out of the build (README, part F-appcore): kinds 0 and 1 of the merged
// app.fragment.args.FragmentArgumentsProvider, fragment-ktx's activityViewModels() producers (the
// host activity's view model store and its creation extras) under the library's R8 member names of
// Fragment; library code nothing in the app creates (NavCenterFragment creates kind 3). Moved here
// unchanged from FragmentArgumentsProvider.kt.
package app.fragment.args

import androidx.fragment.app.Fragment

class FragmentArgumentsProviderLeftOutCases(val kind: Int, val fragment: Fragment) {
    fun invoke(): Any {
        return when (kind) {
            0 -> fragment.l()
            1 -> fragment.k()
            else -> fragment
        }
    }
}
