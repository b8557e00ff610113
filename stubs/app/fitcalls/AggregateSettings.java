// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the history API's descriptor.
package app.fitcalls;

public final class AggregateSettings {
    public static final AggregateSettings DEFAULT = new AggregateSettings("Fitness.HISTORY_API");

    public final String name;

    private AggregateSettings(String name) {
        this.name = name;
    }
}
