/*
 * One binding class for several small layouts with a root and two children, told apart by type.
 * The ViewGroup constructor stores the root in primaryView, firstView and container. The
 * LinearLayout constructor, which Java picks whenever the static types are LinearLayout, View and
 * View, stores the root in thirdView and container and puts the first child in primaryView.
 * getRoot and its helpers switch on type and cast primaryView or, for types 7 and 9, thirdView.
 * Each factory looks up two required children and fails naming the first missing ID.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


public final class TextFieldRowBinding implements ViewBinding {
    // Identifies which layout this binding was created for; selects the root view
    public final int type;
    /**
     * The root under the ViewGroup constructor and the first child under the LinearLayout one;
     * getRoot's non-linear branches cast it.
     */
    public final View primaryView;
    public final Object secondView;
    /**
     * Holds the second child, or the root when the LinearLayout constructor was used, which
     * linearRoot relies on.
     */
    public final Object thirdView;
    /** The first child (primaryView), as the health test table rows read it. */
    public final View firstView;
    /**
     * The two children and the root under the names each layout's callers read: the label and the
     * input container of a form question (type 0), the list and its label of a selection section
     * (type 10), the card and the icon of a header (type 4, whose root is the container), the search
     * field's layout and its text (type 11).
     */
    public final Object titleView;
    public final Object listView;
    public final Object card;
    public final Object contentView;
    public final Object labelView;
    public final Object icon;
    public final Object editText;
    public final ViewGroup container;

    /**
     * Chosen for roots that are not LinearLayouts: bindTextField (type 11), bindCard (type 5) and
     * inflateWithRecycler (type 0) all land here.
     */
    public TextFieldRowBinding(ViewGroup root, Object firstChild, Object secondChild, int i) {
        this.type = i;
        this.primaryView = root;
        // Under this constructor firstView is the root.
        this.firstView = this.primaryView;
        this.secondView = firstChild;
        this.thirdView = secondChild;
        this.titleView = firstChild;
        this.listView = firstChild;
        this.card = firstChild;
        this.contentView = secondChild;
        this.labelView = secondChild;
        this.icon = secondChild;
        this.editText = secondChild;
        this.container = root;
    }

    /**
     * inflate lands here with type 9, and getRoot's case 9 reads the root back from thirdView
     * through linearRoot.
     */
    public TextFieldRowBinding(LinearLayout root, View firstChild, View secondChild, int i) {
        this.type = i;
        this.thirdView = root;
        this.primaryView = firstChild;
        // firstView follows primaryView, so under this constructor it is the first child, not the
        // root.
        this.firstView = this.primaryView;
        this.secondView = secondChild;
        this.titleView = firstChild;
        this.listView = firstChild;
        this.card = firstChild;
        this.contentView = secondChild;
        this.labelView = secondChild;
        this.icon = secondChild;
        this.editText = secondChild;
        this.container = root;
    }

    /** Binds the search field row of the objectives list (bindTextField). */
    public static TextFieldRowBinding bind(View root) {
        return bindTextField(root);
    }

    public static TextFieldRowBinding bindTextField(View root) {
        // i tracks the ID under lookup, so the exception names the first missing child.
        int i = 2131362447;
        TextInputLayout tilSearch = (TextInputLayout)ViewBindings.findChildViewById(root, 2131362447);
        if (tilSearch != null) {
            i = 2131362448;
            TextInputEditText tietSearch = (TextInputEditText)ViewBindings.findChildViewById(root, 2131362448);
            if (tietSearch != null) {
                // A ConstraintLayout root with type 11, which getRoot's default branch returns
                // through constraintRoot.
                return new TextFieldRowBinding((ConstraintLayout)root, tilSearch, tietSearch, 11);
            }
        }

        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TextFieldRowBinding bindCard(View root) {
        int i = 2131362208;
        TextView bubbleName = (TextView)ViewBindings.findChildViewById(root, 2131362208);
        if (bubbleName != null) {
            i = 2131362209;
            AppCompatImageView bubbleAvatar = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131362209);
            if (bubbleAvatar != null) {
                // A CardView root is not a LinearLayout, so the general constructor stores it in
                // primaryView, and getRoot's case 5 casts it back to CardView.
                return new TextFieldRowBinding((CardView)root, bubbleName, bubbleAvatar, 5);
            }
        }

        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TextFieldRowBinding inflateWithRecycler(LayoutInflater inflater, RecyclerView parent) {
        // Inflated against the RecyclerView for its layout params but not attached here.
        View rootView = inflater.inflate(2131558474, parent, false);
        int i = 2131362700;
        AppCompatTextView label = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362700);
        if (label != null) {
            i = 2131362859;
            LinearLayout inputContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362859);
            if (inputContainer != null) {
                // Type 0 with a ConstraintLayout root, read back through constraintRoot.
                return new TextFieldRowBinding((ConstraintLayout)rootView, label, inputContainer, 0);
            }
        }

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TextFieldRowBinding inflate(LayoutInflater inflater) {
        // Detached inflation: the caller attaches getRoot() itself.
        View rootView = inflater.inflate(2131558745, null, false);
        int i = 2131363487;
        TextView tvCount = (TextView)ViewBindings.findChildViewById(rootView, 2131363487);
        if (tvCount != null) {
            i = 2131363488;
            TextView tvLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131363488);
            if (tvLabel != null) {
                // Both children are TextViews and the root is a LinearLayout, so the LinearLayout
                // constructor is the most specific match and the root lands in thirdView.
                return new TextFieldRowBinding((LinearLayout)rootView, tvCount, tvLabel, 9);
            }
        }

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        int type = this.type;
        View primaryView = this.primaryView;
        // Types 0, 1, 2, 10 and any unlisted value use constraintRoot; 3, 6 and 8 use
        // coordinatorRoot; 7 and 9 use linearRoot; 4 and 5 cast primaryView to FrameLayout or
        // CardView. For example, type 11 from bindTextField falls to the default branch.
        switch (type) {
            case 0:
                return constraintRoot();
            case 1:
                return constraintRoot();
            case 2:
                return constraintRoot();
            case 3:
                return coordinatorRoot();
            case 4:
                // Type 4's FrameLayout root is cast inline from primaryView, so it must come
                // through the general constructor.
                return (FrameLayout) primaryView;
            case 5:
                return (CardView) primaryView;
            case 6:
                return coordinatorRoot();
            case 7:
                return linearRoot();
            case 8:
                return coordinatorRoot();
            case 9:
                return linearRoot();
            case 10:
                return constraintRoot();
            default:
                return constraintRoot();
        }
    }

    public final LinearLayout linearRoot() {
        int type = this.type;
        Object thirdView = this.thirdView;
        // Both branches cast thirdView, which holds the root only when the LinearLayout
        // constructor built this binding.
        switch (type) {
            case 7:
                return (LinearLayout) thirdView;
            default:
                return (LinearLayout) thirdView;
        }
    }

    public final ConstraintLayout constraintRoot() {
        int type = this.type;
        View primaryView = this.primaryView;
        // Every branch casts primaryView; the switch adds nothing beyond the cast, which throws
        // ClassCastException for other root classes.
        switch (type) {
            case 0:
                return (ConstraintLayout) primaryView;
            case 1:
                return (ConstraintLayout) primaryView;
            case 2:
                return (ConstraintLayout) primaryView;
            case 10:
                return (ConstraintLayout) primaryView;
            default:
                return (ConstraintLayout) primaryView;
        }
    }

    public final CoordinatorLayout coordinatorRoot() {
        int type = this.type;
        View primaryView = this.primaryView;
        // Same pattern: primaryView is cast to CoordinatorLayout for any type.
        switch (type) {
            case 3:
                return (CoordinatorLayout) primaryView;
            case 6:
                return (CoordinatorLayout) primaryView;
            default:
                return (CoordinatorLayout) primaryView;
        }
    }

    /** The root as a LinearLayout (linearRoot()). */
    public final LinearLayout getLinearRoot() {
        return linearRoot();
    }

    /** The root as a ConstraintLayout (constraintRoot()). */
    public final ConstraintLayout getConstraintRoot() {
        return constraintRoot();
    }

    /** The root as a CoordinatorLayout (coordinatorRoot()). */
    public final CoordinatorLayout getCoordinatorRoot() {
        return coordinatorRoot();
    }
}
