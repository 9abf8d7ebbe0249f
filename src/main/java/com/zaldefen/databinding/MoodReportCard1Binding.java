/*
 * Wraps the inflated mood_report_card_1 tree, a ConstraintLayout root holding two nested
 * ConstraintLayouts, two ImageViews and three TextViews. bind resolves the seven ids
 * alphabetically, from constraintLayout6 to timeView, and either hands every view to the private
 * constructor or throws on the first missing one; the inflate overloads only produce the root that
 * bind receives.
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

public final class MoodReportCard1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView duration;

  /**
   * An ImageView field, so the editMenu element in the layout must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView editMenu;

  @NonNull
  public final ConstraintLayout moodCard;

  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final TextView moodName;

  @NonNull
  public final TextView timeView;

  /**
   * Arguments arrive positionally from bind in alphabetical id order, so a new field needs
   * matching changes in this signature and in the return statement of bind.
   */
  private MoodReportCard1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView duration,
      @NonNull ImageView editMenu, @NonNull ConstraintLayout moodCard,
      @NonNull ImageView moodImage, @NonNull TextView moodName, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.duration = duration;
    this.editMenu = editMenu;
    this.moodCard = moodCard;
    this.moodImage = moodImage;
    this.moodName = moodName;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodReportCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodReportCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root, not parent, while parent still provides
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mood_report_card_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodReportCard1Binding bind(@NonNull View rootView) {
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

      id = R.id.editMenu;
      ImageView editMenu = ViewBindings.findChildViewById(rootView, id);
      if (editMenu == null) {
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

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Runs only when none of the seven lookups broke out; the cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new MoodReportCard1Binding((ConstraintLayout) rootView, constraintLayout6, duration,
          editMenu, moodCard, moodImage, moodName, timeView);
    }
    // id is the last value assigned before the break: if editMenu is absent, the message names
    // editMenu, and moodCard through timeView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
