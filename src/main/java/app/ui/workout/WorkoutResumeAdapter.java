/*
 * Lists a workout's sessions under a header row: position 0 shows the workout's name, a goal image
 * and a back button, and each later position shows one MemberWorkoutSession. A session in state 0
 * gets a tinted pause icon and the getTotalTimeSessionMade value. Any other state gets a timer
 * icon and the getTotalTimeSession value. Both times are shown in whole minutes. Each row also
 * shows the session number and, when present, the completion date in the caller's pattern. A click
 * passes the row's position and this adapter to a PositionClickListener.
 */
package app.ui.workout;

import android.view.ViewGroup;

import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import addreplace.SessionsTrainingListener;

import app.binding.ThreeViewBinding;

import app.ui.binding.ToolbarBinding;

import itemclicks.PositionClickListener;

import resume.ResumeClickListener;
import resume.ResumeHeaderHolder;
import resume.ResumeSessionHolder;

import listeners.WorkoutActions;


import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.training.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WorkoutResumeAdapter extends RecyclerView.Adapter {
    /**
     * Pattern of the session duration strings; only the hour and minute fields reach the displayed
     * total.
     */
    private static final String SIMPLE_DATETIME = "HH:mm:ss";
    public final WorkoutActions actions;
    /**
     * Used by the header holder when the resume has no goal background URL.
     */
    public final String defaultBackground;
    /**
     * Output pattern for the completion date shown on each session row.
     */
    public final String dateFormat;
    /**
     * An adapter position, not a list index; it is 0 when every session is in state 0 or the list
     * is empty.
     */
    public final int firstUnfinishedPosition;
    public final List<MemberWorkoutSession> sessions;
    public final MemberWorkoutResume resume;
    private final int TYPE_HEADER = 0;
    private final int TYPE_SESSION = 1;

    public WorkoutResumeAdapter(MemberWorkoutResume memberWorkoutResume, List<MemberWorkoutSession> list, SessionsTrainingListener sessionsTrainingListener, String formatDate, String defaultBackground) {
        this.resume = memberWorkoutResume;
        this.sessions = list;
        this.actions = sessionsTrainingListener;
        this.dateFormat = formatDate;
        this.defaultBackground = defaultBackground;
        // Position of the first session that is not in state 0 (the header takes position 0).
        int index = 0;
        while (true) {
            if (index >= list.size()) {
                index = -1;
                break;
            } else if (list.get(index).getSessionState() != 0) {
                break;
            } else {
                index++;
            }
        }
        // Shifts the list index past the header: states [0, 0, 2] give index 2 and position 3,
        // while no match gives -1 and position 0.
        this.firstUnfinishedPosition = index + 1;
    }

    @Override
    public final int getItemCount() {
        // One header row plus one per session.
        return this.sessions.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? this.TYPE_HEADER : this.TYPE_SESSION;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ResumeHeaderHolder) {
            ResumeHeaderHolder resumeHeaderHolder = (ResumeHeaderHolder) holder;
            MemberWorkoutResume memberWorkoutResume = this.resume;
            WorkoutActions workoutActions = this.actions;
            ToolbarBinding toolbarBinding = resumeHeaderHolder.binding;
            // The back icon's click goes to the actions listener through a ResumeClickListener.
            toolbarBinding.toolbar.getToolbarBinding().backIcon.setOnClickListener(new ResumeClickListener(workoutActions, 1));
            toolbarBinding.subtitle.setText(toolbarBinding.getRoot().getContext().getString(R.string.workout));
            // The goal image is the primary load; only if it fails does Glide run the error
            // request, which loads the background URL, or the holder's default background when the
            // resume has none.
            String urlImageGoal = memberWorkoutResume.getUrlImageGoal();
            AppCompatImageView appCompatImageView = toolbarBinding.icon;
            String urlImageGoalBackground = memberWorkoutResume.getUrlImageGoalBackground();
            if (urlImageGoalBackground == null) {
                urlImageGoalBackground = resumeHeaderHolder.defaultBackground;
            }
            ((RequestBuilder) Glide.with(appCompatImageView).load(urlImageGoal)
                    .error(Glide.with(appCompatImageView).load(urlImageGoalBackground)).transition(DrawableTransitionOptions.withCrossFade())).into(appCompatImageView);
            toolbarBinding.title.setText(memberWorkoutResume.getNameWorkout());
            // VISIBLE (0), so the title shows once the name is set.
            toolbarBinding.title.setVisibility(0);
        } else {
            ResumeSessionHolder resumeSessionHolder = (ResumeSessionHolder) holder;
            // Position 1 reads session 0, since the header takes position 0.
            MemberWorkoutSession memberWorkoutSession = this.sessions.get(position - 1);
            String formatDate = this.dateFormat;
            ThreeViewBinding threeViewBinding = resumeSessionHolder.binding;
            // Stays 0 when the time string cannot be parsed, so the row then shows zero minutes.
            int minutes = 0;
            if (memberWorkoutSession.getSessionState() == 0) {
                ((ImageView) threeViewBinding.holder).setImageResource(R.drawable.ic_workout_pause);
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other users of the same drawable resource.
                Drawable mutate = ((ImageView) threeViewBinding.holder).getDrawable().mutate();
                int color = ContextCompat.getColor(((CardView) threeViewBinding.root).getContext(), R.color.color_orange);
                DrawableCompat.setTint(mutate, color);
                DateFormat timeFormat = new SimpleDateFormat(SIMPLE_DATETIME, Locale.getDefault());
                try {
                    Date time = timeFormat.parse(memberWorkoutSession.getTotalTimeSessionMade());
                    if (time != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(time);
                        // Seconds are dropped: "01:25:40" gives 1 * 60 + 25 = 85 minutes.
                        minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                    }
                } catch (ParseException ignored) {
                }
                ((TextView) threeViewBinding.firstView).setText(resumeSessionHolder.itemView.getContext().getString(R.string.workout_resume_time_min, Integer.valueOf(minutes)));
            } else {
                ((ImageView) threeViewBinding.holder).setImageResource(R.drawable.ic_timer);
                // Sessions in any other state use the total session time with the same minutes
                // rule.
                DateFormat timeFormat = new SimpleDateFormat(SIMPLE_DATETIME, Locale.getDefault());
                try {
                    Date time = timeFormat.parse(memberWorkoutSession.getTotalTimeSession());
                    if (time != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(time);
                        minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                    }
                } catch (ParseException ignored) {
                }
                ((TextView) threeViewBinding.firstView).setText(resumeSessionHolder.itemView.getContext().getString(R.string.workout_resume_time_min, Integer.valueOf(minutes)));
            }
            ((TextView) threeViewBinding.secondView).setText(((CardView) threeViewBinding.root).getContext().getString(R.string.workout_resume_session, Integer.valueOf(memberWorkoutSession.getNumberSession())));
            String dateCompleted = memberWorkoutSession.getDateCompleted();
            Unit unit;
            // The date is read without a zone in the default locale and rewritten with dateFormat;
            // a parse failure is rethrown unchecked, so a malformed date stops the bind.
            if (dateCompleted != null) {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                DateFormat outputFormat = new SimpleDateFormat(formatDate, Locale.getDefault());
                Date completed;
                try {
                    completed = inputFormat.parse(dateCompleted);
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
                ((TextView) threeViewBinding.thirdView).setText(((CardView) threeViewBinding.root).getContext().getString(R.string.workout_resume_date, new Object[]{outputFormat.format(completed)}));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // A missing completion date clears the third text, so a reused holder never keeps a
            // date from an earlier row.
            if (unit == null) {
                ((TextView) threeViewBinding.thirdView).setText((CharSequence) null);
            }
            // The listener gets the adapter position, not the list index.
            holder.itemView.setOnClickListener(new PositionClickListener(position, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Header holders take the compact toolbar layout and the default background; every other
        // type is a session card.
        if (viewType == this.TYPE_HEADER) {
            ToolbarBinding inflateCompact = ToolbarBinding.inflateCompact(LayoutInflater.from(recyclerView.getContext()), (RecyclerView) recyclerView);
            viewHolder = new ResumeHeaderHolder(inflateCompact, this.defaultBackground);
        } else {
            ThreeViewBinding inflateCard = ThreeViewBinding.inflateCard(LayoutInflater.from(recyclerView.getContext()), (RecyclerView) recyclerView);
            viewHolder = new ResumeSessionHolder(inflateCard);
        }
        return viewHolder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
