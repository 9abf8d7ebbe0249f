/*
 * Binds the single TextView presetTime in R.layout.preset_time_layout to a final field beside its
 * root ConstraintLayout. inflate creates the views and calls bind, which either finds presetTime
 * or throws, so a constructed instance always holds both references.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class PresetTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView presetTime;

  private PresetTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView presetTime) {
    this.rootView = rootView;
    this.presetTime = presetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preset_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetTimeLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block used for several views,
    // and the ID needs no tracking across lookups.
    int id = R.id.presetTime;
    TextView presetTime = ViewBindings.findChildViewById(rootView, id);
    if (presetTime == null) {
      // Turns the ID into its package:type/entry resource name so the NullPointerException says
      // which view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PresetTimeLayoutBinding((ConstraintLayout) rootView, presetTime);
  }
}
