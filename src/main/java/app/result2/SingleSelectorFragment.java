/*
 * Dialog that lists string options under a toolbar. Callers set title, items, listener and
 * optionally themeColorOverride on the fields before the view is created. onCreateView binds the
 * RecyclerView and ToolbarComponent by hand. onViewCreated sets the toolbar title and back button,
 * then attaches a SingleSelectorAdapter with a linear layout.
 */
package app.result2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.ui.ToolbarComponent;

import app.databinding3.TextFieldRowBinding;
import androidx.fragment.app.DialogFragment;
import textinput.IndexedClickListener;
import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectorFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public TextFieldRowBinding binding;
    /**
     * Optional. When null, the toolbar title is left untouched.
     */
    public String title;
    /**
     * Starts empty, so a list that is never set shows no rows.
     */
    public ArrayList<String> items = new ArrayList<>();
    public Integer themeColorOverride;
    /**
     * Passed unchanged to the adapter, and from there to each row's click handler.
     */
    public SingleSelectorListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, 2132017901);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(2131558642, (ViewGroup) null, false);
        // missingId tracks which id is being looked up, so the exception below names the first
        // view not found. For example, it names the toolbar's id when the list exists but the
        // toolbar does not.
        int missingId = 2131363185;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363185);
        if (recyclerView != null) {
            missingId = 2131363448;
            ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(inflate, 2131363448);
            if (toolbarComponent != null) {
                // The list is stored as secondView and the toolbar as thirdView, and onViewCreated
                // casts them back.
                binding = new TextFieldRowBinding((CoordinatorLayout) inflate, recyclerView,
                        toolbarComponent, 3);
                return binding.getCoordinatorRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        String str = this.title;
        if (str != null) {
            TextFieldRowBinding textFieldRowBinding = this.binding;
            if (textFieldRowBinding != null) {
                ((ToolbarComponent) textFieldRowBinding.thirdView).setTitle(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The toolbar's back button gets an IndexedClickListener bound to this fragment.
        TextFieldRowBinding textFieldRowBinding2 = this.binding;
        if (textFieldRowBinding2 != null) {
            ((ToolbarComponent) textFieldRowBinding2.thirdView).getToolbarBinding().backButton.setOnClickListener(new IndexedClickListener(9, this));
            TextFieldRowBinding textFieldRowBinding3 = this.binding;
            if (textFieldRowBinding3 != null) {
                ((RecyclerView) textFieldRowBinding3.secondView).setHasFixedSize(true);
                TextFieldRowBinding textFieldRowBinding4 = this.binding;
                if (textFieldRowBinding4 != null) {
                    RecyclerView listView = (RecyclerView) textFieldRowBinding4.secondView;
                    requireContext();
                    listView.setLayoutManager(new LinearLayoutManager(requireContext()));
                    TextFieldRowBinding textFieldRowBinding5 = this.binding;
                    if (textFieldRowBinding5 != null) {
                        RecyclerView recyclerView = (RecyclerView) textFieldRowBinding5.secondView;

                        ArrayList<String> arrayList = this.items;
                        SingleSelectorListener singleSelectorListener = this.listener;
                        // When no override is set, this uses the same fallback color resource as
                        // the other two dialogs in this package.
                        int themeColor = themeColorOverride != null ? themeColorOverride :
                                ContextCompat.getColor(requireContext(), 2131099771);

                        // Items and listener are handed over as they are now, so reassigning the
                        // fields later does not reach this adapter.
                        recyclerView.setAdapter(new SingleSelectorAdapter(arrayList,
                                singleSelectorListener, themeColor));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
