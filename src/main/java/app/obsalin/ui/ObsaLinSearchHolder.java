/*
 * Holds the views and filter state of the list's search header row. ObsaLinAdapter creates it with
 * a map of objectives and binds its buttons and text watcher. ObsaLinClickListener reads the map
 * to build the selector dialog. ObjectiveSelectorListener writes selectedObjectiveId and the
 * label, then reports the id and the text of etObsaLin to the screen. Delegate and child fragment
 * manager are checked for null at construction, but the objectives map is not.
 */
package app.obsalin.ui;

import app.bodyfat.ScreenComposables;
import app.databinding3.FragmentObsaLinListBinding;
import app.databinding3.TextFieldRowBinding;


import androidx.fragment.app.FragmentManager;

import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ObsaLinSearchHolder extends RecyclerView.ViewHolder {
    /**
     * Used to show the objective selector dialog.
     */
    public final FragmentManager childFragmentManager;
    public final FragmentObsaLinListBinding binding;
    public final ObsaLinDelegate delegate;
    public final TextInputEditText etObsaLin;
    /**
     * Passed to the selector dialog when it is created.
     */
    public final int mode;
    /**
     * Objective id to name, holding only objectives that have at least one template, as built by
     * ObsaLinAdapter.
     */
    public final Map objectives;
    public Timer timer;
    // -1 means no objective filter is selected
    public int selectedObjectiveId;

    public ObsaLinSearchHolder(ObsaLinDelegate delegate, HashMap objectives, FragmentManager childFragmentManager, FragmentObsaLinListBinding binding, int mode) {
        super((LinearLayout) binding.root);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(childFragmentManager, "childFragmentManager");
        this.delegate = delegate;
        this.objectives = objectives;
        this.childFragmentManager = childFragmentManager;
        this.binding = binding;
        this.mode = mode;
        // The search field is taken from the nested text row binding once and kept for the
        // holder's lifetime.
        TextInputEditText textInputEditText = (TextInputEditText) ((TextFieldRowBinding) binding.frameTemplateSearch).editText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "etObsaLin");
        this.etObsaLin = textInputEditText;
        // Starts with no objective filter.
        this.selectedObjectiveId = -1;
    }
}
