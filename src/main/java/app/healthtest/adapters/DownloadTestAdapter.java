/*
 * Lists downloadable test resources under a header. Position 0 is a ThreeViewBinding header filled
 * from HeaderTestData, and each later position shows one DownloadTestDataItem from items, offset
 * by one. A null item list counts as empty, which leaves only the header. Row holders receive the
 * adapter's type when they are created. Binding pushes that type into the row's data binding, then
 * fills in the date and observation and sets the icon click, which carries the listener and the
 * item.
 */
package app.healthtest.adapters;

import app.bodyfat.ScreenComposables;
import app.binding.ThreeViewBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.clicklisteners.DispatchingClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding4.AbstractIconTwoTextBinding;
import app.databinding4.IconTwoTextBinding;
import app.healthtest.listeners.MeasurementsListener;
import app.notification2.DateLocaleUtils;
import app.ui.header.HeaderTestData;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTestAdapter extends RecyclerView.Adapter {

    public final HeaderTestData data;

    /**
     * Raw list of DownloadTestDataItem entries; may be null.
     */
    public final ArrayList items;

    public final MeasurementsCallback listener;
    public final int type;

    public DownloadTestAdapter(HeaderTestData data, ArrayList items, MeasurementsListener listener, int type) {
        this.data = data;
        this.items = items;
        this.listener = listener;
        this.type = type;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // A null list counts as zero, so the count is always at least 1 for the header.
        return (arrayList != null ? arrayList.size() : 0) + 1;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final int getItemViewType(int i) {
        return i == 0 ? 0 : 1;
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        if (viewHolder instanceof DownloadHeaderViewHolder) {
            DownloadHeaderViewHolder downloadHeaderViewHolder = (DownloadHeaderViewHolder) viewHolder;
            HeaderTestData headerTestData = this.data;
            Intrinsics.checkNotNullParameter(headerTestData, "data");
            ThreeViewBinding threeViewBinding = downloadHeaderViewHolder.binding;
            ((TextView) threeViewBinding.thirdView).setText(headerTestData.title);
            ((HeaderAssistant) threeViewBinding.firstView).setOnClickLeftListener(new DataClickListener(headerTestData, 4));
            ((HeaderAssistant) threeViewBinding.firstView).setOnClickRightListener(new DataClickListener(headerTestData, 5));
            // Only an empty header sets anything further: secondView becomes visible (0 is
            // View.VISIBLE).
            if (headerTestData.isEmpty) {
                ((TextView) threeViewBinding.secondView).setVisibility(0);
                return;
            }
            return;
        }
        // Rows are bound only when items is non-null; subtracting one from the position skips the
        // header.
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            DownloadTestViewHolder downloadTestViewHolder = (DownloadTestViewHolder) viewHolder;
            Object obj = arrayList.get(i - 1);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            DownloadTestDataItem downloadTestDataItem = (DownloadTestDataItem) obj;
            MeasurementsCallback measurementsCallback = this.listener;
            Intrinsics.checkNotNullParameter(measurementsCallback, "listener");
            AbstractIconTwoTextBinding abstractIconTwoTextBinding = downloadTestViewHolder.binding;
            int type = downloadTestViewHolder.type;
            ((IconTwoTextBinding) abstractIconTwoTextBinding).mBoundValue = type;
            // The type has been written into the binding directly. This block sets dirty bit 1
            // while holding the binding as lock, the same lock generated data-binding classes use
            // for their flags, and then notifyChange and requestRebind make the binding apply the
            // type on its next pass.
            synchronized (abstractIconTwoTextBinding) {
                ((IconTwoTextBinding) abstractIconTwoTextBinding).mDirtyFlags |= 1;
            }
            ((IconTwoTextBinding) abstractIconTwoTextBinding).notifyChange();
            ((IconTwoTextBinding) abstractIconTwoTextBinding).requestRebind();
            // mTitle shows the item's date formatted by DateLocaleUtils.formatDateLong for the
            // row's context.
            TextView textView = downloadTestViewHolder.binding.mTitle;
            String date = downloadTestDataItem.getDate();
            Context context = downloadTestViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(DateLocaleUtils.formatDateLong(context, date));
            // Each bind replaces the icon's click handler, so a recycled row dispatches for the
            // item it currently shows.
            downloadTestViewHolder.binding.mIcon.setOnClickListener(new DispatchingClickListener(measurementsCallback, 15, downloadTestDataItem));
            downloadTestViewHolder.binding.mSubtitle.setText(downloadTestDataItem.getObservation());
        }
    }

    @Override // app.chat.scroll.WorkoutFilterState
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        ViewHolder downloadTestViewHolder;
        if (i == 0) {
            // Header type 0 is inflated through ThreeViewBinding.inflateHeader with the
            // RecyclerView as parent.
            ThreeViewBinding threeViewBinding = ThreeViewBinding.inflateHeader(LayoutInflater.from(recyclerView.getContext()), recyclerView);
            downloadTestViewHolder = new DownloadHeaderViewHolder(threeViewBinding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            int noFlags = AbstractIconTwoTextBinding.LOCAL_FIELD_COUNT;
            DataBinderMapperImpl dataBinderMapperImpl = null;
            // Any other type inflates item_resource_download through DataBindingUtil without
            // attaching it to the parent, because RecyclerView attaches item views itself.
            AbstractIconTwoTextBinding abstractIconTwoTextBinding = (AbstractIconTwoTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_resource_download, recyclerView, false);
            Intrinsics.checkNotNullExpressionValue(abstractIconTwoTextBinding, "inflate(...)");
            // The adapter's type is stored in the holder and pushed into the binding on each bind.
            downloadTestViewHolder = new DownloadTestViewHolder(abstractIconTwoTextBinding, this.type);
        }
        return downloadTestViewHolder;
    }
}
