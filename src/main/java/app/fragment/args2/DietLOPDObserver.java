/*
 * Handles two LiveData streams of the LOPD fragment, chosen by the int given at construction. Type
 * 0 shows the content frame and starts loading today's diet. Any other type handles the loaded
 * DietTodayData. For error code 6004 or 6005, the fragment navigates along one action when its
 * generateDiet argument is true, and otherwise hides the frame and shows an info dialog. Any other
 * result, including one with no error code, navigates along a second action with a null "dietDay".
 * Null data takes the dialog path.
 */
package app.fragment.args2;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;
import com.zalnerix.diet.ui.fragments.DietLOPDFragment;

import java.io.Serializable;

import app.databinding2.HeaderActionBinding;
import app.diary.DietTodayLoader;
import app.diary.DietTodayViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DietLOPDObserver implements Observer {
    public final int type;
    public final DietLOPDFragment fragment;

    public DietLOPDObserver(DietLOPDFragment dietLOPDFragment, int i) {
        this.type = i;
        this.fragment = dietLOPDFragment;
    }

    /**
     * The emitted Boolean is ignored. The frame shown here is hidden again only on the dialog
     * paths; both navigation paths leave it visible.
     */
    static void startDietTodayLoad(DietLOPDFragment dietLOPDFragment, Boolean bool) {
        int i = DietLOPDFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
        HeaderActionBinding binding = dietLOPDFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.contentFrame.setVisibility(0);
        DietTodayViewModel viewModel = dietLOPDFragment.getLopdViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DietTodayLoader(viewModel, null));
    }

    static void onDietTodayLoaded(DietLOPDFragment dietLOPDFragment, DietTodayData dietTodayData) {
        int i = DietLOPDFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(dietLOPDFragment, "this$0");
        if (dietTodayData != null) {
            Integer codeError = dietTodayData.getCodeError();
            // Both codes are compared only when non-null, so a null code falls to the navigation
            // branch at the else.
            if ((codeError != null && codeError.intValue() == 6004) || (codeError != null && codeError.intValue() == 6005)) {
                // sharedViewModel lazily holds the fragment's DietLOPDFragmentArgs, and its
                // generateDiet flag picks between navigating and showing the dialog.
                if (((DietLOPDFragmentArgs) dietLOPDFragment.sharedViewModel.getValue()).generateDiet) {
                    NavController navController = dietLOPDFragment.navController;
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        NavDestination destination = navController.getCurrentDestination();
                        // Navigates only when the current destination defines the action;
                        // otherwise nothing happens and the frame stays visible.
                        if (!(destination == null || destination.getAction(2131361961) == null)) {
                            navController.navigate(2131361961, bundle);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                } else {
                    HeaderActionBinding binding = dietLOPDFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.contentFrame.setVisibility(8);
                    String message = dietLOPDFragment.O(2131953165);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    dietLOPDFragment.showInfoDialog(message, dietLOPDFragment.O(2131952665));
                }
            } else {
                NavController navController2 = dietLOPDFragment.navController;
                if (navController2 != null) {
                    NavDestination destination2 = navController2.getCurrentDestination();
                    if (!(destination2 == null || destination2.getAction(2131361959) == null)) {
                        Bundle bundle2 = new Bundle();
                        // Stores an explicit null under "dietDay" when DietViewData is Parcelable
                        // or Serializable. DietFragmentArgs.fromBundle then finds the key and
                        // reads null, the same result as a missing key.
                        if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                            bundle2.putParcelable("dietDay", null);
                        } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                            bundle2.putSerializable("dietDay", null);
                        }
                        navController2.navigate(2131361959, bundle2);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
            }
        } else {
            // Null data hides the frame and shows the same dialog as the error branch when
            // generateDiet is false.
            HeaderActionBinding binding2 = dietLOPDFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.contentFrame.setVisibility(8);
            String message2 = dietLOPDFragment.O(2131953165);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
            dietLOPDFragment.showInfoDialog(message2, dietLOPDFragment.O(2131952665));
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DietLOPDObserver.startDietTodayLoad(this.fragment, (Boolean) obj);
                return;
            default:
                DietLOPDObserver.onDietTodayLoaded(this.fragment, (DietTodayData) obj);
                return;
        }
    }
}
