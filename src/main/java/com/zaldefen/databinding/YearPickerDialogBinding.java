/*
 * Binds a NumberPicker and a TextView from R.layout.year_picker_dialog to final fields alongside
 * the root ConstraintLayout. Both inflate overloads end in bind, which looks the two views up in
 * order and throws on the first absent one, so any returned binding holds all three views.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class YearPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker yearPicker;

  @NonNull
  public final TextView yearPickerBtn;

  private YearPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker yearPicker, @NonNull TextView yearPickerBtn) {
    this.rootView = rootView;
    this.yearPicker = yearPicker;
    this.yearPickerBtn = yearPickerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; it receives the root
    // through addView below and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.year_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.yearPicker;
      // A view under this ID that is not a NumberPicker fails with ClassCastException at this
      // assignment, since findChildViewById casts to the requested type.
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = R.id.yearPickerBtn;
      TextView yearPickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerBtn == null) {
        break missingId;
      }

      return new YearPickerDialogBinding((ConstraintLayout) rootView, yearPicker, yearPickerBtn);
    }
    // If yearPicker is missing, yearPickerBtn is never searched and the message names yearPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
