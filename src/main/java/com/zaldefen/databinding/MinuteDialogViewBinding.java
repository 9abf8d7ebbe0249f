/*
 * Wraps the inflated minute_dialog_view tree and keeps a typed reference to its time_view
 * TextView; both inflate overloads hand the new root to bind, which returns the binding or throws
 * if that view is absent.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class MinuteDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView timeView;

  private MinuteDialogViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinuteDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinuteDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the return value for bind, with parent used only for layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.minute_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinuteDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.time_view;
      // The found view is assigned to TextView without a check, so an element with this id of
      // another view type throws ClassCastException.
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new MinuteDialogViewBinding((RelativeLayout) rootView, timeView);
    }
    // With a single lookup, id here can only be time_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
