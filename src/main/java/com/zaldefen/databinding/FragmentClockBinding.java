/*
 * Binds a ConstraintLayout-rooted screen holding addBtn, the RecyclerView alarmRecycleView, the
 * ConstraintLayout emptyLayout, imageView14 and two text views. inflate builds the tree and passes
 * the root to bind, which finds each of the six children in order. bind calls the private
 * constructor only when none is null, so every instance carries six non-null views. A missing
 * child leads to a NullPointerException that names its resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class FragmentClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView alarmRecycleView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView5;

  private FragmentClockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull RecyclerView alarmRecycleView, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView imageView14, @NonNull TextView textView14, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.alarmRecycleView = alarmRecycleView;
    this.emptyLayout = emptyLayout;
    this.imageView14 = imageView14;
    this.textView14 = textView14;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookup order fixes which id is reported. If addBtn and alarmRecycleView resolve but
    // emptyLayout does not, id holds R.id.emptyLayout and the last three children are never
    // searched.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.alarmRecycleView;
      // Each result is cast to the declared type, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView alarmRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (alarmRecycleView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentClockBinding((ConstraintLayout) rootView, addBtn, alarmRecycleView,
          emptyLayout, imageView14, textView14, textView5);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
