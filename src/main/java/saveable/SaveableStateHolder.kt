// The saveable-state holder of a nav host under the name the decompiled code spells: the real one.
package saveable

typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
