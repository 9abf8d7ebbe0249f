/*
 * Binds the root ConstraintLayout of R.layout.year_plan_layout and seventeen required child views
 * (six TextViews, six ConstraintLayouts, four ImageViews and one LinearLayout) to final public
 * fields. inflate builds the hierarchy, attaches it only on request and hands the root to bind,
 * which resolves the seventeen IDs one by one and breaks out at the first null. Only when every
 * lookup succeeds is the private constructor called, so a binding either has every field set or is
 * never created, and the exception names the one ID that stopped the sequence.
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

public final class YearPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView periodTxt;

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
   * The eighteen parameters are positional and many share a type, so their order here must match
   * the argument order in bind; two ConstraintLayouts or TextViews swapped in either place would
   * still compile but bind the wrong views.
   */
  private YearPlanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubscribe,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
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
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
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
  public static YearPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind requires; the parent, if any, contributes only layout parameters until addView runs,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.year_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearPlanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the first missing view in that order
      // is the one reported even if several are absent.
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

      // If btnSubscribe and the three ConstraintLayouts above were found but imageView3 is
      // missing, the break leaves id at R.id.imageView3 and the remaining twelve lookups never
      // run.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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
      // priceLayout is the only LinearLayout child; a view of another class under this ID throws
      // ClassCastException at this assignment rather than breaking out.
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.removeAddLayout;
      ConstraintLayout removeAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeAddLayout == null) {
        break missingId;
      }

      // textView11 is searched before textView7; the order matters only for which ID the exception
      // reports when both are missing.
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

      // Last lookup: passing this check means all seventeen children are non-null, which the
      // constructor's NonNull parameters expect.
      id = R.id.unlimitedReportsLayout;
      ConstraintLayout unlimitedReportsLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedReportsLayout == null) {
        break missingId;
      }

      // rootView is cast only now, after every child was found, so a root of the wrong class
      // throws ClassCastException instead of the missing-view exception.
      return new YearPlanLayoutBinding((ConstraintLayout) rootView, btnSubscribe,
          constraintLayout7, constraintLayout8, constraintLayout9, imageView3, imageView4,
          imageView7, imageView8, offerPrice, oldPrice, periodTxt, priceLayout, removeAddLayout,
          textView11, textView7, unlimitedIconLayout, unlimitedReportsLayout);
    }
    // id is read only here, after a break, and is converted to its package:type/entry resource
    // name so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
