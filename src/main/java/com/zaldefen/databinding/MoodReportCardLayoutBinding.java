/*
 * Wraps the inflated mood_report_card_layout tree, a ConstraintLayout root with two nested
 * ConstraintLayouts, one ImageView and three TextViews as required descendants. bind looks up the
 * six ids alphabetically, from constraintLayout6 to weekDay, and builds the binding only if every
 * lookup succeeds, otherwise throwing with the first missing id's resource name.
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

public final class MoodReportCardLayoutBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView duration;

  /**
   * A second ConstraintLayout besides constraintLayout6; both must be present below the root for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout moodCard;

  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final TextView moodName;

  @NonNull
  public final TextView weekDay;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private MoodReportCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView duration,
      @NonNull ConstraintLayout moodCard, @NonNull ImageView moodImage,
      @NonNull TextView moodName, @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.duration = duration;
    this.moodCard = moodCard;
    this.moodImage = moodImage;
    this.moodName = moodName;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodReportCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodReportCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root instead of parent, which
    // bind needs, while parent still supplies layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.mood_report_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodReportCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.moodCard;
      ConstraintLayout moodCard = ViewBindings.findChildViewById(rootView, id);
      if (moodCard == null) {
        break missingId;
      }

      id = R.id.moodImage;
      ImageView moodImage = ViewBindings.findChildViewById(rootView, id);
      if (moodImage == null) {
        break missingId;
      }

      id = R.id.moodName;
      TextView moodName = ViewBindings.findChildViewById(rootView, id);
      if (moodName == null) {
        break missingId;
      }

      id = R.id.weekDay;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new MoodReportCardLayoutBinding((ConstraintLayout) rootView, constraintLayout6,
          duration, moodCard, moodImage, moodName, weekDay);
    }
    // If moodImage is absent, id holds R.id.moodImage, the message names it, and moodName and
    // weekDay are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
