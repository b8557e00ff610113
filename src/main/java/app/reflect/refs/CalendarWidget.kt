package app.reflect.refs

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** A bottom sheet's drag handle (material3's BottomSheetDefaults.DragHandle), at the top of the booking places sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarWidget() {
    BottomSheetDefaults.DragHandle()
}
