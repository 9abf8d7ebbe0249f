/*
 * Holds the single TextView userReletedName of a ConstraintLayout-rooted layout. inflate builds
 * the tree and hands the root to bind, which looks up R.id.user_releted_name. bind creates the
 * holder if that view is found and otherwise throws a NullPointerException with the id's resource
 * name.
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

public final class EmojiUserRelaedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userReletedName;

  private EmojiUserRelaedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userReletedName) {
    this.rootView = rootView;
    this.userReletedName = userReletedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiUserRelaedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiUserRelaedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.emoji_user_relaed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiUserRelaedItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The failure message uses the resource entry user_releted_name, not the field name.
      id = R.id.user_releted_name;
      TextView userReletedName = ViewBindings.findChildViewById(rootView, id);
      if (userReletedName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EmojiUserRelaedItemBinding((ConstraintLayout) rootView, userReletedName);
    }
    // getResourceName yields the package:type/entry form, e.g. ending in id/user_releted_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
