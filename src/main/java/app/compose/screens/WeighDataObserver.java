/*
 * Observes scale events on the weighing screen, each arriving as a Pair of an ActionType and an
 * optional payload. The int mode chosen at construction decides how they are handled: mode 0
 * expects a WeightData payload and every other mode a WeightDataPro payload. The first ActionType
 * constant disconnects in mode 0 but only resets the scale state otherwise. The second carries a
 * measurement that leads to the matching details screen, the third resets the scan UI, and later
 * constants are ignored. Branching is on ordinal, so the declaration order of ActionType is part
 * of this contract.
 */
package app.compose.screens;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;

import android.app.Application;

import androidx.lifecycle.Observer;

import app.actions2.ActionType;

import app.bodyfat.ScreenComposables;

import app.weight.BasculeViewModel;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType;
import com.zalnerix.health.R;
import com.zalnerix.health.ui.fragments.WeighFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WeighDataObserver implements Observer {

    /**
     * 0 selects the standard WeightData handling; any other value selects the pro handling.
     */
    public final int mode;
    public final WeighFragment fragment;

    public WeighDataObserver(WeighFragment weighFragment, int i) {
        this.mode = i;
        this.fragment = weighFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        WeighFragment weighFragment = this.fragment;
        // The unchecked cast means a value that is not a Pair fails here with ClassCastException
        // before any mode is considered.
        Pair pair = (Pair) obj;
        switch (i) {
            case 0:
                int stable = WeighFragment.$stable;
                Intrinsics.checkNotNullParameter(weighFragment, "this$0");
                Intrinsics.checkNotNullParameter(pair, "data");
                // Ordinal 0 means disconnect, 1 means show the measurement and 2 means reset the
                // scan UI. A null first element fails on the ordinal call.
                int ordinal = ((ActionType) pair.getFirst()).ordinal();
                if (ordinal == 0) {
                    BasculeViewModel basculeViewModel = weighFragment.getConnectionViewModel();
                    // requireActivity throws if the fragment is not attached, so a disconnect
                    // event arriving after detachment ends in an exception.
                    Application application = weighFragment.requireActivity().getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    basculeViewModel.disconnect(application);
                    return;
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    weighFragment.resetScanUi();
                    return;
                }
                WeightData weightData = (WeightData) pair.getSecond();
                if (weightData != null) {
                    weighFragment.getScaleViewModel().resetState();
                    NavController navController = weighFragment.navController;
                    if (navController == null) {
                        ScreenComposables.throwUninitialized("navController");
                        throw null;
                    }
                    WeightDetailsType weightDetailsType = WeightDetailsType.BASCULE;
                    Intrinsics.checkNotNullParameter(weightDetailsType, "weightDetailsType");
                    ActionToWeightDetails actionToWeightDetails = new ActionToWeightDetails(weightData, weightDetailsType);
                    NavDestination backStackEntry = navController.getCurrentDestination();
                    // Navigation happens only if the current destination offers the details
                    // action. Otherwise the reading is dropped after the state reset and nothing
                    // else happens.
                    if (backStackEntry != null && backStackEntry.getAction(R.id.actionToWeightDetails) != null) {
                        navController.navigate(actionToWeightDetails);
                    }
                } else {
                    // unit doubles as a flag. It stays non-null when a payload was handled and
                    // becomes null when the payload was missing, which the check below turns into
                    // a scan UI reset.
                    unit = null;
                }
                if (unit == null) {
                    weighFragment.resetScanUi();
                    return;
                }
                return;
            default:
                int stable2 = WeighFragment.$stable;
                Intrinsics.checkNotNullParameter(weighFragment, "this$0");
                Intrinsics.checkNotNullParameter(pair, "data");
                int ordinal2 = ((ActionType) pair.getFirst()).ordinal();
                if (ordinal2 == 0) {
                    weighFragment.getScaleViewModel().resetState();
                    return;
                }
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        return;
                    }
                    weighFragment.resetScanUi();
                    return;
                }
                WeightDataPro weightDataPro = (WeightDataPro) pair.getSecond();
                if (weightDataPro != null) {
                    weighFragment.getScaleViewModel().resetState();
                    NavController navController2 = weighFragment.navController;
                    if (navController2 == null) {
                        ScreenComposables.throwUninitialized("navController");
                        throw null;
                    }
                    ActionWeightDetailsPro actionWeightDetailsPro = new ActionWeightDetailsPro(weightDataPro);
                    NavDestination backStackEntry2 = navController2.getCurrentDestination();
                    // The id looked up on the current destination here is
                    // R.id.proWeightDetailsFragment. If the destination has no action with that
                    // id, the pro reading is not shown.
                    if (backStackEntry2 != null && backStackEntry2.getAction(R.id.proWeightDetailsFragment) != null) {
                        navController2.navigate(actionWeightDetailsPro);
                    }
                } else {
                    unit = null;
                }
                if (unit == null) {
                    weighFragment.resetScanUi();
                    return;
                }
                return;
        }
    }
}
