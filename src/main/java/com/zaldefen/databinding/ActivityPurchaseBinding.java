/*
 * Wraps the activity_purchase layout: a back icon and, for each of the two included plan cards, a
 * nested binding of that card. Both inflate overloads end in bind, which looks the three ids up in
 * a fixed order below the root and throws at the first one missing, so a built binding holds no
 * null part.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

/**
 * Binds activity_purchase: a back icon and the two included plan cards, each bound through its own
 * binding.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MonthPlanLayoutBinding monthPlanLayout;

  @NonNull
  public final YearPlanLayoutBinding yearPlanLayout;

  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull MonthPlanLayoutBinding monthPlanLayout,
      @NonNull YearPlanLayoutBinding yearPlanLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.monthPlanLayout = monthPlanLayout;
    this.yearPlanLayout = yearPlanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; a null parent with attachToParent
    // true throws NullPointerException below.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Any break leaves the block with id still set to the lookup that failed. For example, with
    // the back icon present and the month card absent, id is R.id.monthPlanLayout at the throw. A
    // full walk returns from inside the block, so the lines after it run only for a missing view.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The include tag's id replaces the id of the included root, so the plan card is found under
      // it and bound by its own binding.
      id = R.id.monthPlanLayout;
      View monthPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthPlanLayout == null) {
        break missingId;
      }
      // The card is bound as soon as it is found, so a view missing inside the month card fails in
      // that card's bind before the year card is looked up.
      MonthPlanLayoutBinding binding_monthPlanLayout = MonthPlanLayoutBinding.bind(monthPlanLayout);

      id = R.id.yearPlanLayout;
      View yearPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearPlanLayout == null) {
        break missingId;
      }
      YearPlanLayoutBinding binding_yearPlanLayout = YearPlanLayoutBinding.bind(yearPlanLayout);

      return new ActivityPurchaseBinding((ConstraintLayout) rootView, backIcon,
          binding_monthPlanLayout, binding_yearPlanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
