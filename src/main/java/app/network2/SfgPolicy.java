/*
 * Reads once, at class load, whether a system property equals "true".
 */
package app.network2;

import kotlin.jvm.internal.Intrinsics;

public abstract class SfgPolicy {
    public static final boolean disableSfg = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
