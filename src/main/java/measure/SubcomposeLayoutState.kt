// SubcomposeLayout's state under the name the decompiled code spells: the real one.
package measure

typealias SubcomposeLayoutState = androidx.compose.ui.layout.SubcomposeLayoutState
