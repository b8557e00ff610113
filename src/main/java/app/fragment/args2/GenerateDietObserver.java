/*
 * Handles two LiveData streams of the diet-generation fragment, chosen by the int given at
 * construction. Type 0 receives the generation result: success navigates along an action with a
 * null "dietDay"; failure hides the content frame and shows a ResultDialogFragment at error level
 * carrying the result's error message. Any other type fills the weight input, or when no weight
 * data arrives sets the field's hint instead. Both handlers throw
 * UninitializedPropertyAccessException when binding or navController has not been set.
 */
package app.fragment.args2;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.StateGenerationDiet;
import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;

import java.io.Serializable;
import java.util.Arrays;

import app.actions.ActionDispatcher;
import app.databinding2.EditFormBinding;
import app.result2.ResultDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateDietObserver implements Observer {
    public final int type;
    public final GenerateDietFragment fragment;

    public GenerateDietObserver(GenerateDietFragment generateDietFragment, int i) {
        this.type = i;
        this.fragment = generateDietFragment;
    }

    static void onDietGenerated(GenerateDietFragment generateDietFragment, StateGenerationDiet stateGenerationDiet) {
        int i = GenerateDietFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
        Intrinsics.checkNotNullParameter(stateGenerationDiet, "result");
        // A true status is the only success path; false leads to the error dialog.
        if (stateGenerationDiet.getStatus()) {
            NavController navController = generateDietFragment.navController;
            if (navController != null) {
                NavDestination destination = navController.getCurrentDestination();
                // Navigates only when the current destination defines the action; otherwise a
                // successful result does nothing.
                if (!(destination == null || destination.getAction(2131361959) == null)) {
                    Bundle bundle = new Bundle();
                    if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                        bundle.putParcelable("dietDay", (Parcelable) null);
                    } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                        bundle.putSerializable("dietDay", null);
                    }
                    navController.navigate(2131361959, bundle);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        } else {
            EditFormBinding binding = generateDietFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.contentFrame.setVisibility(8);
            // The dialog's data is built fully and assigned to the dialog's resultData field
            // before show is called with an empty tag on the child fragment manager.
            ResultData resultData = new ResultData();
            resultData.setTitle(generateDietFragment.getString(2131953217));
            resultData.setSubtitle(generateDietFragment.getString(2131953527));
            resultData.setType(TypeResultScreen.DOUBLE_TEXT);
            resultData.setText1(generateDietFragment.getString(2131952260));
            // The second text line is the message carried by the failed result itself, and the
            // other texts are fixed strings.
            resultData.setText2(stateGenerationDiet.getErrorMessage());
            resultData.setTextButton1(generateDietFragment.getString(2131951785));
            resultData.setLevel(LevelResultScreen.ERROR);
            // The first button's listener is an ActionDispatcher built with selector 1 and this
            // fragment.
            resultData.setListener1(new ActionDispatcher(1, generateDietFragment));
            ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
            resultDialogFragment.resultData = resultData;
            resultDialogFragment.show(generateDietFragment.getChildFragmentManager(), "");
        }
    }

    static void showCurrentWeight(GenerateDietFragment generateDietFragment, CurrentWeightData currentWeightData) {
        Unit unit;
        int i = GenerateDietFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
        EditFormBinding binding = generateDietFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The content frame is hidden before either branch runs, so it is gone whether or not a
        // weight arrived.
        binding.contentFrame.setVisibility(8);
        if (currentWeightData != null) {
            // The weight is turned into text by formatDecimals with 1 as its first argument and
            // written into cityInput.
            String weight = utils.FormatDecimalsKt.formatDecimals(1, currentWeightData.getWeight());
            EditFormBinding editFormBinding = generateDietFragment.binding;
            if (editFormBinding != null) {
                editFormBinding.cityInput.setText(weight);
                unit = Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            unit = null;
        }
        // unit is null only when no weight data arrived. In that case the hint is the string
        // resource and the regional kilograms text joined by one space: with a label "A" and a
        // unit "kg", the result is "A kg".
        if (unit == null) {
            EditFormBinding editFormBinding2 = generateDietFragment.binding;
            if (editFormBinding2 != null) {
                String hint = String.format("%s %s", Arrays.copyOf(new Object[]{generateDietFragment.getString(2131953722), generateDietFragment.getViewModel().settingsRepository.getRegionalConfiguration().getKilogramsText()}, 2));
                editFormBinding2.cityLayout.setHint(hint);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                GenerateDietObserver.onDietGenerated(this.fragment, (StateGenerationDiet) obj);
                return;
            default:
                GenerateDietObserver.showCurrentWeight(this.fragment, (CurrentWeightData) obj);
                return;
        }
    }
}
