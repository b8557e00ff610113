/*
 * Handles the completion of a Task that yields a token string. On success with a non-null result,
 * it stores the token in the register-token preferences and then launches a ResultTokenLauncher
 * coroutine in the view model's scope with the same token. Failed tasks and null results are
 * ignored and leave the preferences untouched.
 */
package app.home.compose;

import androidx.lifecycle.ViewModelKt;

import app.api2.RegisterTokenRequest;
import app.bodyfat.ScreenComposables;
import app.prefs.RegisterTokenPrefs;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FcmTokenListener implements OnCompleteListener {

    public final HomeViewModel viewModel;

    public FcmTokenListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(Task task) {
        HomeViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            if (str != null) {
                RegisterTokenRequest registerTokenRepository = viewModel.registerTokenRepository;
                // getClass() only forces a NullPointerException if the repository is null, before
                // its preference store is touched.
                registerTokenRepository.getClass();
                RegisterTokenPrefs registerFirebasePreference = registerTokenRepository.registerFirebasePreference;
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // any read of this key after this line sees the new token.
                registerFirebasePreference.preferences.edit().putString(registerFirebasePreference.tokenKey, str).apply();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultTokenLauncher(viewModel, str, null));
            }
        }
    }
}
