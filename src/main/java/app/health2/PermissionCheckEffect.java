/*
 * A coroutine body that acts only when the state's onRequestPermission flag is set. It then either
 * launches the multiple-permission request or opens the app settings, and afterwards starts
 * ShowStatusCoroutine on the view model. create copies the captured context, permission state,
 * view model and state holder into a fresh instance, and invoke runs that instance's body straight
 * through. Nothing here suspends, and each path returns Unit.
 */
package app.health2;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import app.notification2.BindingAdapters;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.health.viewmodel.BaseSettingsViewModel;
import app.health.viewmodel.HealthConnectHomeState;
import app.health.viewmodel.HealthConnectHomeViewModel;
import app.health.viewmodel.ShowStatusCoroutine;
import androidx.compose.runtime.State;
import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionCheckEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MultiplePermissionsState $healthState;
    public final State $state;
    public final BaseSettingsViewModel $viewModel;

    public PermissionCheckEffect(MultiplePermissionsState permissionsState, Context context, BaseSettingsViewModel baseSettingsViewModel, State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$healthState = permissionsState;
        this.$context = context;
        this.$viewModel = baseSettingsViewModel;
        this.$state = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionCheckEffect(this.$healthState, this.$context, this.$viewModel, this.$state, continuation);
    }

    /**
     * create ignores obj; the result of invokeSuspend is dropped and Unit is returned once the
     * body has run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PermissionCheckEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; invoke passes Unit, so that call
        // goes through.
        ResultKt.throwOnFailure(obj);
        // The state holder must hold a HealthConnectHomeState; when its onRequestPermission flag
        // is false, nothing happens at all.
        if (((HealthConnectHomeState) this.$state.getValue()).onRequestPermission) {
            int sdkInt = Build.VERSION.SDK_INT;
            Context context = this.$context;
            // Labelled so that a launched request can jump past openAppSettings with break
            // permissionRequest.
            permissionRequest: {
                // Below API level 34 the else branch always opens the app settings.
                if (sdkInt >= 34) {
                    // The first permission that is granted or needs no rationale launches the request,
                    // unless the state's flag is set; every other case opens the app settings
                    MultiplePermissionsState permissionsState = this.$healthState;
                    // An empty list of revoked permissions goes straight to the app settings.
                    List permissions = permissionsState.getRevokedPermissions();
                    if (!permissions.isEmpty()) {
                        Iterator it = permissions.iterator();
                        while (it.hasNext()) {
                            PermissionState permission = (PermissionState) it.next();
                            // Example: with revoked A (rationale wanted) and B (no rationale) and
                            // the group flag false, A is skipped and B launches the request; with
                            // the flag true, B breaks out to the settings.
                            if (!PermissionsUtilKt.isGranted(permission.getStatus()) && PermissionsUtilKt.getShouldShowRationale(permission.getStatus())) {
                                continue;
                            }
                            if (permissionsState.getShouldShowRationale()) {
                                break;
                            }
                            permissionsState.launchMultiplePermissionRequest();
                            break permissionRequest;
                        }
                    }
                    BindingAdapters.openAppSettings(context);
                } else {
                    BindingAdapters.openAppSettings(context);
                }
            }
            // Reached on every path once the flag is set; the view model must be a
            // HealthConnectHomeViewModel, or the cast throws.
            HealthConnectHomeViewModel viewModel = (HealthConnectHomeViewModel) this.$viewModel;
            // launch returns at once, so this body finishes without waiting for
            // ShowStatusCoroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowStatusCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
