/*
 * Wraps the inflated fragment_setting view tree in a binding whose fields point at its four
 * required child views, each found once by id. Either inflate overload reaches bind, which looks
 * up each id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Otherwise it casts the root and builds the binding, so a binding never holds a
 * null view.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

/**
 * Binds fragment_setting: the four rows of the settings tab.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView ManageMoodCard;

  @NonNull
  public final ConstraintLayout contactUsLayout;

  @NonNull
  public final ConstraintLayout shareAppLayout;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView ManageMoodCard, @NonNull ConstraintLayout contactUsLayout,
      @NonNull ConstraintLayout shareAppLayout, @NonNull ConstraintLayout subscriptionLayout) {
    this.rootView = rootView;
    this.ManageMoodCard = ManageMoodCard;
    this.contactUsLayout = contactUsLayout;
    this.shareAppLayout = shareAppLayout;
    this.subscriptionLayout = subscriptionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent size the root's layout params, and
    // the add below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // For example, if shareAppLayout is absent, id still holds R.id.shareAppLayout at the break,
    // so the message names it and the two views already found are dropped.
    missingId: {
      // The id Manage_Mood_Card is exposed in camel case as ManageMoodCard.
      id = R.id.Manage_Mood_Card;
      CardView ManageMoodCard = ViewBindings.findChildViewById(rootView, id);
      if (ManageMoodCard == null) {
        break missingId;
      }

      id = R.id.contactUsLayout;
      ConstraintLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      ConstraintLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      ConstraintLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, ManageMoodCard,
          contactUsLayout, shareAppLayout, subscriptionLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
