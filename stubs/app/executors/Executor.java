// Part of the Google Fit stand-in (see app/history/HistoryClient.java): the executor type of
// app.tasks.Executors.DEFAULT, a java.util.concurrent.Executor.
package app.executors;

public interface Executor extends java.util.concurrent.Executor {
}
