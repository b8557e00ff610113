// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the options of a Google Fit
// client: the signed-in account whose data it reads.
package app.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

public final class AccountOptions {
    public final Context context;
    public final GoogleSignInAccount account;

    public AccountOptions(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = Preconditions.checkNotNull(account);
    }
}
