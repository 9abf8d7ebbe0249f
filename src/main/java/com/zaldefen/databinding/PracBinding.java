/*
 * Holds a RelativeLayout root from R.layout.prac_ together with an ImageView, a ProgressView from
 * the skydoves progressview library and a TextView. inflate builds the hierarchy and passes it to
 * bind, which fills all three fields or throws, so callers get either a complete binding or an
 * exception.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;
import com.skydoves.progressview.ProgressView;

public final class PracBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView weekDay;

  private PracBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressView progressView, @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressView = progressView;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.prac_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // findChildViewById is generic, so its result is cast to ProgressView at this assignment; a
      // view of another class under this ID raises ClassCastException here instead of reaching the
      // null check.
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.weekDay;
      TextView weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; binding a view of another class throws
      // ClassCastException at this cast.
      return new PracBinding((RelativeLayout) rootView, imageView, progressView, weekDay);
    }
    // id still holds the ID of the first view not found, turned into its full package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
