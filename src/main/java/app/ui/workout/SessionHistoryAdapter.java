/*
 * Shows an exercise's session history as a header row with the exercise name, followed by one row
 * per history entry, each entry covering one month. Binding a month row writes the month name and
 * sorts the month's sessions. It then groups them into Pairs of detail id and session list and
 * sorts the groups. It adds one clickable child row per group to the row's container, labelled
 * with the group's first completion date. Each child row carries an ExerciseSessionItem holding
 * the exercise, its group and the listener.
 */
package app.ui.workout;

import android.view.ViewGroup;
import addreplace.HistoricalSessionsHolder;

import binders.FragmentPollBinding;

import app.ui.binding.TwoTextBinding;
import app.ui.binding.TwoTextLayoutBinding;

import app.ui.clicklisteners.ActionClickListener;


import kotlin.Pair;



import app.databinding3.MultiLayoutBinding;



import app.healthtest.SortComparator;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsListItem;
import com.zalnerix.training.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;
import app.notification2.DateLocaleUtils;
import utils.DateUtils;
import androidx.databinding.DataBindingUtil;

public final class SessionHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Handed to every holder; the month-name lookup uses the row holder's copy.
     */
    public final Context context;
    public final Exercise exercise;
    public final HistoricalSessionsHolder listener;
    public final RegionalConfigurationDataSettings regionalConfig;
    public final HistoricalSessionsList sessionHistoryList;
    /**
     * Passed to each month row holder, which supplies it as the value assigned to every child
     * row's textColor.
     */
    public final int sessionsLimit;
    public final TimeZoneData timeZoneData;

    public SessionHistoryAdapter(Context context, HistoricalSessionsList historicalSessionsList, RegionalConfigurationDataSettings regionalConfigurationDataSettings, Exercise exercise, HistoricalSessionsHolder historicalSessionsHolder, TimeZoneData timeZoneData, int sessionsLimit) {
        this.context = context;
        this.sessionHistoryList = historicalSessionsList;
        this.regionalConfig = regionalConfigurationDataSettings;
        this.exercise = exercise;
        this.listener = historicalSessionsHolder;
        this.timeZoneData = timeZoneData;
        this.sessionsLimit = sessionsLimit;
    }

    @Override
    public final int getItemCount() {
        // One header plus one row per history entry; an empty list still shows the header.
        return this.sessionHistoryList.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A null exercise name is shown as an empty string.
            String name = this.exercise.getExercise();
            ((TextView) headerViewHolder.binding.textView).setText(name == null ? "" : name);
        } else if (holder instanceof SessionHistoryViewHolder) {
            SessionHistoryViewHolder historyViewHolder = (SessionHistoryViewHolder) holder;
            // Position 1 reads entry 0, since the header takes position 0.
            HistoricalSessionsListItem item = (HistoricalSessionsListItem) this.sessionHistoryList.get(position - 1);
            RegionalConfigurationDataSettings regionalConfig = this.regionalConfig;
            TimeZoneData timeZoneData = this.timeZoneData;
            Exercise exercise = this.exercise;
            HistoricalSessionsHolder listener = this.listener;
            ArrayList months = new ArrayList<>();
            // Month numbers are 1-based: month 1 picks index 0 of the names list and month 12
            // picks index 11.
            CollectionsKt.addAll(months, DateUtils.getMonthNames(historyViewHolder.context));
            ((TextView) historyViewHolder.binding.monthView).setText((CharSequence) months.get(item.getMonth() - 1));
            ((LinearLayout) historyViewHolder.binding.itemsContainer).removeAllViews();
            // Groups the sessions by their detail id, keeping the sorted order inside each group.
            ArrayList<Pair> groups = new ArrayList<>();
            // Sessions are sorted before grouping, so each group's list keeps that sorted order
            // and its first element is the first in that order.
            Iterator iterator = CollectionsKt.sortedWith(item.getSessions(), new SortComparator(11)).iterator();
            sessions:
            while (iterator.hasNext()) {
                HistoricalSession session = (HistoricalSession) iterator.next();
                // A session whose detail id matches an existing group joins that group and the
                // loop moves on; otherwise a new group is started. Example: sorted sessions s1,
                // s2, s3 with detail ids 5, 7, 5 give groups (5, [s1, s3]) and (7, [s2]).
                if (!groups.isEmpty()) {
                    for (Pair group : groups) {
                        if (((Number) group.getFirst()).longValue() == session.getIdDetail()) {
                            Pair found = null;
                            for (Object candidate : groups) {
                                if (((Number) ((Pair) candidate).getFirst()).longValue() == session.getIdDetail()) {
                                    found = (Pair) candidate;
                                    break;
                                }
                            }
                            if (found != null) {
                                ArrayList grouped = (ArrayList) found.getSecond();
                                if (grouped != null) {
                                    grouped.add(session);
                                }
                            }
                            // Skips the new-group step below because the session already joined a
                            // group.
                            continue sessions;
                        }
                    }
                }
                Long idDetail = session.getIdDetail();
                // Each new group starts with the current session, so no group list is ever empty
                // and first() below always has an element.
                ArrayList grouped = CollectionsKt.arrayListOf(new HistoricalSession[]{session});
                groups.add(new Pair(idDetail, grouped));
            }
            // Groups are reordered by their own comparator before rendering, so child row order is
            // set by that sort, not by insertion order.
            for (Pair group : (List<Pair>) CollectionsKt.sortedWith(groups, new SortComparator(12))) {
                // The group's first session's completion time is read as a UTC timestamp in the
                // shown pattern, then formatted with the regional date pattern in the IANA time
                // zone.
                String date = DateLocaleUtils.formatDate(DateLocaleUtils.INSTANCE.parseUtcDate(((HistoricalSession) CollectionsKt.first((List) group.getSecond())).getDateCompleted(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), regionalConfig.getDate(),
                        timeZoneData.getTimeZoneByIana());
                int sessionsLimit = historyViewHolder.sessionsLimit;
                ExerciseSessionItem sessionItem = new ExerciseSessionItem(date, exercise, group, listener, sessionsLimit);
                MultiLayoutBinding binding = historyViewHolder.binding;
                LayoutInflater inflater = LayoutInflater.from(binding.getFrameRoot().getContext());
                // Inflated with no parent; the row is attached to the container by addView at the
                // end of the loop.
                TwoTextBinding rowBinding = (TwoTextBinding) DataBindingUtil.inflate(inflater, 2131558777, null, false);
                // The click listener gets the ExerciseSessionItem built for this group.
                rowBinding.getRoot().setOnClickListener(new ActionClickListener(9, sessionItem));
                // Sets the bound value and asks the binding to refresh.
                TwoTextLayoutBinding rowBindingImpl = (TwoTextLayoutBinding) rowBinding;
                rowBindingImpl.textColor = sessionsLimit;
                // dirtyFlags is changed under the binding's own monitor, marking the field as
                // changed so the requested rebind applies textColor.
                synchronized (rowBindingImpl) {
                    rowBindingImpl.dirtyFlags |= 1L;
                }
                rowBindingImpl.notifyChange();
                rowBindingImpl.requestRebind();
                // The title shows the same formatted date that went into the session item.
                rowBinding.titleView.setText(date);
                ((LinearLayout) binding.itemsContainer).addView(rowBinding.getRoot());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        Context context = this.context;
        // Every type other than 1 is a month row built from the historical_session layout.
        if (viewType != 1) {
            View inflate = inflater.inflate(R.layout.historical_session, recyclerView, false);
            // missingId follows the id being looked up, so the exception names the first required
            // child that was absent.
            int missingId = R.id.root;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.root);
            if (constraintLayout != null) {
                missingId = R.id.rootGroup;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rootGroup);
                if (linearLayout != null) {
                    missingId = R.id.subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                    if (textView != null) {
                        return new SessionHistoryViewHolder(new MultiLayoutBinding((FrameLayout) inflate, constraintLayout, linearLayout, textView), context, this.sessionsLimit);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Type 1 is the header; its layout needs only the description text view.
        View inflate2 = inflater.inflate(R.layout.item_exercise_description, recyclerView, false);
        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.description);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.description)));
        }
        return new HeaderViewHolder(new FragmentPollBinding(8, textView2, (FrameLayout) inflate2), context);
    }
}
