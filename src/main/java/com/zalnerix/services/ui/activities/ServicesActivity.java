/*
 * Android activity that draws its screen with Jetpack Compose and keeps three lazily created
 * dependencies. The constructor sets up three synchronized Lazy holders, each backed by a
 * LazyInitializer bound to this activity. None of their values is computed until a getter first
 * reads it. onCreate builds a ServicesActivityContent for this activity and installs it as the
 * Compose root. The three getters expose the values by casting each Lazy's result to its type.
 */
package com.zalnerix.services.ui.activities;


import app.services.ui.ServicesActivityContent;

import android.os.Bundle;

import base.BaseActivity;


import androidx.compose.runtime.internal.ComposableLambdaKt;

import initializers.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ServicesActivity extends BaseActivity {
	public static final int DEFAULT_INDEX = 0;
	public final Lazy firstLazy;
	public final Lazy secondLazy;
	public final Lazy thirdLazy;

	public ServicesActivity() {
		Lazy lazy;
		Lazy lazy2;

		Lazy lazy3;

		// SYNCHRONIZED mode computes the value under a lock on the first getValue, so concurrent
		// callers share one instance and later calls return the cached value.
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
		// A new content object is built on every onCreate, including when the activity is
		// recreated.
		ServicesActivityContent content = new ServicesActivityContent(this, 1);
		// Forces class initialization
		Object ignored = Unit.INSTANCE;
		// super.onCreate has already run; the content is wrapped in a composable lambda with a
		// fixed key and tracking enabled, then set with no parent composition.
		ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1335181436, true, content));
	}

	/** The services view model (the first lazy). */
	public final app.schedule2.ServicesViewModel getViewModel() {
		// The cast assumes the first initializer yields a ServicesViewModel; any other type fails
		// here with a ClassCastException on first access.
		return (app.schedule2.ServicesViewModel) this.firstLazy.getValue();
	}

	/** The login repository (the second lazy): the session's token for the tokenized web pages. */
	public final app.api2.LoginRepository getLoginRepository() {
		return (app.api2.LoginRepository) this.secondLazy.getValue();
	}

	/** The center repository (the third lazy): the selected center's id. */
	public final app.api2.CenterRepository getCenterRepository() {
		return (app.api2.CenterRepository) this.thirdLazy.getValue();
	}
}
