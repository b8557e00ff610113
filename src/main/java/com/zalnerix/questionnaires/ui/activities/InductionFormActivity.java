/*
 * Inflates the induction form layout and makes it the activity's content. Before that, it checks
 * that the required FragmentContainerView child exists.
 */
package com.zalnerix.questionnaires.ui.activities;

import base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

public final class InductionFormActivity extends BaseActivity {

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View root = getLayoutInflater()
        .inflate(2131558438, null, false);
    int id = 2131362664;
    FragmentContainerView mainContent = (FragmentContainerView) ViewBindings
        .findChildViewById(root, id);
    // If the layout lacks the container child, this fails at once with the resource name of the
    // missing id. The activity then never shows a layout without its container.
    if (mainContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(id)));
    }

    // The cast requires the inflated root to be a ConstraintLayout, or it throws
    // ClassCastException.
    setContentView((ConstraintLayout) root);
  }
}
