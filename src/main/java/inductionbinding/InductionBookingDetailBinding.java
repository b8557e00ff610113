/*
 * Holds the views of the induction booking detail layout, found once by id when inflate builds the
 * binding, as final fields for the fragment to fill. The only other state is the center's name.
 * setGymNameUI stores the name and writes it into the toolbar's title in the same call.
 * getGymNameUI returns only what was last set, and null before any call.
 */
package inductionbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.calendaritem.CalendarWidget;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.inductionassistant.R;

/**
 * Binding of layout induction_booking_detail (InductionBookingDetailFragment): the toolbar, the
 * task's header and description, the week selector, the "select a slot" caption and the slots
 * list, with its progress bar and empty text. Its one variable, gymNameUI, is the center's name, shown as the toolbar's title.
 */
public final class InductionBookingDetailBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent toolbar;

    public final HeaderDoubleText headerTitle;

    public final TextView txtDescription;

    public final CalendarWidget calendarWeekSelector;

    public final TextView tvSelectCoach;

    public final RecyclerView rvSlotsGroup;

    public final ProgressBar progressBar;

    public final TextView emptyView;

    /**
     * Nothing in the layout binds this value; only the setter keeps the toolbar's title in step
     * with it.
     */
    private String gymNameUI;

    private InductionBookingDetailBinding(View rootView, ToolbarComponent toolbar, HeaderDoubleText headerTitle, TextView txtDescription, CalendarWidget calendarWeekSelector, TextView tvSelectCoach, RecyclerView rvSlotsGroup, ProgressBar progressBar, TextView emptyView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.headerTitle = headerTitle;
        this.txtDescription = txtDescription;
        this.calendarWeekSelector = calendarWeekSelector;
        this.tvSelectCoach = tvSelectCoach;
        this.rvSlotsGroup = rvSlotsGroup;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public String getGymNameUI() {
        return gymNameUI;
    }

    public void setGymNameUI(String gymName) {
        this.gymNameUI = gymName;
        // The title changes at once; a title set on the toolbar elsewhere later is not reflected
        // by getGymNameUI.
        toolbar.setTitle(gymName);
    }

    public static InductionBookingDetailBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root gets no layout params from a container.
        // findViewById returns null for an id the layout lacks, and that null is stored in the
        // field as it is.
        View root = inflater.inflate(R.layout.induction_booking_detail, null, false);
        return new InductionBookingDetailBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.headerTitle),
                root.findViewById(R.id.txtDescription), root.findViewById(R.id.calendarWeekSelector),
                root.findViewById(R.id.tvSelectCoach), root.findViewById(R.id.rvSlotsGroup),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.emptyView));
    }
}
