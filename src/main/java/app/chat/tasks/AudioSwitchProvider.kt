/*
 * Creates a new AudioSwitch on every call, with logging enabled and the speakerphone as the only
 * preferred audio device.
 */
package app.chat.tasks

import android.content.Context
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch

class AudioSwitchProvider(
    private val context: Context,
) : () -> Any {
    override fun invoke(): Any =
        AudioSwitch(
            context = context,
            loggingEnabled = true,
            preferredDeviceList = listOf(AudioDevice.Speakerphone::class.java),
        )
}
