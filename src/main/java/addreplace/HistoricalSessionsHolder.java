/*
 * Keeps a reference to the historical sessions fragment and adds no behaviour of its own.
 */
package addreplace;

import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;

public final class HistoricalSessionsHolder {
    public final HistoricalSessionsFragment fragment;

    public HistoricalSessionsHolder(HistoricalSessionsFragment historicalSessionsFragment) {
        this.fragment = historicalSessionsFragment;
    }
}
