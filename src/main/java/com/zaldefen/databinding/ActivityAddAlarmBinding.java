/*
 * Gives the add-alarm screen's views typed, final fields so callers skip repeated lookups. Either
 * inflate overload inflates the layout and passes its root to bind, and bind can also be called on
 * a root that is already inflated. bind looks up each required child by id in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find, and only after every lookup
 * succeeds does it call the private constructor, so no field of a returned binding is null.
 * getRoot hands back the same view bind received.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

/**
 * Binds activity_add_alarm: the time and AM/PM texts, the seven day toggles, the select-all check
 * box and the back, set and reset buttons.
 */
public final class ActivityAddAlarmBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ampm;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView btnResetTime;

  @NonNull
  public final TextView btnSetTime;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final TextView friTxt;

  @NonNull
  public final TextView monTxt;

  @NonNull
  public final TextView satTxt;

  @NonNull
  public final TextView sunTxt;

  @NonNull
  public final TextView thuTxt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tueTxt;

  @NonNull
  public final TextView wedTxt;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityAddAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ampm,
      @NonNull ImageView backIcon, @NonNull TextView btnResetTime, @NonNull TextView btnSetTime,
      @NonNull CheckBox checkBox2, @NonNull TextView friTxt, @NonNull TextView monTxt,
      @NonNull TextView satTxt, @NonNull TextView sunTxt, @NonNull TextView thuTxt,
      @NonNull TextView time, @NonNull TextView tueTxt, @NonNull TextView wedTxt) {
    this.rootView = rootView;
    this.ampm = ampm;
    this.backIcon = backIcon;
    this.btnResetTime = btnResetTime;
    this.btnSetTime = btnSetTime;
    this.checkBox2 = checkBox2;
    this.friTxt = friTxt;
    this.monTxt = monTxt;
    this.satTxt = satTxt;
    this.sunTxt = sunTxt;
    this.thuTxt = thuTxt;
    this.time = time;
    this.tueTxt = tueTxt;
    this.wedTxt = wedTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachment it would return the parent instead of
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_add_alarm, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Lookups run in field order, so with both ampm and time missing the message names ampm, the
    // earlier one.
    missingId: {
      id = R.id.ampm;
      // findChildViewById is generic, so an id found on a view of another class fails at this
      // assignment with ClassCastException, not with the missing-view message.
      TextView ampm = ViewBindings.findChildViewById(rootView, id);
      if (ampm == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnResetTime;
      TextView btnResetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnResetTime == null) {
        break missingId;
      }

      id = R.id.btnSetTime;
      TextView btnSetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTime == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.friTxt;
      TextView friTxt = ViewBindings.findChildViewById(rootView, id);
      if (friTxt == null) {
        break missingId;
      }

      id = R.id.monTxt;
      TextView monTxt = ViewBindings.findChildViewById(rootView, id);
      if (monTxt == null) {
        break missingId;
      }

      id = R.id.satTxt;
      TextView satTxt = ViewBindings.findChildViewById(rootView, id);
      if (satTxt == null) {
        break missingId;
      }

      id = R.id.sunTxt;
      TextView sunTxt = ViewBindings.findChildViewById(rootView, id);
      if (sunTxt == null) {
        break missingId;
      }

      id = R.id.thuTxt;
      TextView thuTxt = ViewBindings.findChildViewById(rootView, id);
      if (thuTxt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tueTxt;
      TextView tueTxt = ViewBindings.findChildViewById(rootView, id);
      if (tueTxt == null) {
        break missingId;
      }

      id = R.id.wedTxt;
      TextView wedTxt = ViewBindings.findChildViewById(rootView, id);
      if (wedTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActivityAddAlarmBinding((ConstraintLayout) rootView, ampm, backIcon, btnResetTime,
          btnSetTime, checkBox2, friTxt, monTxt, satTxt, sunTxt, thuTxt, time, tueTxt, wedTxt);
    }
    // getResourceName gives the id in package:id/name form, so a missing wedTxt yields a message
    // ending in id/wedTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required id therefore fails here, at binding time, rather
    // than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
