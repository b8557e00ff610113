/*
 * Coroutine body that sends a new password through the ChangePasswordRepository held by a
 * PasswordViewModel and reports the outcome as a result object. It builds the endpoint from the
 * environment base string and a function path formatted with the member id, adds the accessToken
 * and idCentro parameters, and wraps the password in a Password body. It never suspends; the call
 * runs directly inside invokeSuspend.
 */
package app.session2;

import app.api2.ChangePasswordRepository;
import app.booking.ui4.EnvironmentStrings;
import app.prefs.LoginPrefs;
import app.result.ErrorResult;
import app.result.SuccessResult;

import com.zalnerix.common.entities.api.Password;

import java.util.Map;

import android.content.Context;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the PasswordViewModel; invokeSuspend reads only its changePasswordRepository.
     */
    public final PasswordViewModel repository;
    public final String password;

    public PasswordSubmitter(PasswordViewModel viewModel, String pw, Continuation continuation) {
        super(2, continuation);
        this.repository = viewModel;
        this.password = pw;
    }

    public Continuation create(Object object, Continuation continuation) {
        return new PasswordSubmitter(repository, password, continuation);
    }

    public Object invoke(Object object, Object object2) {
        return ((PasswordSubmitter) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        ChangePasswordRepository repo = repository.changePasswordRepository;
        LoginPrefs loginPrefs = repo.loginPrefs;
        Context context = repo.context;
        String password = this.password;
        // This check and throwOnFailure run outside the try, so their failures propagate instead
        // of becoming an ErrorResult.
        Intrinsics.checkNotNullParameter(password, "password");

        try {
            String env = EnvironmentStrings.getEnvironmentString(context, R.string.HOMEGYM_API);

            int id_member = loginPrefs.getIdSocio();

            // The function path comes from a string resource formatted with the member id from
            // loginPrefs and is appended to the environment base.
            String function = env + context.getString(R.string.api_function_getSocio, Integer.valueOf(id_member));
            String access_token = loginPrefs.getAccessToken();
            String idcenter = repo.centerPrefs.getCenterId();
            Map params = MapsKt.mapOf(new Pair("accessToken", access_token), new Pair("idCentro", idcenter));
            Password password2 = new Password(password);

            repo.api.send(function, params, password2);
            // Unit is the success payload; the send's own return value is not used.
            return new SuccessResult(Unit.INSTANCE);
        } catch (Exception exception) {
            return new ErrorResult(exception);
        }
    }
}
