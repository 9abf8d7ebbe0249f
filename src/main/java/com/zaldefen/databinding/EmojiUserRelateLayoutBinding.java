/*
 * Holds the TextView userRelatedName from a layout whose root is a ConstraintLayout. Both inflate
 * overloads pass the new root to bind, which looks up R.id.user_related_name once. bind calls the
 * private constructor only when the view exists, and throws a NullPointerException naming the id
 * otherwise.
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

public final class EmojiUserRelateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userRelatedName;

  private EmojiUserRelateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userRelatedName) {
    this.rootView = rootView;
    this.userRelatedName = userRelatedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiUserRelateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiUserRelateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here. The root is attached later through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.emoji_user_relate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiUserRelateLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The reported name is the entry user_related_name, which differs from the field name
      // userRelatedName.
      id = R.id.user_related_name;
      TextView userRelatedName = ViewBindings.findChildViewById(rootView, id);
      if (userRelatedName == null) {
        break missingId;
      }

      // A root view of any type other than ConstraintLayout throws ClassCastException at this
      // cast.
      return new EmojiUserRelateLayoutBinding((ConstraintLayout) rootView, userRelatedName);
    }
    // Reached only when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
