/*
 * Inflates or wraps a layout and resolves its daysView, ovalCard and plusIcon children into final
 * fields in one pass. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every instance holds three non-null child views. bind stops at the first missing
 * child and throws a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class CustomCalenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysView;

  @NonNull
  public final ConstraintLayout ovalCard;

  @NonNull
  public final ImageView plusIcon;

  private CustomCalenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daysView, @NonNull ConstraintLayout ovalCard,
      @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.daysView = daysView;
    this.ovalCard = ovalCard;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // added to it. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_calender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalenderItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in field order. For example, if daysView is found but ovalCard is not, id still
    // holds R.id.ovalCard when the block is left, and plusIcon is never searched.
    missingId: {
      id = R.id.daysView;
      TextView daysView = ViewBindings.findChildViewById(rootView, id);
      if (daysView == null) {
        break missingId;
      }

      id = R.id.ovalCard;
      ConstraintLayout ovalCard = ViewBindings.findChildViewById(rootView, id);
      if (ovalCard == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout, even when every
      // child was found.
      return new CustomCalenderItemBinding((ConstraintLayout) rootView, daysView, ovalCard,
          plusIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
