package workout.editing

import android.content.Context
import android.media.MediaPlayer

/** Plays the timer's beeps (PlayBeepCoroutine picks the sound and starts it). */
interface SoundManager

/** Plays each beep with a fresh [MediaPlayer]; the last one is kept so the next can release it. */
class DefaultSoundManager(@JvmField val context: Context) : SoundManager {
    @JvmField var player: MediaPlayer? = null
}
