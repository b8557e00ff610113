package app.profile.avatar;

import dh.e_2;

import fh.c_2;

public final class SuspendContinuation extends c_2 {
    public final AvatarUploader uploader;
    public AvatarUploader spilledUploader;
    public int label;
    public Object result;

    public SuspendContinuation(AvatarUploader avatarUploader, e_2 continuation) {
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
