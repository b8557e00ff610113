/*
 * Shows the given account in a dialog whose body is a Compose UI, passing the content lambda both
 * the account and the fragment itself. The account and callback fields must be set before onCreate
 * runs. A missing account, a missing callback, or a null or blank token shows a long toast and
 * closes the dialog.
 */
package app.account;

//region needs app/ui/compose/ComposeContentLambda.kt
import app.ui.compose.ComposeContentLambda;
//endregion

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import com.zalnerix.common.entities.api.login.Account;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;


public final class AccountFragment extends DialogFragment {
    public Account account;
    public Function1 callback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String token;
        super.onCreate(savedInstanceState);
        if (this.account != null) {
            token = this.account.getToken();
        } else {
            token = null;
        }
        // isBlank makes an empty or whitespace-only token count as missing.
        if ((token == null || StringsKt.isBlank(token)) || this.callback == null) {
            Toast.makeText(requireContext(), 2131952861, 1).show();
            dismiss();
        }
        // The style is set here, before the dialog and its view are built.
        setStyle(DialogFragment.STYLE_NORMAL, 2132017901);
        if (this.account == null) {
            dismiss();
        }
    }

    //region needs app/ui/compose/ComposeContentLambda.kt
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context contextRequireContext = inflater.getContext();
        final ComposeView composeView = new ComposeView(contextRequireContext);
        Unit result = null;
        Account hostAccount = this.account;
        if (hostAccount != null) {
            ComposeContentLambda content = new ComposeContentLambda(hostAccount, 15, this);
            Object ignored = Unit.INSTANCE;
            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-963355483, true, content));
            // result stays null only when there is no account, which drives the dismiss below.
            result = Unit.INSTANCE;
        }
        // Without an account there is nothing to show.
        if (result == null) {
            dismiss();
        }
        // The ComposeView is returned even when the dialog has just been dismissed.
        return composeView;
    }
    //endregion
}
