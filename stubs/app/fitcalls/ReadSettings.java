// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the sessions API's descriptor.
package app.fitcalls;

public final class ReadSettings {
    public static final ReadSettings DEFAULT = new ReadSettings("Fitness.SESSIONS_API");

    public final String name;

    private ReadSettings(String name) {
        this.name = name;
    }
}
