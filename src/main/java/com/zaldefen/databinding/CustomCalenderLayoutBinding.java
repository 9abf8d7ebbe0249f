/*
 * Builds a holder for a calendar layout whose root is a LinearLayoutCompat, resolving six
 * children: the CalendarView, two image buttons, two text views and a LinearLayout. Callers either
 * inflate the layout here or pass an existing root to bind. Both paths end in bind, which checks
 * each child in a fixed order and only then calls the private constructor. A missing child stops
 * the build with a NullPointerException naming that id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.zaldefen.R;

public final class CustomCalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView calenderNextBtn;

  @NonNull
  public final ImageView calenderPreviousBtn;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView yearView;

  private CustomCalenderLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView calenderNextBtn,
      @NonNull ImageView calenderPreviousBtn, @NonNull TextView monthView,
      @NonNull LinearLayout textLayout, @NonNull TextView yearView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.calenderNextBtn = calenderNextBtn;
    this.calenderPreviousBtn = calenderPreviousBtn;
    this.monthView = monthView;
    this.textLayout = textLayout;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that bind was given; the binding never creates a new root.
    return rootView;
  }

  @NonNull
  public static CustomCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by addView instead. That
    // call needs a non-null parent, so passing null with true fails there before bind runs.
    View root = inflater.inflate(R.layout.custom_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalenderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Six lookups run top to bottom. For example, if calendarView, calender_next_btn and
    // calender_previous_btn resolve but month_view does not, id holds R.id.month_view at the
    // break. The message then names month_view, and textLayout and year_view are never checked.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The message reports the resource entry calender_next_btn, not the field name
      // calenderNextBtn.
      id = R.id.calender_next_btn;
      ImageView calenderNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (calenderNextBtn == null) {
        break missingId;
      }

      id = R.id.calender_previous_btn;
      ImageView calenderPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (calenderPreviousBtn == null) {
        break missingId;
      }

      id = R.id.month_view;
      TextView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.year_view;
      TextView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here.
      return new CustomCalenderLayoutBinding((LinearLayoutCompat) rootView, calendarView,
          calenderNextBtn, calenderPreviousBtn, monthView, textLayout, yearView);
    }
    // Only the first missing id is reported, so fixing it can expose the next one on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
