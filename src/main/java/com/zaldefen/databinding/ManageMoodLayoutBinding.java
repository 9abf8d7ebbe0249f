/*
 * Holds the inflated manage_mood_layout tree together with typed references to four of its
 * descendants, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which resolves the ids in alphabetical order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.zaldefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldefen.R;

public final class ManageMoodLayoutBinding implements ViewBinding {
  /**
   * The same view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout emojiSelect;

  @NonNull
  public final ImageView manageImage;

  @NonNull
  public final TextView manageName;

  private ManageMoodLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RelativeLayout emojiSelect, @NonNull ImageView manageImage,
      @NonNull TextView manageName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.emojiSelect = emojiSelect;
    this.manageImage = manageImage;
    this.manageName = manageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageMoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageMoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs, while parent still supplies layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.manage_mood_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageMoodLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.emoji_select;
      RelativeLayout emojiSelect = ViewBindings.findChildViewById(rootView, id);
      if (emojiSelect == null) {
        break missingId;
      }

      id = R.id.manage_image;
      ImageView manageImage = ViewBindings.findChildViewById(rootView, id);
      if (manageImage == null) {
        break missingId;
      }

      id = R.id.manage_name;
      TextView manageName = ViewBindings.findChildViewById(rootView, id);
      if (manageName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ManageMoodLayoutBinding((RelativeLayout) rootView, checkBox, emojiSelect,
          manageImage, manageName);
    }
    // Reached only through a break, so id is the first id that failed: if checkBox resolves but
    // emoji_select does not, the message names emoji_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
