/*
 * Shows a static view: createView inflates one fixed layout with attachToRoot false, using the
 * container only for layout parameters and leaving attachment to the caller.
 */
package com.zalnerix.healthtest.ui;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class HealthTestBlankFragment extends BaseFragment {
    @Override
    public final View createView(LayoutInflater inflater,
                                 ViewGroup container) {
        return inflater.inflate(2131558576, container, false);
    }
}
