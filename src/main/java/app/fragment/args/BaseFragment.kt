// The app's base fragment under the name the decompiled Kotlin imports it by (the shop's Koin module
// types the FragmentHolderViewModel's parameter with it): fragment.BaseFragment.
package app.fragment.args

typealias BaseFragment = fragment.BaseFragment
