/*
 * Connects the item_pic_item layout to a PictureCardView child, with a LinearLayout root. inflate
 * expands the layout detached, optionally attaches it, and passes it to bind. bind requires the
 * card view to exist and throws otherwise.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.pic.PictureCardView;

public final class ItemPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PictureCardView mCardView;

  private ItemPicItemBinding(@NonNull LinearLayout rootView,
      @NonNull PictureCardView mCardView) {
    this.rootView = rootView;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment means root is always the item layout, whether or not addView
    // runs afterwards.
    View root = inflater.inflate(R.layout.item_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mCardView;
      // The generic lookup is cast to PictureCardView on assignment, so a view with this id of
      // another type fails with ClassCastException instead of being treated as missing.
      PictureCardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      return new ItemPicItemBinding((LinearLayout) rootView, mCardView);
    }
    // With a single lookup, the message can only name mCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
