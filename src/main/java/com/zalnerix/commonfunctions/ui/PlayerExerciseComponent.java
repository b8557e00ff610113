package com.zalnerix.commonfunctions.ui;


import app.clicklisteners.DispatchingClickListener;

import app.icebreaker.ui.PlayerExerciseErrorListener;
import app.icebreaker.ui.PlayerExerciseListener;

import player.ExoPlayerImpl;
import player.MediaItem;
import player.MediaItemHolder;
import player.PlayerBuilder;

import database.MediaSourceFactory;

import exercises.ExerciseCard;

import app.paging.LoadControlBuilder;

import media.tags.ExtractorsFactory;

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
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zalnerix.commonfunctions.R;

import viewbinding.ViewBindings;

import source.ProgressiveMediaSource;

import java.io.File;
import java.util.Collections;

import assertions.Assertions;

import upstream.DefaultHttpDataSourceFactory;

import upstream.ChunkExtractor;

import cache.CacheEvictorFactory;
import cache.SimpleCache;


import mediaitem.MediaItemBuilder;

import bandwidth.BandwidthMeter;
import bandwidth.BandwidthMeterHolder;

import transitions.TransitionOptions;

import app.home.ui.RetryPolicy;

import upstream.DefaultExtractorsFactory;

import cache.CacheDataSourceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerExerciseComponent extends FrameLayout {
    public static final int DEFAULT_INT = 0;
    public final PlayerView playerView;
    public final AppCompatImageView placeholder;
    public final AppCompatImageView thumbnail;
    public final FrameLayout clickOverlay;
    public final ExoPlayerImpl player;
    public final WebView webView;

    public PlayerExerciseComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        removeAllViews();
        View inflater = LayoutInflater.from(context).inflate(R.layout.player_exercise_component, null, false);

        int id = R.id.playerView;
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(id, inflater);
        if (playerView != null) {
            id = R.id.clickOverlay;
            FrameLayout clickOverlay = (FrameLayout) ViewBindings.findChildViewById(id, inflater);
            if (clickOverlay != null) {
                id = R.id.thumbnail;
                AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(id, inflater);
                if (thumbnail != null) {
                    id = R.id.placeholder;
                    AppCompatImageView placeholder = (AppCompatImageView) ViewBindings.findChildViewById(id, inflater);
                    if (placeholder != null) {
                        id = R.id.webView;
                        WebView webView = (WebView) ViewBindings.findChildViewById(id, inflater);
                        if (webView != null) {
                            FrameLayout root = (FrameLayout) inflater;

                            PlayerBuilder builder = new PlayerBuilder(context);
                            Assertions.checkState(!builder.buildCalled);
                            builder.buildCalled = true;

                            this.playerView = playerView;
                            this.player = new ExoPlayerImpl(builder);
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
        if (webUrl != null) {
            clickOverlay.setOnClickListener(new DispatchingClickListener(this, 8, webUrl));
            linkResult = Unit.INSTANCE;
        }
        if (linkResult == null) {
            if (videoUrl != null) {
                PlayerView playerView = this.playerView;
                ExoPlayerImpl localPlayer = this.player;
                playerView.setPlayer(localPlayer);
                localPlayer.setPlayWhenReady(true);
                localPlayer.seekTo(localPlayer.getCurrentWindowIndex(), 0L);
                localPlayer.addListener(new PlayerExerciseErrorListener(this));
                playerView.setControllerVisibilityListener(new PlayerExerciseListener(this));

                CacheDataSourceFactory httpDataFactory = new CacheDataSourceFactory();
                httpDataFactory.cacheReadFactory = new DefaultExtractorsFactory();
                Context ctx = getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                // The media cache is created once and shared by all instances.
                if (ExerciseCard.simpleCache == null) {
                    Object lock = SimpleCache.lock;
                    File cacheDir = ctx.getCacheDir();
                    CacheEvictorFactory evictor = new CacheEvictorFactory();
                    Context appCtx = ctx.getApplicationContext();
                    MediaSourceFactory db = new MediaSourceFactory(appCtx, "exoplayer_internal.db", null, 1);
                    ExerciseCard.simpleCache = new SimpleCache(cacheDir, evictor, db);
                }
                SimpleCache cache = ExerciseCard.simpleCache;
                Intrinsics.checkNotNull(cache);
                httpDataFactory.cache = cache;
                DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory();
                httpFactory.userAgent = "android";
                httpDataFactory.upstreamFactory = httpFactory;

                ExtractorsFactory extractors = new ExtractorsFactory();
                RetryPolicy mediaSourceFactory = new RetryPolicy(17, extractors);
                new LoadControlBuilder(5);
                ChunkExtractor bandwidthMeter = new ChunkExtractor(0);

                MediaItemBuilder mediaItemBuilder = new MediaItemBuilder(1);
                mediaItemBuilder.uri = Uri.parse(videoUrl);
                MediaItem mediaItem = mediaItemBuilder.build();
                mediaItem.localConfiguration.getClass();
                MediaItemHolder localHolder = mediaItem.localConfiguration;
                Object tag = localHolder.tag;
                localHolder.getClass();
                mediaItem.localConfiguration.getClass();
                BandwidthMeter bandwidth = BandwidthMeterHolder.instance;
                ProgressiveMediaSource source = new ProgressiveMediaSource(mediaItem,
                        httpDataFactory, mediaSourceFactory, bandwidth, bandwidthMeter, 1048576);
                clickOverlay.setOnClickListener(new DispatchingClickListener(this, 9, source));
                linkResult = Unit.INSTANCE;
            }
            if (linkResult == null) {
                placeholder.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
            }
        }
    }

    public final void loadThumbnail(String imgUrl, String fallbackUrl) {
        AppCompatImageView thumb = thumbnail;
        if ((imgUrl != null && !StringsKt.isBlank(imgUrl))
                || (fallbackUrl != null && !StringsKt.isBlank(fallbackUrl))) {
            Intrinsics.checkNotNullParameter(thumb, "view");
            ((RequestBuilder) Glide.with(thumb).load(imgUrl)
                    .u(Glide.with(thumb).load(fallbackUrl))
                    .d(TransitionOptions.DEFAULT))
                    .into(thumb);
        } else {
            Intrinsics.checkNotNullParameter(thumb, "view");
            Glide.with(thumb).load(R.drawable.img_default_exercise_card)
                    .into(thumb);
        }
    }

    public final void releasePlayer() {
        ExoPlayerImpl localPlayer = this.player;
        localPlayer.verifyApplicationThread();
        boolean playWhenReady = localPlayer.getPlayWhenReady();
        localPlayer.audioFocusManager.updateAudioFocus(1, playWhenReady);
        localPlayer.internalPlayer.stop(null);
        localPlayer.currentCues = Collections.emptyList();
    }
}
