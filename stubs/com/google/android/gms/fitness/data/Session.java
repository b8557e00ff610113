// Stand-in for Google Fit's Session (play-services-fitness is not served by the registry): a named
// stretch of time spent in one activity ("sleep", "walking" …), in milliseconds.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private final String name;
    private final String identifier;
    private final String activity;
    private final long startMillis;
    private final long endMillis;

    private Session(String name, String identifier, String activity, long startMillis, long endMillis) {
        this.name = name;
        this.identifier = identifier;
        this.activity = activity;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getActivity() {
        return activity;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private String name;
        private String identifier;
        private String activity = "unknown";
        private long startMillis;
        private long endMillis;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setActivity(String activity) {
            this.activity = activity;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit unit) {
            startMillis = unit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            endMillis = unit.toMillis(time);
            return this;
        }

        public Session build() {
            // A start of 0 or below, or an end before the start, throws. Unlike Google Fit, this
            // stub also rejects an end time of 0 (an ongoing session) and accepts an end equal to
            // the start.
            if (startMillis <= 0 || endMillis < startMillis) {
                throw new IllegalStateException("Session needs a start time and an end time after it");
            }
            return new Session(name, identifier != null ? identifier : String.valueOf(startMillis), activity, startMillis, endMillis);
        }
    }
}
