/*
 * Holds a WeigingHistoryFragment so it can be passed to WeightAdapter as one object.
 */
package app.branonor;

import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

public final class FragmentHolder {
    public final WeigingHistoryFragment fragment;

    public FragmentHolder(WeigingHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
