package app.account;

import app.ui.compose.ComposeContentLambda;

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
import kotlin.text.StringsKt;


public final class AccountFragment extends DialogFragment {
    public Account account;
    public Function1 callback;

    @Override
    public final void a0(Bundle savedInstanceState) {
        String token;
        super.a0(savedInstanceState);
        if (this.account != null) {
            token = this.account.getToken();
        } else {
            token = null;
        }
        // A missing or blank token, or no callback, shows a long toast and closes the fragment.
        if ((token == null || StringsKt.isBlank(token)) || this.callback == null) {
            Toast.makeText(s0(), 2131952861, 1).show();
            x0(false, false);
        }
        B0(2132017901);
        // A null account also reached the check above, so x0 can be called twice in that case.
        if (this.account == null) {
            x0(false, false);
        }
    }

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        Context contextRequireContext = inflater.getContext();
        final ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
        Unit result = null;
        Account hostAccount = this.account;
        if (hostAccount != null) {
            // Content is set only when an account exists; result stays null otherwise.
            ComposeContentLambda content = new ComposeContentLambda(hostAccount, 15, this);
            Object ignored = Unit.INSTANCE;
            composeView.setContent(new ComposableLambdaKt.composableLambdaInstance(-963355483, true, content));
            result = Unit.INSTANCE;
        }
        // Without an account there is nothing to show.
        if (result == null) {
            x0(false, false);
        }
        // The view is returned even when the fragment is being closed, so the inflater always gets
        // a non-null view.
        return composeView;
    }
}
