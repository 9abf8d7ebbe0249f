/*
 * Wraps the inflated month_picker_layout tree, a LinearLayout holding a DateRangeCalendarView and
 * two TextViews. Inflation goes through bind, which looks up calendar, cancel_txt and done_txt in
 * that order and stops at the first one missing, reporting it by resource name.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.zaldefen.R;

public final class MonthPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateRangeCalendarView calendar;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView doneTxt;

  private MonthPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DateRangeCalendarView calendar, @NonNull TextView cancelTxt,
      @NonNull TextView doneTxt) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancelTxt = cancelTxt;
    this.doneTxt = doneTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than parent, which bind expects;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.month_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendar;
      DateRangeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.done_txt;
      TextView doneTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MonthPickerLayoutBinding((LinearLayout) rootView, calendar, cancelTxt, doneTxt);
    }
    // id still holds the id whose lookup broke out, for example cancel_txt when calendar was found
    // and cancel_txt was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
