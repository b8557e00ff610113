/*
 * Plays one of two sound resources, picked by isSuccess, through the owner's sound manager. Any
 * player the manager already holds is replaced. The body never suspends and finishes with Unit.
 */
package app.workout2;

import android.media.MediaPlayer;
import workout.editing.DefaultSoundManager;
import workout.editing.SoundManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PlayBeepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTimerViewModel owner;
    public final boolean isSuccess;

    public PlayBeepCoroutine(WorkoutTimerViewModel owner1, boolean isSuccess, Continuation obj) {
        super(2, obj);
        owner = owner1;
        this.isSuccess = isSuccess;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayBeepCoroutine(owner, isSuccess, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        PlayBeepCoroutine coroutine = (PlayBeepCoroutine) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(object);
        SoundManager soundManager = owner.soundManager;
        // true selects the first of the two raw resource ids and false selects the second.
        int soundRes = this.isSuccess ? 2131886080 : 2131886081;
        // The owner's soundManager must be a DefaultSoundManager, otherwise this cast throws
        // ClassCastException.
        DefaultSoundManager defaultSoundManager = (DefaultSoundManager) soundManager;
        // Release the previous player before starting the new sound
        MediaPlayer previous = defaultSoundManager.player;
        // On the first beep there is no previous player, so nothing is released.
        if (previous != null) {
            previous.release();
        }
        // MediaPlayer.create returns null if the resource cannot be prepared. The field then holds
        // null and nothing plays.
        MediaPlayer player = MediaPlayer.create(defaultSoundManager.context, soundRes);
        defaultSoundManager.player = player;
        if (player != null) {
            player.start();
        }
        return kotlin.Unit.INSTANCE;
    }
}
