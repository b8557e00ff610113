/*
 * Immutable pair of flags, loading and errorLOPD, with value equality. The int argument is a
 * default mask: bit 1 forces loading to false and bit 2 forces errorLOPD to false, so new
 * TermsAndConditionEvent(true, true, 3) has both false.
 */
package app.session2;

public final class TermsAndConditionEvent {
    public final boolean loading;
    public final boolean errorLOPD;

    public TermsAndConditionEvent(boolean loading, boolean errorLOPD, int i) {
        boolean loading1 = (i & 1) != 0 ? false : loading;
        boolean errorLOPD1 = (i & 2) != 0 ? false : errorLOPD;
        this.loading = loading1;
        this.errorLOPD = errorLOPD1;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TermsAndConditionEvent)) return false;
        TermsAndConditionEvent other = (TermsAndConditionEvent) o;
        if (this.loading != other.loading) return false;
        return this.errorLOPD == other.errorLOPD;
    }

    /**
     * The hash combines both flags, consistent with equals.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.loading);
        return 31 * result + Boolean.hashCode(this.errorLOPD);
    }

    public String toString() {
        return "TermsAnsConditionEvent(loading=" + this.loading + ", errorLOPD=" + this.errorLOPD + ")";
    }
}
