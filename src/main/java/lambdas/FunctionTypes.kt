// The function types the decompiled lambda classes implement and cast to, under the names the code
// spells: Kotlin's own function types (no look-alikes).
package lambdas

typealias NullaryFunction = () -> Unit

typealias BinaryFunction = (Any?, Any?) -> Any?
