/*
 * Shows a fixed blank layout and has no logic of its own.
 */
package com.zalnerix.timetablebooking.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import viewbinding.FragmentMainTimetableBlankBinding

class MainTimetableBlankFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.run {
            // The view is inflated without a parent and left unattached, and the fragment manager
            // adds the returned root to the container.
            FragmentMainTimetableBlankBinding.inflate(this, null, false).root
        }
    }
}
