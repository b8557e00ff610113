package videocall

import app.chat.tasks.VideoSettingsViewModel
import app.chat.tasks.appSettings
import app.coroutines.runs.CustomAppHelper

/*
 * The colours the video preview (VideoCallController) gives its microphone and camera buttons
 * while they are on: the custom app's primary colour, as the colour string it reads.
 */
internal val VideoSettingsViewModel.themeColors: CustomAppHelper.Palette
    get() = appSettings.palette

internal val CustomAppHelper.Palette.thirdThemeColor: String
    get() = "#%08X".format(primaryColor())
