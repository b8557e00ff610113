/*
 * Header view that shows the user's profile image and up to four icons, set up from XML
 * attributes. The constructor inflates the ProfileBinding layout and then sets the iconB and iconC
 * drawables, the indicator icon and info block, and the wallet frame from the attributes. It loads
 * the profile image URL through Glide and adds the layout as its only child. The wallet frame is
 * shown only when its attribute is set and ScreenComposables reports premium as active. Click
 * listeners for the left, right and wallet views are attached later through the public setters.
 */
package com.zalnerix.commonfunctions.ui;


import com.bumptech.glide.request.RequestOptions;

import app.bodyfat.ScreenComposables;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.zalnerix.commonfunctions.R;

import androidx.core.graphics.drawable.DrawableCompat;


import androidx.core.content.ContextCompat;

import wb.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"UseCompatLoadingForDrawables", "CustomViewStyleable"})
public final class HeaderAssistant extends FrameLayout {
    public final ProfileBinding binding;

    public HeaderAssistant(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        ContextCompat.getColor(context, R.color.colorPrimary);
        // Attribute indices read below: 0 for the indicator, 1 and 2 for the iconB and iconC
        // drawables, 3 for the wallet tint and 4 for wallet visibility; resource ids default to
        // -1, meaning not set.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderAssistant);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // Inflated without being attached (false); it is added by addView at the end of the
        // constructor.
        this.binding = ProfileBinding.inflate(LayoutInflater.from(context), this, false);
        int iResourceId = typedArray.getResourceId(1, -1);
        if (iResourceId != -1) {
            getHeaderAssistantBinding().iconB.setImageDrawable(context.getResources().getDrawable(iResourceId, null));
        }
        int iResourceId2 = typedArray.getResourceId(2, -1);
        if (iResourceId2 != -1) {
            getHeaderAssistantBinding().iconC.setImageDrawable(context.getResources().getDrawable(iResourceId2, null));
        }
        boolean showIndicator = typedArray.getBoolean(0, false);
        // Reads index 0 a second time with the same default, so the result matches showIndicator.
        if (typedArray.getBoolean(0, false)) {
            getHeaderAssistantBinding().iconA.setImageDrawable(getResources().getDrawable(2131231071, null));
        }
        // 0 is VISIBLE and 8 is GONE, so without the indicator the info block takes no space.
        getHeaderAssistantBinding().infoBlock.setVisibility(showIndicator ? 0 : 8);
        boolean showWallet = typedArray.getBoolean(4, false);
        boolean tintWallet = typedArray.getBoolean(3, false);
        // Both conditions are needed: if the attribute is set but premium is not active, the frame
        // keeps the layout's visibility.
        if (showWallet && ScreenComposables.isPremiumActive(context)) {
            getHeaderAssistantBinding().frameContainer.setVisibility(0);
            if (tintWallet) {
                // iconD's current drawable is tinted with the primary color only when the frame is
                // shown and index 3 is true.
                DrawableCompat.setTint(getHeaderAssistantBinding().iconD.getDrawable(), ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }
        setProfileImage(ScreenComposables.getProfileImageUrl(context));
        addView(getHeaderAssistantBinding().getRoot());
        // Recycled last, after every attribute has been read.
        typedArray.recycle();
    }

    private final ProfileBinding getHeaderAssistantBinding() {
        ProfileBinding profileBinding = this.binding;
        Intrinsics.checkNotNull(profileBinding);
        return profileBinding;
    }

    public final void setCustomColor(int customColor) {
    }

    // Left and right mean iconB and iconC, the views whose drawables come from indices 1 and 2.
    public final void setOnClickLeftListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getHeaderAssistantBinding().iconB.setOnClickListener(listener);
    }

    public final void setOnClickRightListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getHeaderAssistantBinding().iconC.setOnClickListener(listener);
    }

    public final void setOnClickWalletListener(View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        getHeaderAssistantBinding().frameContainer.setOnClickListener(listener);
    }

    private final void setProfileImage(String profileImage) {
        // Glide.with(this) ties the request to the lifecycle of the screen that holds this view.
        RequestBuilder requestBuilder = Glide.with(this).load(profileImage);
        // The shared center-crop options, built once by Glide and locked against further changes.
        requestBuilder.apply(RequestOptions.centerCropTransform()).into(getHeaderAssistantBinding().avatarImage);
    }
}
