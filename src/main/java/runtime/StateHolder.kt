// A state the decompiled composables read under this name: Compose's State, whose value they cast.
package runtime

typealias StateHolder = androidx.compose.runtime.State<Any?>
