/*
 * Binds the two required children of R.layout.preset_time_dialog, a TextView and a RecyclerView,
 * to final fields next to the root ConstraintLayout. Callers go through inflate or bind; bind
 * checks both IDs in order and only then builds the instance, so getRoot and both fields are never
 * null afterwards.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class PresetTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCustomTime;

  @NonNull
  public final RecyclerView recycleView;

  private PresetTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCustomTime, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.addCustomTime = addCustomTime;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container; the three-argument
    // overload can supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preset_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addCustomTime;
      TextView addCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (addCustomTime == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // Only looked up once addCustomTime was found; if both are absent the exception names
      // addCustomTime, not recycleView.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even when both
      // children were found.
      return new PresetTimeDialogBinding((ConstraintLayout) rootView, addCustomTime, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
