/*
 * Wraps a fragment as a function that returns it, used as the owner source for view model lookups.
 */
package com.zalnerix.healthtest.ui.fragments.fitquest

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
