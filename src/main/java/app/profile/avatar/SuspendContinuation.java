/*
 * Holds the suspended state of AvatarUploader.uploadAvatar between resumptions. On resume it
 * stores the incoming result, sets the sign bit of label, and calls uploadAvatar again with
 * itself. That method then continues from the state kept here.
 */
package app.profile.avatar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final AvatarUploader uploader;
    public AvatarUploader spilledUploader;
    public int label;
    public Object result;

    public SuspendContinuation(AvatarUploader avatarUploader, Continuation continuation) {
        super(continuation);
        this.uploader = avatarUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the uploader's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadAvatar(null, this);
    }
}
