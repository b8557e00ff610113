// Part of the Google Fit stand-in (see app/history/HistoryClient.java): a Google Fit client of the
// history API (AggregateSettings) or the sessions API (ReadSettings) for one account; both read
// through the account's history client.
package app.fitness;

import android.content.Context;

import app.apiclient.ApiClient;
import app.fitcalls.AggregateSettings;
import app.fitcalls.ReadSettings;
import app.history.HistoryClient;

import com.google.android.gms.common.api.GoogleApi;

public final class GoogleFitClient extends ApiClient {
    public final String apiName;
    public final GoogleApi.Settings settings;

    public GoogleFitClient(Context context, AggregateSettings api, AccountOptions options, GoogleApi.Settings settings) {
        super(new HistoryClient(context.getApplicationContext(), options.account));
        this.apiName = api.name;
        this.settings = settings;
    }

    public GoogleFitClient(Context context, ReadSettings api, AccountOptions options, GoogleApi.Settings settings) {
        super(new HistoryClient(context.getApplicationContext(), options.account));
        this.apiName = api.name;
        this.settings = settings;
    }
}
