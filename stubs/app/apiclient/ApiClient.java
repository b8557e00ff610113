// Part of the Google Fit stand-in (see app/history/HistoryClient.java): a Google Fit API client
// of one signed-in account; reads go through its history client.
package app.apiclient;

import app.history.HistoryClient;

public abstract class ApiClient {
    public final HistoryClient historyClient;

    protected ApiClient(HistoryClient historyClient) {
        this.historyClient = historyClient;
    }
}
