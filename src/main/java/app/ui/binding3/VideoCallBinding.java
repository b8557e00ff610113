/*
 * Holds typed references to the group video call layout: three images, cards and containers, the
 * remote and local video views, a loading bar, the participant list and five video tiles. It also
 * holds one int variable. Several views are reachable under two field names, with each pair set
 * from the same constructor argument, so both names give the same object. setPrimaryColor writes
 * the variable and invalidates, and the subclass's executeBindings passes it to the loading bar's
 * adapter on the next rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.VideoTextureView;
import com.twilio.video.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoCallBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;
    /**
     * Read by the subclass in executeBindings. setPrimaryColor is the writer here that also
     * requests a rebind.
     */
    public int bindingVariable;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;
    public final CardView mainCard;
    public final CardView secondaryCard;
    public final FrameLayout frameContainer;
    public final LinearLayout actionsLayout;
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout secondaryContainer;
    public final VideoTextureView mainVideoView;
    public final LinearLayout videoLayout;
    public final VideoView videoView;
    public final ProgressBar loadingBar;
    public final RecyclerView participantsList;
    /** The participant list (the same view as participantsList). */
    public final RecyclerView participantList;
    public final VideoTextureView tileVideo1;
    public final VideoTextureView tileVideo2;
    public final VideoTextureView tileVideo3;
    public final VideoTextureView tileVideo4;
    public final VideoTextureView tileVideo5;
    /*
     * The same views under the names the group call's observer gives them: the featured remote
     * video, the call controls, the main and secondary layouts, the participants' strip, the first
     * card, the local camera preview and the two-person call's participant previews.
     */
    public final VideoTextureView remoteVideo;
    public final LinearLayout controlsLayout;
    public final ConstraintLayout rootConstraint;
    public final ConstraintLayout secondaryConstraint;
    public final LinearLayout bottomBar;
    public final CardView cardOne;
    public final VideoView localPreview;
    public final VideoTextureView participantPreviewOne;
    public final VideoTextureView participantPreviewTwo;

    /**
     * Many arguments share a type, so swapping two of them would still compile but would bind the
     * wrong views.
     */
    public VideoCallBinding(Object obj, View view, ImageView primaryImage, ImageView secondaryImage, ImageView tertiaryImage, CardView mainCard, CardView secondaryCard, FrameLayout frameContainer, LinearLayout actionsLayout, ConstraintLayout mainContainer, ConstraintLayout secondaryContainer, VideoTextureView mainVideoView, LinearLayout videoLayout, VideoView videoView, ProgressBar loadingBar, RecyclerView participantsList, VideoTextureView tileVideo1, VideoTextureView tileVideo2, VideoTextureView tileVideo3, VideoTextureView tileVideo4, VideoTextureView tileVideo5) {
        super(obj, view, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.mainCard = mainCard;
        this.secondaryCard = secondaryCard;
        this.frameContainer = frameContainer;
        this.actionsLayout = actionsLayout;
        this.mainContainer = mainContainer;
        this.secondaryContainer = secondaryContainer;
        this.mainVideoView = mainVideoView;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.loadingBar = loadingBar;
        this.participantsList = participantsList;
        this.participantList = participantsList;
        this.tileVideo1 = tileVideo1;
        this.tileVideo2 = tileVideo2;
        this.tileVideo3 = tileVideo3;
        this.tileVideo4 = tileVideo4;
        this.tileVideo5 = tileVideo5;
        // From here each alias takes an argument already stored above. participantPreviewOne and
        // participantPreviewTwo follow the fourth and fifth tiles, so reordering the tile
        // arguments moves the previews too.
        this.remoteVideo = mainVideoView;
        this.controlsLayout = actionsLayout;
        this.rootConstraint = mainContainer;
        this.secondaryConstraint = secondaryContainer;
        this.bottomBar = videoLayout;
        this.cardOne = mainCard;
        this.localPreview = videoView;
        this.participantPreviewOne = tileVideo4;
        this.participantPreviewTwo = tileVideo5;
    }


    /** The colour the call's controls are tinted with on the next rebind. */
    public void setPrimaryColor(int color) {
        this.bindingVariable = color;
        // The new value reaches the loading bar on the next executeBindings pass, not before this
        // method returns. An equal value still causes a rebind.
        invalidateAll();
    }

    /** Inflates fragment_video_call_group, the layout this binding is generated for, without a parent. */
    public static VideoCallBinding inflate(android.view.LayoutInflater inflater) {
        // Because attach is false, the caller must add getRoot() to its own hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalnerix.chat.R.layout.fragment_video_call_group, null, false);
    }
}
