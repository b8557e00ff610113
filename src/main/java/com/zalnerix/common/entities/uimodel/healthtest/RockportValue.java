/*
 * Pairs a date kept as a String with an int named fc; the constructor sets both, the setters can
 * replace them later, and neither value is checked.
 */
package com.zalnerix.common.entities.uimodel.healthtest;

public final class RockportValue {
    private String date;
    private int fc;

    public RockportValue(String date, int fc) {
        this.date = date;
        this.fc = fc;
    }

    public final String getDate() {
        return date;
    }

    public final int getFc() {
        return fc;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setFc(int fc) {
        this.fc = fc;
    }
}
