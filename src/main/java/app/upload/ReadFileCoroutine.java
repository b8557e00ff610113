/*
 * Suspend lambda that reads the file named by fileName with BindingAdapters.readFile and returns
 * that call's result as the coroutine's result. create copies the context and file name into a
 * fresh instance for each continuation. invoke then runs that copy's invokeSuspend, which does the
 * read in one step without suspending.
 */
package app.upload;

import android.content.Context;

import app.bodyfat.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.notification2.BindingAdapters;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ReadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;

    public ReadFileCoroutine(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadFileCoroutine(this.context, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReadFileCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Resuming with a failed result rethrows that failure before any file access.
        kotlin.ResultKt.throwOnFailure(obj);
        String fileName = this.fileName;
        // A null file name fails here rather than inside readFile.
        ScreenComposables.checkNotNullWithSuffix(fileName, "$fileName");
        return BindingAdapters.readFile(this.context, fileName);
    }
}
