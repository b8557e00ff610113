/*
 * Coroutine body that reads a content uri's display name, MIME type and size into a FileMetadata.
 * create binds a fresh copy to a new continuation, and invoke runs it at once, so the query
 * finishes without suspending. If the resolver returns no cursor or no rows, the result still
 * carries the uri, with a null name and type and size 0.
 */
package app.chat.tasks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.uimodel.chat.FileMetadata;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FileMetadataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final android.net.Uri uri;

    public final ContentResolver contentResolver;

    public FileMetadataLoader(android.net.Uri uri, ContentResolver resolver, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.contentResolver = resolver;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FileMetadataLoader(this.uri, this.contentResolver, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileMetadataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        android.net.Uri uri = this.uri;
        ContentResolver contentResolver = this.contentResolver;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        FileMetadata fileMetadata = new FileMetadata(uri, null, null, 0L);
        // Null projection, selection, arguments and sort ask for every column of the uri. The
        // sixth null is the cancellation signal.
        Cursor query = contentResolver.query(uri, null, null, null, null, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    // Only the first row is read, and the MIME type comes from the resolver rather
                    // than from the cursor.
                    fileMetadata.setName(query.getString(query.getColumnIndex("_display_name")));
                    fileMetadata.setType(contentResolver.getType(uri));
                    fileMetadata.setSize(query.getLong(query.getColumnIndex("_size")));
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(query, th);
                throw th;
            }
            CloseableKt.closeFinally(query, null);
        }
        return fileMetadata;
    }
}
