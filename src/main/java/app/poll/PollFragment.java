/*
 * Dialog fragment that shows a poll's answers in a RecyclerView and routes their actions through a
 * PollActionHandler bound to this fragment. pollData has to be set before onViewCreated runs. Only
 * then is a PollAnswersAdapter built, attached to the list, and its pollReceiver registered on the
 * host activity. onDestroyView unregisters that receiver whenever an adapter exists. The handler
 * reads pollData and adapter from this fragment and finishes with closePoll.
 */
package app.poll;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.polls.ResultPollData;

import app.diary3.PollAnswersAdapter;
import bindings.FragmentPollBinding;
import app.bodyfat.ScreenComposables;
import fragment.BaseDialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.booking.ui4.BindingAdapter;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.booking.ui4.BindingAdapterKt;

public final class PollFragment extends BaseDialogFragment {
    public ResultPollData pollData;
    public PollAnswersAdapter adapter;
    public FragmentPollBinding binding;
    /**
     * Created along with the fragment, so it exists before any view. The adapter is handed this
     * same instance.
     */
    public final PollActionHandler actionHandler = new PollActionHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(2132017901);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(2131558586, (ViewGroup) null, false);
        int recyclerViewId = 2131363177;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, recyclerViewId);
        // The RecyclerView is required. If the layout lacks it, a NullPointerException naming the
        // id's resource name is thrown instead of a view being returned.
        if (recyclerView != null) {
            CoordinatorLayout root = (CoordinatorLayout) inflate;
            FragmentPollBinding fragmentPollBinding = new FragmentPollBinding(3, recyclerView, root);
            this.binding = fragmentPollBinding;
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(recyclerViewId)));
    }

    @Override
    public final void onDestroyView() {
        PollAnswersAdapter pollAnswersAdapter = this.adapter;
        if (pollAnswersAdapter != null) {
            // Unregistered on the same activity it was registered on, before the view is torn
            // down. An adapter set in onViewCreated always has its receiver registered there.
            requireActivity().unregisterReceiver(pollAnswersAdapter.pollReceiver);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentPollBinding fragmentPollBinding = this.binding;
        // binding is set in onCreateView. If it is missing, throwUninitializedProperty reports it,
        // and throw null stops execution even if that call returns.
        if (fragmentPollBinding == null) {
            ScreenComposables.throwUninitializedProperty("binding");
            throw null;
        }
        ((RecyclerView) fragmentPollBinding.content).setHasFixedSize(true);
        FragmentPollBinding fragmentPollBinding2 = this.binding;
        if (fragmentPollBinding2 == null) {
            ScreenComposables.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) fragmentPollBinding2.content;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        ResultPollData resultPollData = this.pollData;
        // With no pollData, the list stays without an adapter and no receiver is registered.
        if (resultPollData != null) {
            PollAnswersAdapter pollAnswersAdapter = this.adapter = new PollAnswersAdapter(resultPollData, this.actionHandler);
            FragmentPollBinding fragmentPollBinding3 = this.binding;
            if (fragmentPollBinding3 == null) {
                ScreenComposables.throwUninitializedProperty("binding");
                throw null;
            }
            ((RecyclerView) fragmentPollBinding3.content).setAdapter(pollAnswersAdapter);
            FragmentActivity activity = requireActivity();
            PollAnswersAdapter pollAnswersAdapter2 = this.adapter;
            Intrinsics.checkNotNull(pollAnswersAdapter2);
            IntentFilter filter = new IntentFilter("com.Zaltalin.TgApp.CHECK_POLL");
            // The receiver gets broadcasts whose action matches the filter for as long as it stays
            // registered on the activity.
            BindingAdapterKt.registerReceiverCompat(activity, pollAnswersAdapter2.pollReceiver, filter);
        }
    }

    /** Closes the dialog; with allowStateLoss it may close after the state was saved. */
    public final void closePoll(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
