// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the client settings the app
// passes, play-services' default GoogleApi settings.
package app.apiclient;

import com.google.android.gms.common.api.GoogleApi;

public final class Options {
    public static final GoogleApi.Settings DEFAULT = GoogleApi.Settings.DEFAULT_SETTINGS;

    private Options() {
    }
}
