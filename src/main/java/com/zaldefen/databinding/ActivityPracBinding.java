/*
 * Wraps the activity_prac layout and keeps only its root ConstraintLayout. Both inflate overloads
 * end in bind, which looks nothing up, so building a binding can fail only when the root is of
 * another type.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldefen.R;

/**
 * Binds activity_prac, which has no required views: only its root is held.
 */
public final class ActivityPracBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPracBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply the root's layout params;
    // attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_prac, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracBinding bind(@NonNull View rootView) {
    // Nothing to look up. Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityPracBinding((ConstraintLayout) rootView);
  }
}
