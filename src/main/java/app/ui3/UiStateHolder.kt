// The state the home actions read a value from (HomeActionLambda kind 14 hands `state.value` on):
// Compose's State under the name the decompiled code gives it.
package app.ui3

typealias UiStateHolder = androidx.compose.runtime.State<Any?>
