/*
 * Gives the mood-level screen's views typed, final fields under a LinearLayout root, including a
 * PieChart from the ir.mahozad.android library and two RecyclerViews. Both inflate overloads end
 * in bind, which looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The private constructor runs only once every
 * lookup has succeeded, so every public field of a returned binding is non-null. Binding sets no
 * data, adapters or listeners; the caller supplies them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;
import ir.mahozad.android.PieChart;

/**
 * Holds the views of R.layout.activity_mood_level: back button, five period tabs, the date label
 * with its picker button, the pie with its legend list and the list of the period's moods.
 */
public final class ActivityMoodLevelBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * The five period tabs are separate TextViews with no grouping here; this binding does not track
   * which one is selected.
   */
  @NonNull
  public final TextView customTab;

  @NonNull
  public final ImageView dateTimePicker;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dayTab;

  @NonNull
  public final TextView monthTab;

  /**
   * The lookup casts to the library's PieChart, so the layout must declare that class, or a
   * subclass, for this id.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Separate from recycleView; each list needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView pieItemRecycleView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView weekTab;

  @NonNull
  public final TextView yearTab;

  /**
   * Private, so only bind constructs an instance, after null-checking every argument.
   */
  private ActivityMoodLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView customTab, @NonNull ImageView dateTimePicker, @NonNull TextView dateView,
      @NonNull TextView dayTab, @NonNull TextView monthTab, @NonNull PieChart pieChart,
      @NonNull RecyclerView pieItemRecycleView, @NonNull RecyclerView recycleView,
      @NonNull TextView weekTab, @NonNull TextView yearTab) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.customTab = customTab;
    this.dateTimePicker = dateTimePicker;
    this.dateView = dateView;
    this.dayTab = dayTab;
    this.monthTab = monthTab;
    this.pieChart = pieChart;
    this.pieItemRecycleView = pieItemRecycleView;
    this.recycleView = recycleView;
    this.weekTab = weekTab;
    this.yearTab = yearTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_mood_level, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths reach bind, so an attached root is checked the same way as a detached one.
    return bind(root);
  }

  @NonNull
  public static ActivityMoodLevelBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Checks run in field order: with dayTab and yearTab both missing, the message names dayTab.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.customTab;
      TextView customTab = ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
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

      id = R.id.dayTab;
      TextView dayTab = ViewBindings.findChildViewById(rootView, id);
      if (dayTab == null) {
        break missingId;
      }

      id = R.id.monthTab;
      TextView monthTab = ViewBindings.findChildViewById(rootView, id);
      if (monthTab == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieItemRecycleView;
      RecyclerView pieItemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (pieItemRecycleView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.weekTab;
      TextView weekTab = ViewBindings.findChildViewById(rootView, id);
      if (weekTab == null) {
        break missingId;
      }

      id = R.id.yearTab;
      TextView yearTab = ViewBindings.findChildViewById(rootView, id);
      if (yearTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityMoodLevelBinding((LinearLayout) rootView, backIcon, customTab,
          dateTimePicker, dateView, dayTab, monthTab, pieChart, pieItemRecycleView, recycleView,
          weekTab, yearTab);
    }
    // Gives the id as package:id/name, so a missing pieChart yields a message ending in
    // id/pieChart.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that loses a required id thus fails when the screen binds, not at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
