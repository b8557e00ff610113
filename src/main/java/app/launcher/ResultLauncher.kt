package app.launcher

import androidx.activity.result.ActivityResultLauncher

/**
 * The launcher the booking screen hands its sheets: activity-result's launcher of a permission
 * request (the notification permission a booking reminder needs).
 */
typealias ResultLauncher = ActivityResultLauncher<String>
