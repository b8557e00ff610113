/*
 * One binding class shared by several layouts and told apart by the int type. Each constructor
 * fixes or receives a type and spreads the root and its children over six generic slots, plus
 * three named aliases for type 2. getRoot, frameRoot and coordinatorRoot switch on type and cast
 * the stored root to the class that type expects, so a root of another class fails with
 * ClassCastException on first access. inflate builds only the type 7 variant: it looks up five
 * children in turn and names the first missing one in its exception.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.component.HeaderDoubleText;
//region needs com/zalnerix/common/component/SearchComponent.java
import com.zalnerix.common.component.SearchComponent;
//endregion
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


public final class CoordinatorPanelBinding implements ViewBinding {
    // Identifies which layout this binding was created for; selects the root view
    public final int type;
    /**
     * Holds the root for every type except 1, where it holds the empty container and the root sits
     * in secondView.
     */
    public final ViewGroup rootGroup;
    /**
     * The slots are typed Object because, depending on the type, they hold views or nested
     * bindings (type 6 puts a ViewBinding in firstView and a TextFieldRowBinding in secondView).
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final View fifthView;
    public final View sixthView;
    /** The layout variant (the type). */
    public final int variant;
    /** Type 2 (the professionals list header): the search, the category name and the no-results text. */
    public final Object searchComponent;
    public final Object categoryNameText;
    public final Object noResultsText;

    /**
     * Type 4: the root is in rootGroup and is returned through frameRoot.
     * The callers read the views as firstView and thirdView to sixthView (secondView stays empty
     * but for type 1's root): the diary activity row's date, time, image, wait text and name.
     */
    public CoordinatorPanelBinding(FrameLayout root, AppCompatImageView ivAvatar, TextView tvEmpty, TextView tvInitials, TextView tvName, TextView tvPhone) {
        // The type is fixed at 4, so getRoot routes through frameRoot and returns the FrameLayout
        // root as is.
        this.type = 4;
        this.secondView = null;
        this.rootGroup = root;
        this.fourthView = ivAvatar;
        this.firstView = tvEmpty;
        this.thirdView = tvInitials;
        this.fifthView = tvName;
        this.sixthView = tvPhone;
        this.variant = this.type;
        this.searchComponent = null;
        this.categoryNameText = null;
        this.noResultsText = null;
    }

    /**
     * General constructor; the caller passes the type, and the root must match the branch b()
     * picks for it.
     * Type 0 (the ad dialog): the button, guideline, image, text and toolbar; type 7 (the workout
     * reorder screen): the compose header, frame, shimmer, progress bar and list.
     */
    public CoordinatorPanelBinding(ViewGroup root, View fabAdd, View rvComments, Object rvTemplates, View progressTemplates, View rvFiltered, int i) {
        // The type comes from the caller, and getRoot must find a root of the matching class:
        // inflate passes 7 with a CoordinatorLayout, which the default branch returns through
        // coordinatorRoot.
        this.type = i;
        this.secondView = null;
        this.rootGroup = root;
        this.firstView = fabAdd;
        this.thirdView = rvComments;
        this.fourthView = rvTemplates;
        this.fifthView = progressTemplates;
        this.sixthView = rvFiltered;
        this.variant = this.type;
        this.searchComponent = null;
        this.categoryNameText = null;
        this.noResultsText = null;
    }

    public CoordinatorPanelBinding(LinearLayout root, ViewBinding headerRow, TextFieldRowBinding textFieldRow, ToolbarComponent toolbar, TextView titleView, TextView subtitleView) {
        // Type 6 has a LinearLayout root, which getRoot returns from its case 6 branch; sixthView
        // stays null.
        this.type = 6;
        this.sixthView = null;
        this.rootGroup = root;
        this.firstView = headerRow;
        this.secondView = textFieldRow;
        this.fifthView = toolbar;
        this.thirdView = titleView;
        this.fourthView = subtitleView;
        this.variant = this.type;
        this.searchComponent = null;
        this.categoryNameText = null;
        this.noResultsText = null;
    }

    //region needs com/zalnerix/common/component/SearchComponent.java
    public CoordinatorPanelBinding(ConstraintLayout root, SearchComponent search, View divider, ToolbarComponent toolbar, TextView titleView, TextView subtitleView) {
        // Type 2 stores the search and the two texts twice, once in the generic slots and once in
        // the named fields, so both names refer to the same views.
        this.type = 2;
        this.sixthView = null;
        this.rootGroup = root;
        this.firstView = search;
        this.fourthView = divider;
        this.fifthView = toolbar;
        this.secondView = titleView;
        this.thirdView = subtitleView;
        this.variant = this.type;
        this.searchComponent = search;
        this.categoryNameText = titleView;
        this.noResultsText = subtitleView;
    }
    //endregion

    public CoordinatorPanelBinding(CoordinatorLayout rootView, Button startActivityButton, ConstraintLayout emptyContainer, FrameLayout emptyIcon, HeaderDoubleText emptyTitle, ToolbarComponent toolbar) {
        this.type = 1;
        // Type 1 keeps the CoordinatorLayout root in secondView and the empty container in both
        // rootGroup and thirdView; coordinatorRoot reads secondView for this type only.
        this.secondView = rootView;
        this.firstView = startActivityButton;
        this.rootGroup = emptyContainer;
        this.thirdView = emptyContainer;
        this.fourthView = emptyIcon;
        this.fifthView = emptyTitle;
        this.sixthView = toolbar;
        this.variant = this.type;
        this.searchComponent = null;
        this.categoryNameText = null;
        this.noResultsText = null;
    }

    /**
     * The blood pressure list's header (type 5): the header assistant, the chart, the averages
     * panel, the empty text and the title, in the views BloodPressureAdapter reads.
     */
    public CoordinatorPanelBinding(LinearLayout root, View header, View chart, ViewBinding averages, TextView emptyText, TextView title, int i) {
        // getRoot casts to LinearLayout only for types 5 and 6; any other i makes getRoot cast
        // this LinearLayout root to another class.
        this.type = i;
        this.rootGroup = root;
        this.firstView = header;
        this.secondView = null;
        this.thirdView = chart;
        this.fourthView = averages;
        this.fifthView = emptyText;
        this.sixthView = title;
        this.variant = i;
        this.searchComponent = null;
        this.categoryNameText = null;
        this.noResultsText = null;
    }

    /** The root as a FrameLayout (frameRoot()). */
    public final FrameLayout getFrameRoot() {
        // Uses the same cast as frameRoot, so it throws ClassCastException unless the root is a
        // FrameLayout.
        return frameRoot();
    }

    public static CoordinatorPanelBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558448, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that ID; if the compose view is found but the frame is not, i is the frame's ID.
        int i = 2131362046;
        ComposeView fragmentComposeView = (ComposeView)ViewBindings.findChildViewById(rootView, 2131362046);
        if (fragmentComposeView != null) {
            i = 2131362568;
            FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362568);
            if (frameLayout != null) {
                i = 2131362844;
                FrameLayout shimmer = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362844);
                if (shimmer != null) {
                    i = 2131363154;
                    ProgressBar teamProgressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, 2131363154);
                    if (teamProgressBar != null) {
                        i = 2131363187;
                        RecyclerView teamRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363187);
                        if (teamRecyclerView != null) {
                            // Reached only when all five children exist; the root is cast to
                            // CoordinatorLayout and tagged type 7.
                            return new CoordinatorPanelBinding((CoordinatorLayout)rootView, fragmentComposeView, frameLayout, shimmer, teamProgressBar, teamRecyclerView, 7);
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its resource entry for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FrameLayout frameRoot() {
        int type = this.type;
        ViewGroup rootGroup = this.rootGroup;
        // Both branches return rootGroup, so the type matters only in that the cast fails for a
        // root that is not a FrameLayout.
        switch (type) {
            case 3:
                return (FrameLayout) rootGroup;
            default:
                return (FrameLayout) rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        ViewGroup rootGroup = this.rootGroup;
        int type = this.type;
        // Maps types to root classes: 0 and 2 give a ConstraintLayout, 3 and 4 a FrameLayout, 5
        // and 6 a LinearLayout, and 1 and any other value go through coordinatorRoot; each inner
        // switch picks the same cast in every branch.
        switch (type) {
            case 0:
                {
                    ConstraintLayout layout;
                    switch (type) {
                        case 0:
                            layout = (ConstraintLayout) rootGroup;
                            break;
                        default:
                            layout = (ConstraintLayout) rootGroup;
                            break;
                    }
                    return layout;
                }
            case 1:
                // Type 1 is the only type whose root is not rootGroup; coordinatorRoot fetches it
                // from secondView.
                return coordinatorRoot();
            case 2:
                {
                    ConstraintLayout layout;
                    switch (type) {
                        case 0:
                            layout = (ConstraintLayout) rootGroup;
                            break;
                        default:
                            layout = (ConstraintLayout) rootGroup;
                            break;
                    }
                    return layout;
                }
            case 3:
                return frameRoot();
            case 4:
                return frameRoot();
            case 5:
                {
                    LinearLayout layout;
                    switch (type) {
                        case 5:
                            layout = (LinearLayout) rootGroup;
                            break;
                        default:
                            layout = (LinearLayout) rootGroup;
                            break;
                    }
                    return layout;
                }
            case 6:
                {
                    LinearLayout layout;
                    switch (type) {
                        case 5:
                            layout = (LinearLayout) rootGroup;
                            break;
                        default:
                            layout = (LinearLayout) rootGroup;
                            break;
                    }
                    return layout;
                }
            default:
                // Covers type 7 from inflate, returning rootGroup as a CoordinatorLayout.
                return coordinatorRoot();
        }
    }

    public final CoordinatorLayout coordinatorRoot() {
        // For type 1 the root lives in secondView; for every other type rootGroup is cast, so
        // calling this on a type whose root is not a CoordinatorLayout throws.
        switch (this.type) {
            case 1:
                return (CoordinatorLayout) this.secondView;
            default:
                return (CoordinatorLayout) this.rootGroup;
        }
    }
}
