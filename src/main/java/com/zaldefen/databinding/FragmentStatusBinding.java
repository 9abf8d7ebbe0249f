/*
 * Turns an inflated fragment_status tree into a binding that holds its root LinearLayout and
 * eleven child views, each looked up by id under the root. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind checks the ids one at a
 * time in the order listed and throws a NullPointerException naming the first absent one. The
 * binding is built only when all eleven are found and the root is a LinearLayout, so every public
 * field holds a non-null view for the binding's life.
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

/**
 * Holds the views of R.layout.fragment_status: five period tabs, the date label with its picker
 * button, the mood meter list, and the most-used-mood (cloud) and empty layouts.
 */
public final class FragmentStatusBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot is the only way to reach the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cloudLayout;

  @NonNull
  public final TextView customTab;

  @NonNull
  public final ImageView dateTimePicker;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dayTab;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView monthTab;

  @NonNull
  public final RecyclerView moodMeterRecycleView;

  @NonNull
  public final TextView userMoodType;

  @NonNull
  public final TextView weekTab;

  @NonNull
  public final TextView yearTab;

  /**
   * Private so that bind, which checks every view first, is the only way to build a binding.
   */
  private FragmentStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cloudLayout,
      @NonNull TextView customTab, @NonNull ImageView dateTimePicker, @NonNull TextView dateView,
      @NonNull TextView dayTab, @NonNull LinearLayout emptyLayout, @NonNull TextView monthTab,
      @NonNull RecyclerView moodMeterRecycleView, @NonNull TextView userMoodType,
      @NonNull TextView weekTab, @NonNull TextView yearTab) {
    this.rootView = rootView;
    this.cloudLayout = cloudLayout;
    this.customTab = customTab;
    this.dateTimePicker = dateTimePicker;
    this.dateView = dateView;
    this.dayTab = dayTab;
    this.emptyLayout = emptyLayout;
    this.monthTab = monthTab;
    this.moodMeterRecycleView = moodMeterRecycleView;
    this.userMoodType = userMoodType;
    this.weekTab = weekTab;
    this.yearTab = yearTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is inflated without a
    // container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      // Runs after inflation, so the root already has the parent's layout params and is then
      // appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Each found view lives in a local inside this block; a break discards them all and jumps past
    // the return to the throw.
    missingId: {
      // Lookups run in alphabetical order of field name, so with dayTab and weekTab both missing,
      // the message names dayTab.
      id = R.id.cloudLayout;
      LinearLayout cloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudLayout == null) {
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

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.monthTab;
      TextView monthTab = ViewBindings.findChildViewById(rootView, id);
      if (monthTab == null) {
        break missingId;
      }

      // Underscored ids are exposed in camel case, so mood_meter_recycle_view becomes
      // moodMeterRecycleView.
      id = R.id.mood_meter_recycle_view;
      RecyclerView moodMeterRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (moodMeterRecycleView == null) {
        break missingId;
      }

      id = R.id.userMoodType;
      TextView userMoodType = ViewBindings.findChildViewById(rootView, id);
      if (userMoodType == null) {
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
      return new FragmentStatusBinding((LinearLayout) rootView, cloudLayout, customTab,
          dateTimePicker, dateView, dayTab, emptyLayout, monthTab, moodMeterRecycleView,
          userMoodType, weekTab, yearTab);
    }
    // Converts the numeric id into its full resource name of package, type and entry, so the
    // message is readable; an id unknown to the resources makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
