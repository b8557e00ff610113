/*
 * Reacts to LiveData values for the booking detail screen, with the type field choosing how each
 * value is handled. Type 0 takes a list of booking slots. It hides the progress bar, retitles a
 * cancellation with the first slot's formatted date, installs a new BookingAdapter, then shows the
 * empty view or the list; a null list gives a toast. Any other type takes a Boolean outcome. A
 * booking then gets a success or error result dialog, and other action types trigger the
 * activity's back handling. Both branches read the fragment's binding, which must be initialised
 * before a value arrives or the call throws.
 */
package app.nav.args;

import app.actions.ActionDispatcher;
import app.notification2.BindingAdapters;
import app.notification2.DateLocaleUtils;
import app.result2.ResultDialogFragment;
import inductionbinding.InductionBookingDetailBinding;
import app.view.animation.ViewAnimator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.Toast;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;

import recycler.BookingAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BookingObserver implements Observer {

    // Selects which of the fragment's observers this instance acts as.
    public final int type;
    /**
     * The fragment whose binding, view models, strings and child fragment manager every branch
     * uses; the observer keeps a strong reference to it for as long as it stays registered.
     */
    public final InductionBookingDetailFragment fragment;

    /**
     * n = 0 selects the slot-list handling and any other value selects the Boolean outcome
     * handling, so the same class serves two different LiveData streams.
     */
    public BookingObserver(final InductionBookingDetailFragment inductionBookingDetailFragment, final int n) {
        this.type = n;
        this.fragment = inductionBookingDetailFragment;
    }

    /**
     * The value must match the type: an ArrayList for type 0 and a Boolean otherwise. A mismatched
     * value throws ClassCastException, and a null in the Boolean branch throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final void onChanged(final Object o) {
        final InductionBookingDetailFragment inductionBookingDetailFragment = this.fragment;
        switch (this.type) {
            case 0: {
                final ArrayList list = (ArrayList) o;
                final int defaultInt = InductionBookingDetailFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(inductionBookingDetailFragment, "this$0");
                final InductionBookingDetailBinding binding = inductionBookingDetailFragment.binding;
                // Stays null only when the emitted list is null; the check after the branch uses
                // that to show the error toast.
                Unit unit = null;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is set GONE before the null check, so loading ends even when no
                // list arrives.
                binding.progressBar.setVisibility(8);
                if (list != null) {
                    // The title is rewritten only for a cancellation with at least one slot; for
                    // bookings, or for an empty cancellation list, the existing title text is left
                    // as it is.
                    if (inductionBookingDetailFragment.getBookingDetailViewModel().getActivityData().getType() == BookingActionType.CANCEL_APPOINTMENT && !list.isEmpty()) {
                        final InductionBookingDetailBinding binding2 = inductionBookingDetailFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final Object[] value = new Object[1];
                        // This reads element 0, which the non-empty check above guarantees exists.
                        final String date = ((BookingData) list.get(0)).getDate();
                        final String dateFormat = inductionBookingDetailFragment.getString(2131952854);
                        Intrinsics.checkNotNullExpressionValue(dateFormat, "getString(...)");
                        final String[] dateSymbols = BindingAdapters.getDateSymbols(inductionBookingDetailFragment.requireContext());
                        // The first slot's date is formatted with a pattern from string resources,
                        // the IANA zone from the timetable settings and the locale's date symbols,
                        // so the day shown depends on the configured zone.
                        value[0] = DateLocaleUtils.formatLocalDate(date, dateFormat, inductionBookingDetailFragment.getTimetableViewModel().settings.getTimeZone().getZoneIana(), dateSymbols);
                        // The formatted date is the only format argument of the title string.
                        final String title = inductionBookingDetailFragment.getString(2131952545, value);
                        binding2.tvSelectCoach.setText(title);
                    }
                    final InductionBookingDetailBinding binding3 = inductionBookingDetailFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final BookingAction bookingAction = inductionBookingDetailFragment.getBookingDetailViewModel().getActivityData();
                    // A new item listener bound to the fragment is created for every emission.
                    final BookingListener bookingItemListener = new BookingListener(inductionBookingDetailFragment);
                    final InductionBookingDetailBinding binding4 = inductionBookingDetailFragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each emission builds a fresh adapter from the list, the current booking
                    // action and the primary and secondary colours. setAdapter replaces the
                    // previous adapter, so the list is rebound from scratch rather than updated in
                    // place.
                    final BookingAdapter adapter = new BookingAdapter((ArrayList<BookingData>) list, bookingAction, bookingItemListener, inductionBookingDetailFragment.getTimetableViewModel().settings.colors.getPrimaryColor(), inductionBookingDetailFragment.getTimetableViewModel().settings.colors.getSecondaryColor());
                    binding3.rvSlotsGroup.setAdapter(adapter);
                    // An empty list still gets its empty adapter, and then the empty view is made
                    // VISIBLE; a non-empty list is animated in with ViewAnimator.showGroup
                    // instead.
                    if (list.isEmpty()) {
                        final InductionBookingDetailBinding binding5 = inductionBookingDetailFragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.emptyView.setVisibility(0);
                    }
                    else {
                        final InductionBookingDetailBinding binding6 = inductionBookingDetailFragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final RecyclerView listView = binding6.rvSlotsGroup;
                        Intrinsics.checkNotNullExpressionValue(listView, "rvBookingDetailList");
                        ViewAnimator.showGroup(listView);
                    }
                    // Marks the list as handled so the toast below is skipped.
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    // Reached only for a null list; a duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(inductionBookingDetailFragment.getContext(), 2131952861, 0).show();
                }
                return;
            }
            default: {
                final boolean success = (Boolean) o;
                final int defaultInt = InductionBookingDetailFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(inductionBookingDetailFragment, "this$0");
                // Only BOOK_APPOINTMENT shows a result dialog; every other action type goes to the
                // back handling on success.
                if (success) {
                    if (inductionBookingDetailFragment.getBookingDetailViewModel().getActivityData().getType() == BookingActionType.BOOK_APPOINTMENT) {
                        // Every argument takes its default before
                        // the setters run.
                        final ResultData resultData = new ResultData();
                        resultData.setTitle(inductionBookingDetailFragment.getString(2131952655));
                        resultData.setSubtitle(inductionBookingDetailFragment.getString(2131952546));
                        resultData.setText1(inductionBookingDetailFragment.getString(2131952547));
                        resultData.setText2(inductionBookingDetailFragment.getString(2131952544));
                        resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                        resultData.setLevel(LevelResultScreen.SUCCESS);
                        // One ActionDispatcher instance is both the first button's listener and
                        // the close action, so pressing the button and closing the dialog lead to
                        // the same dispatcher action (type 4).
                        final ActionDispatcher dispatcher = new ActionDispatcher(4, inductionBookingDetailFragment);
                        resultData.setListener1(dispatcher);
                        resultData.setCloseAction(dispatcher);
                        final ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                        resultDialogFragment.resultData = resultData;
                        // Shown through the child fragment manager with an empty tag, so the
                        // dialog is attached to this fragment rather than directly to the
                        // activity.
                        resultDialogFragment.show(inductionBookingDetailFragment.getChildFragmentManager(), "");
                    }
                    else {
                        // getActivity returns null once the fragment is detached, and then nothing
                        // happens; the same holds if no dispatcher is returned.
                        final ComponentActivity activity = inductionBookingDetailFragment.getActivity();
                        if (activity != null) {
                            final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                            if (dispatcher != null) {
                                dispatcher.onBackPressed();
                            }
                        }
                    }
                }
                else if (inductionBookingDetailFragment.getBookingDetailViewModel().getActivityData().getType() == BookingActionType.BOOK_APPOINTMENT) {
                    final ResultData resultData = new ResultData();
                    resultData.setTitle(inductionBookingDetailFragment.getString(2131953217));
                    resultData.setSubtitle(inductionBookingDetailFragment.getString(2131953527));
                    resultData.setText1(inductionBookingDetailFragment.getString(2131952603));
                    resultData.setText2(inductionBookingDetailFragment.getString(2131952604));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setLevel(LevelResultScreen.ERROR);
                    final ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                    resultDialogFragment2.resultData = resultData;
                    resultDialogFragment2.show(inductionBookingDetailFragment.getChildFragmentManager(), "");
                }
                else {
                    // For non-booking actions a failure navigates back exactly like a success.
                    final ComponentActivity activity = inductionBookingDetailFragment.getActivity();
                    if (activity != null) {
                        final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                }
                return;
            }
        }
    }
}
