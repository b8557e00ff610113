/*
 * Holds one time-zone row built on the stats-row binding, together with its time zone, listener
 * and index, all set once at construction; TYPE_DEFAULT gives 0 as the single view type constant.
 */
package app.clicklisteners;

import app.ui.adapters.ConversationListener;
import app.ui.binding3.StatsRowBinding;

import com.zalnerix.common.entities.api.TimeZoneData;
import androidx.recyclerview.widget.RecyclerView;


public final class TimeZoneSpinnerHolder extends RecyclerView.ViewHolder {

    public final StatsRowBinding binding;
    public final int index;

    public final ConversationListener listener;

    public final TimeZoneData timeZone;

    public static final int TYPE_DEFAULT = 0;

    public TimeZoneSpinnerHolder(StatsRowBinding binding, TimeZoneData timeZone, ConversationListener listener, int index) {
        super(binding.getRoot());
        this.binding = binding;
        this.timeZone = timeZone;
        this.listener = listener;
        this.index = index;
    }
}
