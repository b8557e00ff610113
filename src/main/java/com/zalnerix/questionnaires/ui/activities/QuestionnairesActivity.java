/*
 * Shows the questionnaires layout after checking that its FragmentContainerView child exists. It
 * listens for the sign-off broadcast while the activity lives: the receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.zalnerix.questionnaires.ui.activities;

import base.BaseActivity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import app.core.ConnectivityBroadcastReceiver;

import app.booking.ui4.BindingAdapterKt;

public final class QuestionnairesActivity extends BaseActivity {

  /**
   * This one receiver instance is both registered and unregistered, so the field must not be
   * replaced between onCreate and onDestroy.
   */
  public final ConnectivityBroadcastReceiver signOffReceiver =
      new ConnectivityBroadcastReceiver(16, this);

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View root = getLayoutInflater()
        .inflate(2131558444, null, false);
    int id = 2131362549;
    FragmentContainerView mainContent = (FragmentContainerView) ViewBindings
        .findChildViewById(root, id);
    // A missing container child throws with the child's resource name, before any content is set
    // or any receiver is registered.
    if (mainContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(id)));
    }

    setContentView((ConstraintLayout) root);

    IntentFilter intentFilter = new IntentFilter("com.Zaltalin.TgApp.SIGN_OFF");
    // The receiver is registered only after the content view is set. If the inflation check above
    // throws, nothing needs unregistering.
    BindingAdapterKt.registerReceiverCompat(this, signOffReceiver, intentFilter);
  }

  @Override
  public final void onDestroy() {
    // The receiver is unregistered before super.onDestroy, and it is the same field instance that
    // onCreate registered.
    unregisterReceiver(signOffReceiver);
    super.onDestroy();
  }
}
