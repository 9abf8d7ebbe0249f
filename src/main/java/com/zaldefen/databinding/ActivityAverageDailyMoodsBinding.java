/*
 * Gives the average-daily-moods screen's views typed, final fields under a NestedScrollView root.
 * The inflate overloads produce the root and pass it to bind. bind finds each required child by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. Only
 * after all lookups succeed is the private constructor called, so callers can use every field
 * without null checks. Adapters, layout managers and listeners are left to the caller; binding
 * sets none.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

/**
 * Holds the views of R.layout.activity_average_daily_moods: back button, month and year tabs, the
 * date label with its picker button, the bar card (constraintLayout5) and the daily mood list.
 */
public final class ActivityAverageDailyMoodsBinding implements ViewBinding {
  /**
   * getRoot returns this with the NestedScrollView type, so callers get the scroll container
   * itself, not a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * One of two separate lists on this screen; each needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView barChartRecycleView;

  /**
   * Bound as a container; children inside it that have no field here must be found through it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView dateTimePicker;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView monthTab;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView yearTab;

  /**
   * Private, so only bind creates instances, after it has checked every view.
   */
  private ActivityAverageDailyMoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backIcon, @NonNull RecyclerView barChartRecycleView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView dateTimePicker,
      @NonNull TextView dateView, @NonNull TextView monthTab, @NonNull RecyclerView recycleView,
      @NonNull TextView yearTab) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.barChartRecycleView = barChartRecycleView;
    this.constraintLayout5 = constraintLayout5;
    this.dateTimePicker = dateTimePicker;
    this.dateView = dateView;
    this.monthTab = monthTab;
    this.recycleView = recycleView;
    this.yearTab = yearTab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAverageDailyMoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAverageDailyMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_average_daily_moods, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths reach bind, so the same checks apply.
    return bind(root);
  }

  @NonNull
  public static ActivityAverageDailyMoodsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Checks run in field order: with dateView and yearTab both missing, only dateView is
    // reported.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.barChartRecycleView;
      RecyclerView barChartRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (barChartRecycleView == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.dateTimePicker;
      ImageView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.monthTab;
      TextView monthTab = ViewBindings.findChildViewById(rootView, id);
      if (monthTab == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.yearTab;
      TextView yearTab = ViewBindings.findChildViewById(rootView, id);
      if (yearTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a NestedScrollView.
      return new ActivityAverageDailyMoodsBinding((NestedScrollView) rootView, backIcon,
          barChartRecycleView, constraintLayout5, dateTimePicker, dateView, monthTab, recycleView,
          yearTab);
    }
    // Gives the id as package:id/name, so a missing monthTab yields a message ending in
    // id/monthTab.
    String missingId = rootView.getResources().getResourceName(id);
    // The screen thus fails when it binds if the layout lost a required id, not at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
