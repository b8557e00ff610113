/*
 * Holds typed references to the one-to-one video call layout: three images, a frame, the remote
 * and local video views and a loading bar. It also holds one int variable that the subclass
 * passes, with the loading bar, to the progress-bar adapter on each rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.twilio.video.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPreviewBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;
    /**
     * Stays 0 until setColor writes it. A direct write requests no rebind.
     */
    public int bindingVariable;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;
    public final FrameLayout frameContainer;
    public final VideoView remoteVideo;
    public final ProgressBar loadingBar;
    public final VideoView localVideo;

    public VideoPreviewBinding(Object obj, View view, ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage, FrameLayout frameContainer, VideoView remoteVideo, ProgressBar loadingBar, VideoView localVideo) {
        // A local field count of 0 means no observable objects are watched.
        super(obj, view, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.frameContainer = frameContainer;
        this.remoteVideo = remoteVideo;
        this.loadingBar = loadingBar;
        this.localVideo = localVideo;
    }

    /** The colour the bound views are tinted with on the next rebind. */
    public int getColor() {
        return this.bindingVariable;
    }

    public void setColor(int color) {
        this.bindingVariable = color;
        // The new value reaches the loading bar on the next executeBindings pass, not when this
        // method returns.
        invalidateAll();
    }

    /** Inflates fragment_video_call, the layout this binding is generated for, without a parent. */
    public static VideoPreviewBinding inflate(android.view.LayoutInflater inflater) {
        // Because attach is false, the caller must add getRoot() to its own hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnerix.chat.R.layout.fragment_video_call, null, false);
    }
}
