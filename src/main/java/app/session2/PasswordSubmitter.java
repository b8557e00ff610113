package app.session2;

import app.api2.PasswordRepository;
import app.booking.ui4.BookingComposables;
import app.prefs.LoginPrefs;
import app.result.ErrorResult;
import app.result.SuccessResult;

import com.zalnerix.common.entities.api.Password;

import java.util.Map;

import android.content.Context;

/**
 * Sends the password to the member endpoint in the background and returns a success or error
 * result.
 */
public final class PasswordSubmitter extends fh.i_2 implements mh.e_2 {
    public final PasswordViewModel repository;
    public final String password;

    public PasswordSubmitter(PasswordViewModel viewModel, String pw, dh.e_2 continuation) {
        super(2, continuation);
        this.repository = viewModel;
        this.password = pw;
    }

    public dh.e_2 create(Object object, dh.e_2 continuation) {
        return new PasswordSubmitter(repository, password, continuation);
    }

    public Object invoke(Object object, Object object2) {
        return ((PasswordSubmitter) create((velvevio.E_2) object, (dh.e_2) object2)).invokeSuspend(Zg.A_2.a);
    }

    public Object invokeSuspend(Object object) {
        eh.a_2 coroutineSingletons = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(object);
        PasswordRepository repo = repository.repository;
        LoginPrefs loginPrefs = repo.loginPrefs;
        Context context = repo.context;
        String password = this.password;
        // This check runs outside the try block, so a null password throws rather than returning
        // an ErrorResult.
        Bf.g_2.j0(password, "password");

        try {
            String env = BookingComposables.getEnvironmentString(context, R.string.HOMEGYM_API);

            // The member id is formatted into the getSocio path of the API function.
            int id_member = loginPrefs.getIdSocio();

            String function = env + context.getString(R.string.api_function_getSocio, Integer.valueOf(id_member));
            String access_token = loginPrefs.getAccessToken();
            String idcenter = repo.centerPrefs.getCenterId();
            // The access token and center id go as parameters alongside the password body.
            Map params = ah.C_2.u0(new Zg.j_2("accessToken", access_token), new Zg.j_2("idCentro", idcenter));
            Password password2 = new Password(password);

            // Success is returned only if send does not throw.
            repo.api.send(function, params, password2);
            return new SuccessResult(Zg.A_2.a);
        } catch (Exception exception) {
            return new ErrorResult(exception);
        }
    }
}
