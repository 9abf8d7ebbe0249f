/*
 * Gives the subscription-done screen's views typed, final fields. The inflate overloads hand the
 * inflated root to bind. bind finds each required child by id in a fixed order, throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds the instance
 * through the private constructor. Every field of a returned binding is therefore non-null; text,
 * visibility and click handling are left to the caller.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

/**
 * Binds activity_subscription_done: the plan message, the manage and change links, the restore
 * button with its progress bar, and a back icon.
 */
public final class ActivitySubscriptionDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView btnRestorePurchase;

  /**
   * Bound only; its visibility and progress stay as the layout declares until the caller changes
   * them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangeSubscription;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so bind is the only way to get an instance and has checked each argument first.
   */
  private ActivitySubscriptionDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView btnRestorePurchase,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChangeSubscription,
      @NonNull TextView tvManageSubscription, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnRestorePurchase = btnRestorePurchase;
    this.progressBar = progressBar;
    this.tvChangeSubscription = tvChangeSubscription;
    this.tvManageSubscription = tvManageSubscription;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, since attaching would make it return the parent instead
    // of the layout root bind expects.
    View root = inflater.inflate(R.layout.activity_subscription_done, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDoneBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Checks run in field order: with backIcon and tvMsg both missing, the message names backIcon.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnRestorePurchase;
      TextView btnRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRestorePurchase == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChangeSubscription;
      TextView tvChangeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSubscription == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      TextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivitySubscriptionDoneBinding((ConstraintLayout) rootView, backIcon,
          btnRestorePurchase, progressBar, tvChangeSubscription, tvManageSubscription, tvMsg);
    }
    // Gives the id as package:id/name, so a missing progressBar yields a message ending in
    // id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when the screen binds, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
