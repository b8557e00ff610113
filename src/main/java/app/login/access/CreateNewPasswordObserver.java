/*
 * Observes the outcome of the password update and navigation requests on the new-password screen,
 * and which is fixed at construction. Branch 0 receives a Boolean result, closes the loading
 * dialog and shows a ResultDialogFragment built for success or for failure. Any other branch
 * receives a NavigationTarget and moves through the navigation graph. The success and failure
 * dialogs differ in texts and level, and only the success dialog gets an action listener, which
 * also serves as its close action.
 */
package app.login.access;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.actions.ActionDispatcher;
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.notification2.DialogScheduler;
import app.result2.ResultDialogFragment;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import navigation.NavigationTarget;
import kotlin.jvm.internal.Intrinsics;

public final class CreateNewPasswordObserver implements Observer {
    /**
     * Picks the branch in onChanged and so the type obj is cast to: Boolean for 0,
     * NavigationTarget otherwise.
     */
    public final int which;

    public final CreateNewPasswordFragment fragment;

    public CreateNewPasswordObserver(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.which = i;
        this.fragment = createNewPasswordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                // Unboxing throws NullPointerException if the observed value is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CreateNewPasswordFragment createNewPasswordFragment = this.fragment;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment, "this$0");
                // Dismissed before either result dialog appears, whatever the outcome; a null
                // pagerAdapter just skips this.
                DialogScheduler dialogScheduler = createNewPasswordFragment.pagerAdapter;
                if (dialogScheduler != null) {
                    dialogScheduler.dismissDialog();
                }
                if (booleanValue) {
                    // Every constructor field takes its default before the setters below fill it
                    // in.
                    ResultData resultData = new ResultData();
                    resultData.setTitle(createNewPasswordFragment.getString(2131953329));
                    resultData.setSubtitle(createNewPasswordFragment.getString(2131953668));
                    resultData.setText1(createNewPasswordFragment.getString(2131953236));
                    resultData.setText2(createNewPasswordFragment.getString(2131952264));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setLevel(LevelResultScreen.SUCCESS);
                    // One dispatcher serves as both the first button's listener and the close
                    // action, so either path runs the same handling bound to this fragment.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(5, createNewPasswordFragment);
                    resultData.setListener1(actionDispatcher);
                    resultData.setCloseAction(actionDispatcher);
                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    resultDialogFragment.resultData = resultData;
                    // Shown on the child fragment manager, so the dialog belongs to this fragment;
                    // the tag is empty.
                    resultDialogFragment.show(createNewPasswordFragment.getChildFragmentManager(), "");
                    return;
                }
                // On failure the dialog uses the same layout type as success but at error level,
                // with a label for the first button and no listener or close action set on the
                // data.
                ResultData resultData2 = new ResultData();
                resultData2.setTitle(createNewPasswordFragment.getString(2131953217));
                resultData2.setSubtitle(createNewPasswordFragment.getString(2131953527));
                resultData2.setText1(createNewPasswordFragment.getString(2131953229));
                resultData2.setText2(createNewPasswordFragment.getString(2131952263));
                resultData2.setTextButton1(createNewPasswordFragment.getString(2131951785));
                resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData2.setLevel(LevelResultScreen.ERROR);
                ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                resultDialogFragment2.resultData = resultData2;
                resultDialogFragment2.show(createNewPasswordFragment.getChildFragmentManager(), "");
                return;
            default:
                NavigationTarget navigationTarget = (NavigationTarget) obj;
                CreateNewPasswordFragment createNewPasswordFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment2, "this$0");
                // Unlike the account selector's observer, a null target is rejected here instead
                // of showing a toast.
                Intrinsics.checkNotNullParameter(navigationTarget, "action");
                // Only ordinals 3, 4, 5 and 7 act; any other ordinal falls through to the final
                // return and does nothing. Each acting case needs navController to be set, else
                // UninitializedPropertyAccessException is thrown.
                int ordinal = navigationTarget.ordinal();
                if (ordinal == 3) {
                    NavController navController = createNewPasswordFragment2.navController;
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        // Navigates only when the current destination defines the action, since
                        // navigate throws IllegalArgumentException for an action it cannot resolve
                        // from there. A missing action is skipped silently.
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361926) != null) {
                            navController.navigate(2131361926, bundle);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                } else if (ordinal == 4) {
                    NavController navController2 = createNewPasswordFragment2.navController;
                    if (navController2 != null) {
                        Bundle bundle2 = new Bundle();
                        NavDestination destination2 = navController2.getCurrentDestination();
                        if (destination2 != null && destination2.getAction(2131361867) != null) {
                            navController2.navigate(2131361867, bundle2);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                } else if (ordinal != 5) {
                    if (ordinal == 7) {
                        NavController navController3 = createNewPasswordFragment2.navController;
                        if (navController3 != null) {
                            Bundle bundle3 = new Bundle();
                            NavDestination destination3 = navController3.getCurrentDestination();
                            if (destination3 != null && destination3.getAction(2131361868) != null) {
                                navController3.navigate(2131361868, bundle3);
                            }
                            // Ordinal 7 finishes the host activity even when the action was
                            // missing and no navigation happened.
                            Activity activity = createNewPasswordFragment2.getActivity();
                            if (activity != null) {
                                activity.finish();
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                } else {
                    NavController navController4 = createNewPasswordFragment2.navController;
                    if (navController4 != null) {
                        Bundle bundle4 = new Bundle();
                        NavDestination destination4 = navController4.getCurrentDestination();
                        if (destination4 != null && destination4.getAction(2131361869) != null) {
                            navController4.navigate(2131361869, bundle4);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                return;
        }
    }
}
