/*
 * Connects the item_perfect_upload layout, whose root is a ConstraintLayout, to its single bgImage
 * view. inflate expands the layout detached, attaches it on request, and then calls bind. bind
 * either returns a binding holding both views or throws when bgImage is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemPerfectUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  private ItemPerfectUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage) {
    this.rootView = rootView;
    this.bgImage = bgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfectUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps root as the ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.item_perfect_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgImage;
      // The result is assigned to ImageView, so a view with this id of an unrelated type fails
      // with ClassCastException rather than returning null.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      return new ItemPerfectUploadBinding((ConstraintLayout) rootView, bgImage);
    }
    // The only way to reach this line is a missing bgImage, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
