/*
 * Immutable value holding three flags for the config-later step: loading, success and error. Value
 * equality lets a state flow holding it skip re-emitting an identical event.
 */
package app.icebreaker2;

import app.core.ComposeHelpers;

import app.ui.lambda.ArgsBundleUtils;

public final class ConfigLaterEvent {
    public final boolean loading;
    public final boolean configLaterSuccess;
    public final boolean configLaterError;

    /**
     * Each set bit of i forces one flag to false: 1 loading, 2 success, 4 error. Mask 7 yields
     * all-false whatever the arguments are.
     */
    public ConfigLaterEvent(boolean loading, boolean configLaterSuccess, boolean configLaterError, int i) {
        this.loading = (i & 1) != 0 ? false : loading;
        this.configLaterSuccess = (i & 2) != 0 ? false : configLaterSuccess;
        this.configLaterError = (i & 4) != 0 ? false : configLaterError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {return true;}
        if (!(obj instanceof ConfigLaterEvent)) {return false;}
        ConfigLaterEvent other = (ConfigLaterEvent) obj;
        if (this.loading != other.loading) {return false;}
        if (this.configLaterSuccess != other.configLaterSuccess) {return false;}
        return this.configLaterError == other.configLaterError;
    }

    @Override
    public final int hashCode() {
        // Fields are folded into the hash in the same order that equals compares them, so equal
        // events always hash alike.
        int result = Boolean.hashCode(this.loading) * 31;
        result = ArgsBundleUtils.combineHash(this.configLaterSuccess, result, 31);
        return Boolean.hashCode(this.configLaterError) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConfigLaterEvent(loading=").append(this.loading);
        sb.append(", configLaterSuccess=").append(this.configLaterSuccess);
        sb.append(", configLaterError=");
        return ComposeHelpers.appendLast(sb, this.configLaterError, ")");
    }
}
