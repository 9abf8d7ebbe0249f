/*
 * Holds a reminder_card layout's root ConstraintLayout and four required children: two TextViews,
 * an ImageView and a nested ConstraintLayout. inflate produces the hierarchy, optionally adds it
 * to a parent and passes it to bind, which resolves the children in a fixed order and constructs
 * the binding only after all four succeed.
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

public final class ReminderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ReminderDay;

  @NonNull
  public final TextView ReminderTime;

  @NonNull
  public final ImageView alarmOnOff;

  /**
   * reminderCard is resolved by ID like the other children and stored apart from rootView; both
   * are ConstraintLayouts, so the types alone do not tell them apart.
   */
  @NonNull
  public final ConstraintLayout reminderCard;

  private ReminderCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ReminderDay,
      @NonNull TextView ReminderTime, @NonNull ImageView alarmOnOff,
      @NonNull ConstraintLayout reminderCard) {
    this.rootView = rootView;
    this.ReminderDay = ReminderDay;
    this.ReminderTime = ReminderTime;
    this.alarmOnOff = alarmOnOff;
    this.reminderCard = reminderCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reminder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ReminderDay;
      TextView ReminderDay = ViewBindings.findChildViewById(rootView, id);
      if (ReminderDay == null) {
        break missingId;
      }

      id = R.id.ReminderTime;
      TextView ReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (ReminderTime == null) {
        break missingId;
      }

      // Reached only if both text views were found; a failure here reports alarmOnOff and leaves
      // reminderCard unsearched.
      id = R.id.alarmOnOff;
      ImageView alarmOnOff = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnOff == null) {
        break missingId;
      }

      id = R.id.reminderCard;
      ConstraintLayout reminderCard = ViewBindings.findChildViewById(rootView, id);
      if (reminderCard == null) {
        break missingId;
      }

      // The root cast happens only after all four child lookups succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ReminderCardBinding((ConstraintLayout) rootView, ReminderDay, ReminderTime,
          alarmOnOff, reminderCard);
    }
    // Names the first missing child in lookup order: ReminderDay, ReminderTime, alarmOnOff, then
    // reminderCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
