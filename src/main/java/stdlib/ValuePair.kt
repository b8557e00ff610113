// A pair of values (ScreenContent kind 17: the chosen option's date range) under the name the
// decompiled code casts to: Kotlin's Pair.
package stdlib

typealias ValuePair = Pair<Any?, Any?>
