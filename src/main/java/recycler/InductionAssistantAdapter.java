/*
 * Shows an array of onboarding tasks as a vertical timeline. Binding maps each task's numeric
 * state to an InductionAssistantActionType, which supplies the icon, its tint and the subtitle
 * template. The subtitle date is picked by state and formatted in the holder's time zone.
 * Connector lines are hidden according to whether the row is first, last or in between, and every
 * task not yet performed gets a row click. onCreateViewHolder locates seven child views by id and
 * fails at once if any is absent, passing the time zone and accent colour on to each holder.
 */
package recycler;

import android.view.ViewGroup;
import androidx.navigation.NavController;


import app.ui.listeners.ClickHandler;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantActionType;


import app.databinding3.ItemInductionAssistantBinding;

import app.notification2.DateLocaleUtils;
import androidx.viewbinding.ViewBindings;

public final class InductionAssistantAdapter extends RecyclerView.Adapter {

    public final OnBoardingTask[] actions;
    /**
     * Only stored here; binding passes the adapter itself, not this field, to the row click
     * handler.
     */
    public final NavController listener;
    /**
     * Format pattern handed to formatWithZone for every subtitle date; the zone comes from the
     * holder, not from the timeZone field directly.
     */
    public final String dateFormat;
    public final TimeZoneData timeZone;
    /**
     * Tint for the icon of the action type whose id is 1, copied into each holder when it is
     * created.
     */
    public final int accentColor;

    public InductionAssistantAdapter(
            OnBoardingTask[] inductionAssistantActions,
            NavController listener,
            String formatString,
            TimeZoneData timeZone,
            int accentColor
    ) {

        super();

        this.actions = inductionAssistantActions;
        this.listener = listener;
        this.dateFormat = formatString;
        this.timeZone = timeZone;
        this.accentColor = accentColor;
    }

    @Override
    public int getItemCount() {
        return actions.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InductionAssistantViewHolder viewHolder = (InductionAssistantViewHolder) holder;
        OnBoardingTask data = actions[position];
        // Index of the last row, so a single task gives 0 and the first row is also the last.
        int size = actions.length - 1;

        int state = InductionAssistantActionType.ACTION_PENDING.getId();
        int performed = InductionAssistantActionType.ACTION_PERFORMED.getId();

        ItemInductionAssistantBinding binding = viewHolder.binding;

        ((AppCompatTextView) binding.tvIaActionDesc2).setText(data.getName());

        // A state matching none of the three ids falls back to ACTION_PENDING and gets its icon
        // and template.
        InductionAssistantActionType action = InductionAssistantActionType.ACTION_PENDING;

        if (data.getState() == state) {
            action = InductionAssistantActionType.ACTION_PENDING;
        } else if (data.getState() == performed) {
            action = InductionAssistantActionType.ACTION_PERFORMED;
        } else if (data.getState() == InductionAssistantActionType.ACTION_ASSIGNED.getId()) {
            action = InductionAssistantActionType.ACTION_ASSIGNED;
        }

        ((AppCompatImageView) binding.ivIaAction).setImageResource(action.getResourceImage());

        // Types without a colour resource keep the icon's own colours; mutate() keeps the tint
        // from reaching other views that share the same drawable state.
        if (action.getResourceColor() != null) {
            Integer colorId = action.getResourceColor();
            Drawable wrapDrawable = ((AppCompatImageView) binding.ivIaAction).getDrawable().mutate();
            // The type with id 1 uses the accent colour; any other type resolves its colour
            // resource from the row's context.
            int context = colorId != null ?
                    action.getId() == 1 ?
                            viewHolder.accentColor :
                            ContextCompat.getColor(
                                    viewHolder.itemView.getContext(), colorId) :
                    0;

            DrawableCompat.setTint(wrapDrawable, context);
        }

        AppCompatTextView subtitle = (AppCompatTextView) binding.tvIaActionDesc1;
        String date = null;

        int id = InductionAssistantActionType.ACTION_ASSIGNED.getId();

        // Pending shows the recommended date, assigned shows the scheduled date-time, and anything
        // else, performed or unknown, shows the validated date; each is formatted with dateFormat
        // in the holder's IANA zone and inserted into the type's string template.
        if (data.getState() == state) {
            date = data.getDateRecommended();

            if (date != null) {
                date = viewHolder.itemView.getContext()
                        .getString(
                                action.getResourceString(),
                                DateLocaleUtils.instance.formatWithZone(
                                        date, dateFormat, viewHolder.timeZoneData.getTimeZoneByIana())
                        );
            }
        } else if (data.getState() == id) {
            date = data.getDateTimeScheduled();
            if (date != null) {
                date = viewHolder.itemView.getContext()
                        .getString(
                                action.getResourceString(),
                                DateLocaleUtils.instance.formatWithZone(
                                        date, dateFormat, viewHolder.timeZoneData.getTimeZoneByIana())
                        );
            }
        } else {
            date = data.getDateValidated();

            if (date != null) {
                date = viewHolder.itemView.getContext()
                        .getString(
                                action.getResourceString(),
                                DateLocaleUtils.instance.formatWithZone(
                                        date, dateFormat, viewHolder.timeZoneData.getTimeZoneByIana())
                        );
            }
        }

        // A null date leaves the subtitle empty yet still visible.
        subtitle.setText(date);
        subtitle.setVisibility(View.VISIBLE);

        // The connector lines are shown again on every bind before the ones for this position
        // are hidden, so a recycled holder does not keep lines an earlier bind hid.
        binding.vIaActionLine2.setVisibility(View.VISIBLE);
        binding.vIaActionLine3.setVisibility(View.VISIBLE);
        // With three tasks, row 0 hides line2, row 1 hides both lines and row 2 hides line3; a
        // single task matches position 0 with size 0, so both lines stay visible.
        if (position == 0) {
            if (size != 0) {
                binding.vIaActionLine2.setVisibility(View.INVISIBLE);
            }
        } else if (position == size) {
            binding.vIaActionLine3.setVisibility(View.INVISIBLE);
        } else {
            binding.vIaActionLine3.setVisibility(View.INVISIBLE);
            binding.vIaActionLine2.setVisibility(View.INVISIBLE);
        }
        // Derived from the same state with the same mapping as action above, so the two always
        // agree.
        InductionAssistantActionType actionType = InductionAssistantActionType.ACTION_PENDING;

        if (actions[position].getState() == state) {
            actionType = InductionAssistantActionType.ACTION_PENDING;
        } else if (actions[position].getState() == performed) {
            actionType = InductionAssistantActionType.ACTION_PERFORMED;
        } else if (actions[position].getState() ==
                InductionAssistantActionType.ACTION_ASSIGNED.getId()) {
            actionType = InductionAssistantActionType.ACTION_ASSIGNED;
        }

        // Only non-performed rows get a click listener. A performed row has any earlier
        // listener removed, so a recycled holder does not keep it.
        if (actionType != InductionAssistantActionType.ACTION_PERFORMED) {
            // The handler receives the position, the number 1 and this adapter.
            viewHolder.itemView.setOnClickListener(new ClickHandler(position, 1, this));
        } else {
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setClickable(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_induction_assistant, parent, false);

        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that view; the checks run in a fixed order and stop at the first miss.
        int id = R.id.iv_ia_action;
        AppCompatImageView ivActionIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);

        if (ivActionIcon != null) {
            id = R.id.ll_ia_action;
            LinearLayout llAction = (LinearLayout) ViewBindings.findChildViewById(inflate, id);

            if (llAction != null) {
                id = R.id.tv_ia_action_desc1;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);

                if (textView != null) {
                    id = R.id.tv_ia_action_desc2;

                    AppCompatTextView tvActionDesc2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);

                    if (tvActionDesc2 != null) {
                        id = R.id.v_ia_action_line1;
                        View vActionLine1 = ViewBindings.findChildViewById(inflate, id);

                        if (vActionLine1 != null) {
                            id = R.id.v_ia_action_line2;
                            View vActionLine2 = ViewBindings.findChildViewById(inflate, id);

                            if (vActionLine2 != null) {
                                id = R.id.v_ia_action_line3;
                                View vActionLine3 = ViewBindings.findChildViewById(inflate, id);

                                if (vActionLine3 != null) {
                                    // The trailing 0 is the binding type that
                                    // InductionAssistantViewHolder switches on; the inflated root
                                    // is cast to ConstraintLayout.
                                    ItemInductionAssistantBinding binding =
                                            new ItemInductionAssistantBinding(
                                                    (ConstraintLayout) inflate,
                                                    ivActionIcon,
                                                    llAction,
                                                    textView,
                                                    tvActionDesc2,
                                                    vActionLine1,
                                                    vActionLine2,
                                                    vActionLine3,
                                                    0
                                            );

                                    // timeZone and accentColor are handed to the holder, and
                                    // binding reads them from the holder rather than from the
                                    // adapter.
                                    return new InductionAssistantViewHolder(
                                            binding, timeZone, accentColor);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a view is absent; for example, a layout without tv_ia_action_desc2
        // fails with a message naming that id.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
