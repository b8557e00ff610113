/*
 * Sets up a header row for a list: the holder roots itself on the binding's root group, titles the
 * toolbar from a string resource, wires the back button to a click listener, and shows the search
 * field only when the list is long enough to be worth filtering.
 */
package app.clicklisteners;

import textinput.SwitchingTextWatcher;
import app.callbacks.IndexedClickListener;
import app.databinding3.CoordinatorPanelBinding;
import delegates.ProfessionalListDelegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.R;
import com.zalnerix.common.component.SearchComponent;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.recyclerview.widget.RecyclerView;


public final class SearchToolbarHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_DEFAULT = 0;

    public final CoordinatorPanelBinding binding;

    public final ProfessionalListDelegate delegate;

    public SearchToolbarHolder(CoordinatorPanelBinding binding, ProfessionalListDelegate delegate, int itemCount) {
        // The root group must be a ConstraintLayout, or this cast throws ClassCastException before
        // any field is set.
        super((ConstraintLayout) binding.rootGroup);
        ViewGroup rootGroup = binding.rootGroup;
        int variant = binding.type;
        ConstraintLayout layout;
        switch (variant) {
            case 0:
                layout = (ConstraintLayout) rootGroup;
                break;
            default:
                layout = (ConstraintLayout) rootGroup;
                break;
        }
        this.binding = binding;
        this.delegate = delegate;
        ToolbarComponent toolbarComponent = (ToolbarComponent) binding.fifthView;
        View view;
        switch (variant) {
            case 0:
                view = (ConstraintLayout) rootGroup;
                break;
            default:
                view = (ConstraintLayout) rootGroup;
                break;
        }
        String string = view.getContext().getString(R.string.title_blocked_user);
        toolbarComponent.setTitle(string);
        // Back presses go to IndexedClickListener with index 6 and this holder as its target.
        toolbarComponent.getToolbarBinding().btnBack.setOnClickListener(new IndexedClickListener(6, this));
        SearchComponent searchComponent = (SearchComponent) binding.firstView;
        // Search appears for five or more items; an item count of 4 leaves the field GONE (8) with
        // no watcher attached, while 5 attaches the watcher and makes it VISIBLE (0).
        if (itemCount >= 5) {
            // Text changes feed SwitchingTextWatcher with index 3 to filter the list.
            SwitchingTextWatcher chatRepository = new SwitchingTextWatcher(3, this);
            ((TextInputEditText) searchComponent.binding.inputView).addTextChangedListener(chatRepository);
            searchComponent.setVisibility(0);
        } else {
            searchComponent.setVisibility(8);
        }
    }
}
