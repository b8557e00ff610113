/*
 * Holds one time-zone row: the header binding, the time zone it shows, the listener and the row's
 * index, all fixed at construction and exposed as public final fields for code that binds or
 * handles the row.
 */
package app.clicklisteners;

import app.ui.adapters.ConversationListener;
import app.ui.binding3.ProfileHeaderBinding;

import com.zalnerix.common.entities.api.TimeZoneData;
import androidx.recyclerview.widget.RecyclerView;


public final class TimeZoneItemHolder extends RecyclerView.ViewHolder {

    public final ProfileHeaderBinding binding;
    public final int index;

    public final ConversationListener listener;

    public final TimeZoneData timeZone;

    public TimeZoneItemHolder(ProfileHeaderBinding binding, TimeZoneData timeZone, ConversationListener listener, int index) {
        super(binding.getRoot());
        this.binding = binding;
        this.timeZone = timeZone;
        this.listener = listener;
        this.index = index;
    }
}
