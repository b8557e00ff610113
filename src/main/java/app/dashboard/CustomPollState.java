/*
 * Holds the ordered list of CustomPollItem values for one poll; equality and hash are those of the
 * list. The no-argument constructor starts from an empty list, which PollExperienceViewModel uses
 * before any poll is mapped.
 */
package app.dashboard;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CustomPollState {
    public final List customPoll;

    public CustomPollState(List list) {
        Intrinsics.checkNotNullParameter(list, "customPoll");
        this.customPoll = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CustomPollState) && Intrinsics.areEqual(this.customPoll, ((CustomPollState) obj).customPoll);
    }

    @Override
    public final int hashCode() {
        return this.customPoll.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomPollState(customPoll=" + this.customPoll + ")";
    }

    public CustomPollState() {
        this(CollectionsKt.emptyList());
    }
}
