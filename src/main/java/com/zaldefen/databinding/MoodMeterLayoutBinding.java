/*
 * Wraps the inflated mood_meter_layout tree, a ConstraintLayout containing a Material
 * CircularProgressIndicator, a LinearLayout, an ImageView and two TextViews. bind finds these five
 * by id in alphabetical order and builds the binding only when every one is present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zaldefen.R;

public final class MoodMeterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material progress indicator class, so the element with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final ImageView userMoodType;

  @NonNull
  public final TextView userMoodTypeName;

  private MoodMeterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull TextView percentage,
      @NonNull LinearLayout textContainer, @NonNull ImageView userMoodType,
      @NonNull TextView userMoodTypeName) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.percentage = percentage;
    this.textContainer = textContainer;
    this.userMoodType = userMoodType;
    this.userMoodTypeName = userMoodTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodMeterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching, so the root is left detached with default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodMeterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the parent when it attaches, so attaching is deferred to addView to
    // keep the layout's own root for bind; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.mood_meter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodMeterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circularProgressIndicator;
      // findChildViewById returns the matched view cast to the declared type, so an element with
      // this id of another class fails here with ClassCastException.
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.userMoodType;
      ImageView userMoodType = ViewBindings.findChildViewById(rootView, id);
      if (userMoodType == null) {
        break missingId;
      }

      id = R.id.userMoodTypeName;
      TextView userMoodTypeName = ViewBindings.findChildViewById(rootView, id);
      if (userMoodTypeName == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the root must be a ConstraintLayout
      // for the cast.
      return new MoodMeterLayoutBinding((ConstraintLayout) rootView, circularProgressIndicator,
          percentage, textContainer, userMoodType, userMoodTypeName);
    }
    // For example, if userMoodType is absent, id holds R.id.userMoodType and the message ends with
    // its full resource name of package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
