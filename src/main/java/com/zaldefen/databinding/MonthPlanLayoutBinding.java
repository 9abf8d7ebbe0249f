/*
 * Wraps the inflated month_plan_layout tree, whose ConstraintLayout root holds seventeen required
 * descendants: text views, image views, nested constraint layouts and one LinearLayout. Both
 * inflate overloads pass the new root to bind, which resolves the ids in alphabetical order, stops
 * at the first one absent, and otherwise hands all seventeen views to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class MonthPlanLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the element with id btnSubscribe must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView btnSubscribe;

  /**
   * Three nested ConstraintLayouts bound by id; each must be present below the root, and the field
   * type means the element cannot be another layout class without changing this binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * The four ImageView fields follow the string order of their ids, which puts imageView3 after
   * imageView11 and before imageView9.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView periodTxt;

  /**
   * The only LinearLayout among the bound views; its layout element must match that type.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ConstraintLayout removeAddLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout unlimitedIconLayout;

  @NonNull
  public final ConstraintLayout unlimitedReportsLayout;

  /**
   * Parameter order matches the field and lookup order, and bind passes arguments positionally, so
   * adding or reordering a view means updating this signature and the return statement in bind
   * together.
   */
  private MonthPlanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubscribe,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView3, @NonNull ImageView imageView9,
      @NonNull TextView offerPrice, @NonNull TextView oldPrice, @NonNull TextView periodTxt,
      @NonNull LinearLayout priceLayout, @NonNull ConstraintLayout removeAddLayout,
      @NonNull TextView textView11, @NonNull TextView textView7,
      @NonNull ConstraintLayout unlimitedIconLayout,
      @NonNull ConstraintLayout unlimitedReportsLayout) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.imageView9 = imageView9;
    this.offerPrice = offerPrice;
    this.oldPrice = oldPrice;
    this.periodTxt = periodTxt;
    this.priceLayout = priceLayout;
    this.removeAddLayout = removeAddLayout;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.unlimitedIconLayout = unlimitedIconLayout;
    this.unlimitedReportsLayout = unlimitedReportsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root instead of parent,
    // which bind needs; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.month_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPlanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same alphabetical id order as the fields; the first null jumps past the
      // return to the error path, so later ids are not looked up.
      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // imageView10 and imageView11 are looked up before imageView3 because the ids sort as
      // strings, not numbers.
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.periodTxt;
      TextView periodTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodTxt == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.removeAddLayout;
      ConstraintLayout removeAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeAddLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.unlimitedIconLayout;
      ConstraintLayout unlimitedIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedIconLayout == null) {
        break missingId;
      }

      id = R.id.unlimitedReportsLayout;
      ConstraintLayout unlimitedReportsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedReportsLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new MonthPlanLayoutBinding((ConstraintLayout) rootView, btnSubscribe, constraintLayout7,
          constraintLayout8, constraintLayout9, imageView10, imageView11, imageView3, imageView9,
          offerPrice, oldPrice, periodTxt, priceLayout, removeAddLayout, textView11, textView7,
          unlimitedIconLayout, unlimitedReportsLayout);
    }
    // id names the first failure only: with both oldPrice and textView7 absent, the message
    // reports oldPrice alone, since the lookup of textView7 never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
