/*
 * Gives the add-mood form's views typed, final fields, including the project's own carousel class
 * and a RecyclerView. The caller must configure both, since binding only finds them. Both inflate
 * overloads end in bind, which checks the required children by id in a fixed order and throws a
 * NullPointerException for the first one absent. Only when all are found does bind build the
 * instance, so every public field of a returned binding is non-null. getRoot returns the root bind
 * was given.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;
import com.zaldefen.discretescrollview.DiscreteScrollView;

/**
 * Holds the views of R.layout.activity_add_mood, the same form as fragment_add: emoji carousel,
 * mood name, reason list, duration and date actions, description and save button.
 */
public final class ActivityAddMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the id's leading capital exactly as the layout spells it, unlike the other
   * fields here.
   */
  @NonNull
  public final TextView MoodTypeName;

  @NonNull
  public final TextView btnSave;

  /**
   * A container, not a widget: its children are not bound here and have to be reached through it.
   */
  @NonNull
  public final ConstraintLayout datePickerActions;

  @NonNull
  public final TextView dateView;

  /**
   * The lookup casts to com.zaldefen.discretescrollview.DiscreteScrollView, so the layout must
   * declare that class, or a subclass, for this id.
   */
  @NonNull
  public final DiscreteScrollView discreteScrollView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final TextView presetTimeView;

  /**
   * Same as datePickerActions: only the container is bound.
   */
  @NonNull
  public final ConstraintLayout timePickerActions;

  @NonNull
  public final RecyclerView userTypeRecycleView;

  /**
   * Private, so bind is the only path to an instance and runs every lookup before this is reached.
   */
  private ActivityAddMoodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView MoodTypeName,
      @NonNull TextView btnSave, @NonNull ConstraintLayout datePickerActions,
      @NonNull TextView dateView, @NonNull DiscreteScrollView discreteScrollView,
      @NonNull EditText etDescription, @NonNull TextView presetTimeView,
      @NonNull ConstraintLayout timePickerActions, @NonNull RecyclerView userTypeRecycleView) {
    this.rootView = rootView;
    this.MoodTypeName = MoodTypeName;
    this.btnSave = btnSave;
    this.datePickerActions = datePickerActions;
    this.dateView = dateView;
    this.discreteScrollView = discreteScrollView;
    this.etDescription = etDescription;
    this.presetTimeView = presetTimeView;
    this.timePickerActions = timePickerActions;
    this.userTypeRecycleView = userTypeRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_add_mood, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths end here, so the same checks apply to each.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoodBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Checks run in field order: with btnSave and etDescription both missing, the message names
    // btnSave.
    missingId: {
      id = R.id.MoodTypeName;
      TextView MoodTypeName = ViewBindings.findChildViewById(rootView, id);
      if (MoodTypeName == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Underscored ids are exposed in camel case, so date_picker_actions becomes
      // datePickerActions and time_picker_actions becomes timePickerActions.
      id = R.id.date_picker_actions;
      ConstraintLayout datePickerActions = ViewBindings.findChildViewById(rootView, id);
      if (datePickerActions == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.discreteScrollView;
      DiscreteScrollView discreteScrollView = ViewBindings.findChildViewById(rootView, id);
      if (discreteScrollView == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.presetTimeView;
      TextView presetTimeView = ViewBindings.findChildViewById(rootView, id);
      if (presetTimeView == null) {
        break missingId;
      }

      id = R.id.time_picker_actions;
      ConstraintLayout timePickerActions = ViewBindings.findChildViewById(rootView, id);
      if (timePickerActions == null) {
        break missingId;
      }

      id = R.id.userTypeRecycleView;
      RecyclerView userTypeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (userTypeRecycleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityAddMoodBinding((ConstraintLayout) rootView, MoodTypeName, btnSave,
          datePickerActions, dateView, discreteScrollView, etDescription, presetTimeView,
          timePickerActions, userTypeRecycleView);
    }
    // The resource name is in package:id/name form, so a missing presetTimeView yields a message
    // ending in id/presetTimeView.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout edit that drops a required id shows up when the screen binds,
    // not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
