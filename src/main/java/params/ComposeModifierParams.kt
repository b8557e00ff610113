// The modifier a screen composable takes first, under the name the decompiled lambda tables spell:
// the real Compose Modifier.
package params

typealias ComposeModifierParams = androidx.compose.ui.Modifier
