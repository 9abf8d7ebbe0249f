/*
 * Gives the manage-mood screen's back icon, emoji list and save button typed, final fields. Either
 * inflate overload ends in bind, which looks the three children up by id in order. It throws a
 * NullPointerException naming the first one missing, and otherwise builds the instance through the
 * private constructor, so no field of a returned binding is null.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

/**
 * Binds activity_manage_mood: a back icon, the emoji list and the save button.
 */
public final class ActivityManageMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Binding finds the list but sets no adapter or layout manager; the caller must supply both.
   */
  @NonNull
  public final RecyclerView manageMoodRecycleView;

  @NonNull
  public final TextView saveBtn;

  /**
   * Private, so bind is the only way in and has already null-checked every argument.
   */
  private ActivityManageMoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView manageMoodRecycleView, @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.manageMoodRecycleView = manageMoodRecycleView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, which would return the parent rather than the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_manage_mood, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageMoodBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Order matters for the message: with backIcon and saveBtn both missing, backIcon is named.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The underscored id manage_mood_recycle_view is exposed in camel case.
      id = R.id.manage_mood_recycle_view;
      RecyclerView manageMoodRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (manageMoodRecycleView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityManageMoodBinding((ConstraintLayout) rootView, backIcon,
          manageMoodRecycleView, saveBtn);
    }
    // Gives package:id/name, so a missing saveBtn yields a message ending in id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
