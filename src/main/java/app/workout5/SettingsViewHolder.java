/*
 * Row holder for list entries. It carries the row binding plus the regional settings and session
 * index that the adapter hands to every such row. The settings must be non-null, while the index
 * is stored without any check.
 */
package app.workout5;


import binding.RowBinding;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;
    public final int sessionIndex;
    public final RegionalConfigurationDataSettings settings;

    public SettingsViewHolder(RowBinding rowBinding, RegionalConfigurationDataSettings regionalConfigurationDataSettings, int sessionIndex) {
        super(rowBinding.root);
        Intrinsics.checkNotNullParameter(regionalConfigurationDataSettings, "settings");
        this.binding = rowBinding;
        this.settings = regionalConfigurationDataSettings;
        this.sessionIndex = sessionIndex;
    }
}
