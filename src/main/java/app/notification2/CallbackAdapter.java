package app.notification2;

/**
 * Hands a success result straight to the callback; every kind takes the same path.
 */
public final class CallbackAdapter implements h6.e_2 {

    public final mh.c_2 callback;

    public final int kind;

    /**
     * The callback is stored as mh.c_2, so AddExerciseViewModel has to implement that type.
     */
    public CallbackAdapter(int kind, AddExerciseViewModel callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                Bf.g_2.j0(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Bf.g_2.j0(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                Bf.g_2.j0(callback, "$tmp0");
                callback.invoke(obj);
        }
    }
}
