/*
 * Resolves fourteen child views of a ConstraintLayout-rooted screen into public final fields: text
 * views, two ConstraintLayout action areas, an EditText, two ImageViews, a DiscreteScrollView and
 * a RecyclerView. Callers get the holder from inflate, which creates the view tree, or from bind
 * with an existing root. In both cases bind searches the children in a fixed order and calls the
 * private constructor only after every lookup succeeds. So any instance has all fourteen fields
 * set, and a layout missing a child throws a NullPointerException naming the first absent id.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;
import com.zaldefen.discretescrollview.DiscreteScrollView;

public final class FragmentAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView MoodTypeName;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout datePickerActions;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final DiscreteScrollView discreteScrollView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView presetTimeView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout timePickerActions;

  @NonNull
  public final RecyclerView userTypeRecycleView;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * already checked for null.
   */
  private FragmentAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView MoodTypeName,
      @NonNull TextView btnSave, @NonNull ConstraintLayout datePickerActions,
      @NonNull TextView dateView, @NonNull DiscreteScrollView discreteScrollView,
      @NonNull EditText etDescription, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView presetTimeView,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull ConstraintLayout timePickerActions, @NonNull RecyclerView userTypeRecycleView) {
    this.rootView = rootView;
    this.MoodTypeName = MoodTypeName;
    this.btnSave = btnSave;
    this.datePickerActions = datePickerActions;
    this.dateView = dateView;
    this.discreteScrollView = discreteScrollView;
    this.etDescription = etDescription;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.presetTimeView = presetTimeView;
    this.textView = textView;
    this.textView2 = textView2;
    this.timePickerActions = timePickerActions;
    this.userTypeRecycleView = userTypeRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; repeated calls return the same view.
    return rootView;
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Fourteen lookups run top to bottom, and the first failure ends the block. For example, if
    // MoodTypeName through dateView resolve but discreteScrollView does not, id holds
    // R.id.discreteScrollView. The message names that id, and the nine later lookups never run.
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

      // Error messages use resource entries such as date_picker_actions, not field names such as
      // datePickerActions.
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
      // findChildViewById is generic, so the result type comes from this declaration. A view with
      // this id that is not a DiscreteScrollView throws ClassCastException here rather than
      // returning null.
      DiscreteScrollView discreteScrollView = ViewBindings.findChildViewById(rootView, id);
      if (discreteScrollView == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.presetTimeView;
      TextView presetTimeView = ViewBindings.findChildViewById(rootView, id);
      if (presetTimeView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all fourteen
      // children were found.
      return new FragmentAddBinding((ConstraintLayout) rootView, MoodTypeName, btnSave,
          datePickerActions, dateView, discreteScrollView, etDescription, imageView5, imageView6,
          linearLayout, presetTimeView, textView, textView2, timePickerActions,
          userTypeRecycleView);
    }
    // Only the first absent id is reported, so other missing children show up only after it is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
