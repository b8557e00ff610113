// The modal bottom sheet's state under the name the decompiled sheet coroutines spell: the real
// material ModalBottomSheetState (no look-alike).
package material

typealias ModalSheetState = androidx.compose.material.ModalBottomSheetState
