/*
 * Extends AppGlideModule with no overrides, so Glide's default configuration applies.
 */
package com.Zaltalin.TgApp.application;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModule extends AppGlideModule {
}
