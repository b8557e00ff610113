/*
 * Exercise media view that shows either a tappable web link or a cached video, along with a
 * thumbnail image. The constructor inflates the component layout, finds its five child views,
 * keeps them in fields and builds one ExoPlayer for this view. setMedia chooses the content. A web
 * URL takes priority over a video URL; a video URL sets up the player and a cache-backed media
 * source; with neither, the player view and placeholder are hidden. loadThumbnail fills the
 * thumbnail through Glide, and releasePlayer and release end playback at two levels.
 */
package com.zalnerix.commonfunctions.ui;


import app.clicklisteners.DispatchingClickListener;

import app.icebreaker.ui.PlayerExerciseErrorListener;
import app.icebreaker.ui.PlayerExerciseListener;



import exercises.ExerciseCard;



import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalnerix.commonfunctions.R;

import androidx.viewbinding.ViewBindings;


import java.io.File;











import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerExerciseComponent extends FrameLayout {
    public static final int DEFAULT_INT = 0;
    public final PlayerView playerView;
    public final AppCompatImageView placeholder;
    public final AppCompatImageView thumbnail;
    public final FrameLayout clickOverlay;
    public final ExoPlayer player;
    public final WebView webView;
    /**
     * Created on the first video setMedia call and registered with the player once; later calls
     * reuse it.
     */
    private PlayerExerciseErrorListener errorListener;

    public PlayerExerciseComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Clears any existing children before the inflated layout is added.
        removeAllViews();
        // Inflated with no parent; addView attaches it only after every child view is found.
        View inflater = LayoutInflater.from(context).inflate(R.layout.player_exercise_component, null, false);

        // id always holds the view currently being looked up, so the exception below names the
        // first one missing.
        int id = R.id.playerView;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflater, id);
        if (playerView != null) {
            id = R.id.clickOverlay;
            FrameLayout clickOverlay = (FrameLayout) ViewBindings.findChildViewById(inflater, id);
            if (clickOverlay != null) {
                id = R.id.thumbnail;
                AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(inflater, id);
                if (thumbnail != null) {
                    id = R.id.placeholder;
                    AppCompatImageView placeholder = (AppCompatImageView) ViewBindings.findChildViewById(inflater, id);
                    if (placeholder != null) {
                        id = R.id.webView;
                        WebView webView = (WebView) ViewBindings.findChildViewById(inflater, id);
                        if (webView != null) {
                            FrameLayout root = (FrameLayout) inflater;


                            this.playerView = playerView;
                            // Each component owns its own player, which is attached to playerView
                            // only in setMedia.
                            this.player = new ExoPlayer.Builder(context).build();
                            this.clickOverlay = clickOverlay;
                            this.thumbnail = thumbnail;
                            this.webView = webView;
                            this.placeholder = placeholder;

                            addView(root);
                            return;
                        }
                    }
                }
            }
        }

        String missingName = inflater.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public final void setMedia(String webUrl, String videoUrl) {
        Unit linkResult = null;
        // linkResult stays null until a branch runs, which is how the method knows whether the web
        // or video branch already handled the media.
        if (webUrl != null) {
            // Taps on the overlay go to a DispatchingClickListener built with this view, 8 and the
            // URL.
            clickOverlay.setOnClickListener(new DispatchingClickListener(this, 8, webUrl));
            linkResult = Unit.INSTANCE;
        }
        if (linkResult == null) {
            if (videoUrl != null) {
                PlayerView playerView = this.playerView;
                ExoPlayer localPlayer = this.player;
                playerView.setPlayer(localPlayer);
                localPlayer.setPlayWhenReady(true);
                // Seeking to position 0 of the current window restarts from the beginning when
                // setMedia is called again.
                localPlayer.seekTo(localPlayer.getCurrentWindowIndex(), 0L);
                // The null check keeps repeated setMedia calls from adding the listener more than
                // once.
                if (errorListener == null) {
                    errorListener = new PlayerExerciseErrorListener(this);
                    localPlayer.addListener(errorListener);
                }
                // Replaced on each call, so only the latest controller visibility listener is
                // active.
                playerView.setControllerVisibilityListener(new PlayerExerciseListener(this));

                // Reads go through the disk cache first and fall back to HTTP through the upstream
                // factory set below.
                CacheDataSource.Factory httpDataFactory = new CacheDataSource.Factory();
                Context ctx = getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                // The media cache is created once and shared by all instances.
                if (ExerciseCard.simpleCache == null) {
                    File cacheDir = ctx.getCacheDir();
                    // NoOpCacheEvictor never removes entries, so cached videos stay in the app's
                    // cache directory.
                    NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                    Context appCtx = ctx.getApplicationContext();
                    StandaloneDatabaseProvider db = new StandaloneDatabaseProvider(appCtx);
                    // SimpleCache allows only one instance per directory, which is why it is kept
                    // in a static field instead of in each view.
                    ExerciseCard.simpleCache = new SimpleCache(cacheDir, evictor, db);
                }
                SimpleCache cache = ExerciseCard.simpleCache;
                Intrinsics.checkNotNull(cache);
                httpDataFactory.setCache(cache);
                DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                httpFactory.setUserAgent("android");
                httpDataFactory.setUpstreamDataSourceFactory(httpFactory);

                DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
                MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(videoUrl)).build();
                // 1048576 bytes is 1 MiB (1024 × 1024): the source checks whether to keep loading
                // after each mebibyte it reads.
                ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(httpDataFactory, extractors)
                        .setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(mediaItem);
                // The source is not given to the player here; it goes to the overlay's click
                // listener along with 9.
                clickOverlay.setOnClickListener(new DispatchingClickListener(this, 9, source));
                linkResult = Unit.INSTANCE;
            }
            // Reached only when both URLs are null.
            if (linkResult == null) {
                placeholder.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
            }
        }
    }

    public final void loadThumbnail(String imgUrl, String fallbackUrl) {
        AppCompatImageView thumb = thumbnail;
        // Either non-blank URL is enough: imgUrl is the main request, and fallbackUrl is a
        // thumbnail request shown until the main one finishes, after which the main image
        // cross-fades in.
        if ((imgUrl != null && !StringsKt.isBlank(imgUrl))
                || (fallbackUrl != null && !StringsKt.isBlank(fallbackUrl))) {
            Intrinsics.checkNotNullParameter(thumb, "view");
            Glide.with(thumb).load(imgUrl)
                    .thumbnail(Glide.with(thumb).load(fallbackUrl))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(thumb);
        } else {
            Intrinsics.checkNotNullParameter(thumb, "view");
            // When both URLs are null or blank, the default exercise card drawable is shown
            // instead.
            Glide.with(thumb).load(R.drawable.img_default_exercise_card)
                    .into(thumb);
        }
    }

    public final void releasePlayer() {
        ExoPlayer localPlayer = this.player;
        // stop ends playback but keeps the player usable, so a later setMedia can play again.
        localPlayer.stop();
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    /** Frees the player for good, when the view that holds it goes (releasePlayer only stops it). */
    public final void release() {
        this.player.release();
    }
}
