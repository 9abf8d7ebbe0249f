/*
 * Wraps one inflated pie_item_layout hierarchy and exposes its root ConstraintLayout plus three
 * required child views as final fields. Both inflate overloads lead into bind, which resolves
 * every child by ID before calling the private constructor, so a returned instance never holds a
 * null view. getRoot hands back the exact view bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class PieItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pieItemDot;

  @NonNull
  public final ImageView pieItemMoodImage;

  @NonNull
  public final TextView pieItemMoodName;

  private PieItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pieItemDot,
      @NonNull ImageView pieItemMoodImage, @NonNull TextView pieItemMoodName) {
    this.rootView = rootView;
    this.pieItemDot = pieItemDot;
    this.pieItemMoodImage = pieItemMoodImage;
    this.pieItemMoodName = pieItemMoodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // parameters to the inflated root, and the root itself, not the parent, comes back for bind.
    // Attaching needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.pie_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pieItemDot;
      ImageView pieItemDot = ViewBindings.findChildViewById(rootView, id);
      if (pieItemDot == null) {
        break missingId;
      }

      id = R.id.pieItemMoodImage;
      ImageView pieItemMoodImage = ViewBindings.findChildViewById(rootView, id);
      if (pieItemMoodImage == null) {
        break missingId;
      }

      id = R.id.pieItemMoodName;
      TextView pieItemMoodName = ViewBindings.findChildViewById(rootView, id);
      if (pieItemMoodName == null) {
        break missingId;
      }

      return new PieItemLayoutBinding((ConstraintLayout) rootView, pieItemDot, pieItemMoodImage,
          pieItemMoodName);
    }
    // Reached only through a break, so id holds the first failed lookup; if pieItemDot resolves
    // but pieItemMoodImage does not, the message names pieItemMoodImage and pieItemMoodName is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
