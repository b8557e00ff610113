/*
 * Feeds a RecyclerView from a DiaryActivityData list. onCreateViewHolder inflates one row layout,
 * checks that its five child views exist, and wraps them in a CoordinatorPanelBinding inside a
 * DiaryActivityViewHolder that also carries the NavController. onBindViewHolder fills a row from
 * the item at its position: it formats the date and time in the zone from timeZoneData, loads the
 * image with Glide and picks a click listener by the item's action id. The list, the controller
 * and the zone data are all fixed at construction.
 */
package app.diary3;

import app.databinding3.CoordinatorPanelBinding;
import app.notification2.BindingAdapters;
import app.notification2.DateLocaleUtils;

import androidx.navigation.NavController;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityData;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;
import androidx.viewbinding.ViewBindings;

public final class DiaryActivityAdapter extends RecyclerView.Adapter {

    /**
     * Read only by index in onBindViewHolder and by size in getItemCount. The adapter keeps no
     * separate count, so the row count follows this object's size().
     */
    public final DiaryActivityData activities;
    /**
     * Handed to every view holder so the row click listeners can navigate.
     */
    public final NavController navController;
    /**
     * Supplies the IANA zone id used to format both the date text and the time text of every row.
     */
    public final TimeZoneData timeZoneData;

    public DiaryActivityAdapter(DiaryActivityData activities, NavController navController, TimeZoneData timeZoneData) {
        super();
        this.activities = activities;
        this.navController = navController;
        this.timeZoneData = timeZoneData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself.
        // The root is later cast to FrameLayout.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558699, parent, false);
        // Id of the child view being looked up, reported if it is missing
        int missingId = 2131362746;
        // Each lookup runs only if the previous one succeeded, and missingId is set to the next id
        // before its lookup. When a lookup returns null, the exception below names the first
        // absent view.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362746);
        if (imageView != null) {
            missingId = 2131363533;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363533);
            if (firstText != null) {
                missingId = 2131363534;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363534);
                if (secondText != null) {
                    missingId = 2131363535;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363535);
                    if (thirdText != null) {
                        missingId = 2131363536;
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131363536);
                        if (fourthText != null) {
                            // Reached only when all five children were found. The cast requires
                            // the inflated root to be a FrameLayout.
                            FrameLayout root = (FrameLayout) view;
                            CoordinatorPanelBinding binding = new CoordinatorPanelBinding(root, imageView, firstText, secondText, thirdText, fourthText);
                            return new DiaryActivityViewHolder(binding, this.navController);
                        }
                    }
                }
            }
        }
        // Thrown from any failed lookup. getResourceName turns the recorded id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DiaryActivityViewHolder viewHolder = (DiaryActivityViewHolder) holder;
        // Position comes from RecyclerView and lies within 0 to size()-1.
        final DiaryActivityDataItem diaryActivityData = this.activities.get(position);
        final TimeZoneData timeZoneData = this.timeZoneData;
        final CoordinatorPanelBinding bind = viewHolder.bind;
        ((TextView) bind.sixthView).setText(diaryActivityData.getName());
        TextView dateView = (TextView) bind.firstView;
        String date = diaryActivityData.getDate();
        View itemView = viewHolder.itemView;
        // Date and time use separate format strings from resources. Both are applied to the same
        // getDate() value and the same zone, so one instant is split across two text views.
        String datePattern = itemView.getContext().getString(2131952853);
        Context context = bind.frameRoot().getContext();
        // The localized names from the row's context go only to the date formatter; the time
        // formatter takes none.
        String[] localizedNames = BindingAdapters.getLocalizedNames(context);
        dateView.setText(DateLocaleUtils.formatLocalDate(date, datePattern, timeZoneData.getZoneIana(), localizedNames));

        TextView timeView = (TextView) bind.thirdView;
        String timePattern = itemView.getContext().getString(2131952855);
        timeView.setText(DateLocaleUtils.formatLocalTime(diaryActivityData.getDate(), timePattern, timeZoneData.getZoneIana()));
        String urlImage = diaryActivityData.getUrlImage();
        // Null and empty URLs both fall to the fixed drawable. Both branches issue a Glide load
        // into the same view, so a recycled row gets a new image either way.
        if (urlImage != null && urlImage.length() != 0) {
            AppCompatImageView imageView = (AppCompatImageView) bind.fourthView;
            // DiskCacheStrategy.ALL keeps both the original and the transformed image in Glide's
            // disk cache.
            Glide.with(imageView).load(diaryActivityData.getUrlImage())
                    .thumbnail(Glide.with(imageView).load((String) null))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            AppCompatImageView imageView = (AppCompatImageView) bind.fourthView;
            Glide.with(imageView).load(2131231318).into(imageView);
        }

        TextView waitTextView = (TextView) bind.fifthView;
        DiaryActivityActions waitQueue = DiaryActivityActions.ACTIVITY_WAIT_QUEUE;
        String orderBookingWaitText;
        // Only wait-queue items show their own wait text, and they fall back to a resource string
        // when it is null. For example, a wait-queue item with a null orderBookingWaitText shows
        // the fallback, while an item with any other action shows the fixed string even if its
        // wait text is set.
        if (diaryActivityData.getAction() == waitQueue.getId()) {
            orderBookingWaitText = diaryActivityData.getOrderBookingWaitText();
            if (orderBookingWaitText == null) {
                orderBookingWaitText = itemView.getContext().getString(2131952941);
            }
        } else {
            orderBookingWaitText = itemView.getContext().getString(2131953501);
        }
        waitTextView.setText(orderBookingWaitText);

        // ACTIVITY, wait-queue and unlisted actions' rows get a listener that does nothing. The
        // other listed actions get a DiaryActivityClickListener whose clickType selects the
        // destination.
        int action = diaryActivityData.getAction();
        if (action == DiaryActivityActions.ACTIVITY.getId() || action == waitQueue.getId()) {
            bind.frameRoot().setOnClickListener(new SimpleClickListener(0));
        } else if (action == DiaryActivityActions.INDUCTION_TASK.getId()) {
            bind.frameRoot().setOnClickListener(new DiaryActivityClickListener(diaryActivityData, viewHolder, 0));
        } else if (action == DiaryActivityActions.SERVICE.getId()) {
            bind.frameRoot().setOnClickListener(new DiaryActivityClickListener(diaryActivityData, viewHolder, 1));
        } else if (action == DiaryActivityActions.ACTIVITY_TO_WEB.getId()) {
            itemView.setOnClickListener(new DiaryActivityClickListener(diaryActivityData, viewHolder, 2));
        } else if (action == DiaryActivityActions.VIDEO_CALL_DIARY.getId()) {
            itemView.setOnClickListener(new DiaryActivityClickListener(diaryActivityData, viewHolder, 3));
        } else {
            bind.frameRoot().setOnClickListener(new SimpleClickListener(0));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so onBindViewHolder is never called.
        return activities.size();
    }
}
