package app.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** The state of the booking screen's modal bottom sheet: material3's SheetState. */
@OptIn(ExperimentalMaterial3Api::class)
typealias ModalSheetState = SheetState
