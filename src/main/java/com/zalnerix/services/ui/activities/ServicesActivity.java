package com.zalnerix.services.ui.activities;


import activitycontent.ActivityContent;

import android.os.Bundle;

import base.AppBaseActivity;


import androidx.compose.runtime.internal.ComposableLambda;

import initializers.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Activity whose content is built from ActivityContent and handed to j_2.a; the three lazies are
 * created up front but resolved only on first access.
 */
public final class ServicesActivity extends AppBaseActivity {
	public static final int DEFAULT_INDEX = 0;
	public final Lazy firstLazy;
	public final Lazy secondLazy;
	public final Lazy thirdLazy;

	public ServicesActivity() {
		Lazy lazy;
		Lazy lazy2;

		Lazy lazy3;

		// SYNCHRONIZED mode means concurrent first reads still run the initializer once; each lazy
		// gets its own initializer index (15, 16, 17).
		lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 15));
		this.firstLazy = lazy;
		lazy2 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 16));
		this.secondLazy = lazy2;
		lazy3 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 17));
		this.thirdLazy = lazy3;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityContent content = new ActivityContent(this, 1);
		// Forces class initialization
		Object ignored = Unit.INSTANCE;
		ComponentActivityKt.setContent(this, null, new ComposableLambda(content, true, -1335181436));
	}
}
