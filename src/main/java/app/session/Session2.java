/*
 * Immutable value holding one session record: generator and identifier strings, a start time and
 * an optional end time, a crash flag, app, user, os, device and events parts, and a generatorType
 * code. toBuilder copies every field into a mutable SessionBuilder so that a changed copy can be
 * made. equals and hashCode use the same set of fields, with events compared only through its
 * items list. toString renders every field.
 */
package app.session;

import app.report.SessionBuilder;
import app.ui.compose3.Padder;

public final class Session2 extends Session {
    public final String generator;
    public final String identifier;
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    public final WorkoutFilterState app;
    public final SessionUser user;
    public final OperatingSystem os;
    public final WorkoutSetDraft device;
    public final SessionEvents events;
    public final int generatorType;

    /**
     * Stores every argument as given, with no checks. generator and identifier must be non-null
     * because equals and hashCode call methods on them; endedAt, user, os, device and events may
     * be null.
     */
    public Session2(String generator, String identifier, long startedAt, Long endedAt, boolean crashed, WorkoutFilterState app, SessionUser user, OperatingSystem os, WorkoutSetDraft device, SessionEvents events, int i) {
        this.generator = generator;
        this.identifier = identifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = i;
    }

    @Override
    public final SessionBuilder toBuilder() {
        // A fresh builder is made on each call, so editing it never changes this instance.
        SessionBuilder sessionBuilder = new SessionBuilder();
        sessionBuilder.generator = this.generator;
        sessionBuilder.identifier = this.identifier;
        sessionBuilder.startedAt = this.startedAt;
        sessionBuilder.endedAt = this.endedAt;
        sessionBuilder.crashed = this.crashed;
        sessionBuilder.app = this.app;
        sessionBuilder.user = this.user;
        sessionBuilder.os = this.os;
        sessionBuilder.device = this.device;
        sessionBuilder.events = this.events;
        sessionBuilder.generatorType = this.generatorType;
        return sessionBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        SessionUser sessionUser;
        OperatingSystem operatingSystem;
        WorkoutSetDraft workoutSetDraft;
        SessionEvents sessionEvents;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session2 session2 = (Session2) ((Session) obj);
        // The two strings and the start time are compared first; any mismatch skips the remaining
        // fields and returns false.
        if (this.generator.equals(session2.generator) && this.identifier.equals(session2.identifier) && this.startedAt == session2.startedAt) {
            Long l2 = session2.endedAt;
            Long l3 = this.endedAt;
            // A null endedAt matches only another null; otherwise Long.equals compares the values,
            // so a null on the other side gives false.
            if (l3 == null) {
                if (l2 != null) {
                    return false;
                }
            } else if (!l3.equals(l2)) {
                return false;
            }
            // app is compared without a null guard, so it must be non-null; events are matched by
            // their items.
            if (this.crashed == session2.crashed && this.app.equals(session2.app) && ((sessionUser = this.user) == null ? session2.user == null : sessionUser.equals(session2.user)) && ((operatingSystem = this.os) == null ? session2.os == null : operatingSystem.equals(session2.os)) && ((workoutSetDraft = this.device) == null ? session2.device == null : workoutSetDraft.equals(session2.device)) && ((sessionEvents = this.events) == null ? session2.events == null : session2.events != null && sessionEvents.items.equals(session2.events.items))) {
                if (this.generatorType == session2.generatorType) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order as h = (h * 1000003) ^ fieldHash, starting
        // from 1000003. Overflow wraps silently, which is harmless for a hash.
        int iHashCode = (this.identifier.hashCode() ^ ((this.generator.hashCode() ^ 1000003) * 1000003)) * 1000003;
        long j = this.startedAt;
        Long endedAt = this.endedAt;
        // The long start time is reduced to an int by XORing its high and low 32 bits. For
        // example, 0x100000002 gives 1 ^ 2 = 3. A null endedAt contributes 0.
        int iHashCode2 = (((iHashCode ^ ((int) ((j >>> 32) ^ j))) * 1000003) ^ (endedAt == null ? 0 : endedAt.hashCode())) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int i = this.crashed ? 1231 : 1237;
        SessionUser sessionUser = this.user;
        int iHashCode3 = (((iHashCode2 ^ i) * 1000003 ^ this.app.hashCode()) * 1000003) ^ (sessionUser == null ? 0 : sessionUser.hashCode());
        OperatingSystem operatingSystem = this.os;
        int iHashCode4 = (iHashCode3 * 1000003) ^ (operatingSystem != null ? operatingSystem.hashCode() : 0);
        WorkoutSetDraft workoutSetDraft = this.device;
        int iHashCode5 = (iHashCode4 * 1000003) ^ (workoutSetDraft == null ? 0 : workoutSetDraft.hashCode());
        SessionEvents sessionEvents = this.events;
        // Events contribute only the hash of their items list, matching equals; generatorType is
        // XORed in last without a further multiply.
        return (((iHashCode5 * 1000003) ^ (sessionEvents != null ? sessionEvents.items.hashCode() : 0)) * 1000003) ^ this.generatorType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        // Padder.appendAndClose receives the builder, the last value and the closing brace, and
        // returns the finished String.
        return Padder.appendAndClose(sb, this.generatorType, "}");
    }
}
