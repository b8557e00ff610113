/*
 * Observes a media upload for one file, and every callback falls through to the
 * MediaUploadListener default implementation. A failure first writes the error message, the reason
 * description and the file's name, type, URI path, last path segment and size to the debug log
 * under the SEND_FILE tag.
 */
package videocall;

import android.util.Log;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.MediaUploadListener;
import com.twilio.util.ErrorInfo;

public final class FileUploadListener implements MediaUploadListener {

    public final FileMetadata metadata;

    public FileUploadListener(FileMetadata fileMetadata) {
        this.metadata = fileMetadata;
    }

    @Override
    public void onCompleted(String str) {
        MediaUploadListener.DefaultImpls.onCompleted(this, str);
    }

    @Override
    public void onFailed(ErrorInfo errorInfo) {
        Log.d("SEND_FILE", errorInfo.getMessage());
        Log.d("SEND_FILE", errorInfo.getReason().getDescription());
        // Nullable metadata strings are logged as empty strings when null, while the error message
        // and reason are logged as returned.
        String name = metadata.getName();
        Log.d("SEND_FILE", name == null ? "" : name);
        String type = metadata.getType();
        Log.d("SEND_FILE", type == null ? "" : type);
        String path = metadata.getUri().getPath();
        Log.d("SEND_FILE", path == null ? "" : path);
        String lastPathSegment = metadata.getUri().getLastPathSegment();
        Log.d("SEND_FILE", lastPathSegment != null ? lastPathSegment : "");
        Log.d("SEND_FILE", String.valueOf(metadata.getSize()));
        MediaUploadListener.DefaultImpls.onFailed(this, errorInfo);
    }

    @Override
    public void onProgress(long j) {
        MediaUploadListener.DefaultImpls.onProgress(this, j);
    }

    @Override
    public void onStarted() {
        MediaUploadListener.DefaultImpls.onStarted(this);
    }
}
