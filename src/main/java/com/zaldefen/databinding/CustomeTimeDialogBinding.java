/*
 * Resolves a dialog layout's hours container, its TimePicker and its timePickerButton text view
 * into a holder whose root is a ConstraintLayout. Both inflate overloads go through bind, which
 * looks the three children up in order. bind creates the holder only when all three are found, and
 * otherwise throws a NullPointerException carrying the first missing resource name.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class CustomeTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hours;

  @NonNull
  public final TimePicker timePicker1;

  @NonNull
  public final TextView timePickerButton;

  private CustomeTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hours, @NonNull TimePicker timePicker1,
      @NonNull TextView timePickerButton) {
    this.rootView = rootView;
    this.hours = hours;
    this.timePicker1 = timePicker1;
    this.timePickerButton = timePickerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false only borrows its layout parameters. The later addView
    // attaches the root and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custome_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeTimeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Order decides which id is reported. If hours is missing, the message names hours even when
    // timePicker1 and timePickerButton are missing too.
    missingId: {
      id = R.id.hours;
      LinearLayout hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      TimePicker timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      id = R.id.timePickerButton;
      TextView timePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (timePickerButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new CustomeTimeDialogBinding((ConstraintLayout) rootView, hours, timePicker1,
          timePickerButton);
    }
    // id holds whichever lookup last failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
