/*
 * Holds typed references into the item_run_play layout, a LinearLayout root with one required
 * TextView. inflate creates the view tree and defers to bind, which resolves the child by id and
 * throws if it is absent, so a returned instance always has every field set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemRunPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mItemView;

  @NonNull
  public final TextView mNumTv;

  private ItemRunPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mItemView,
      @NonNull TextView mNumTv) {
    this.rootView = rootView;
    this.mItemView = mItemView;
    this.mNumTv = mNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the view returned is the row root; addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.item_run_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break out of this block leaves it naming the missing
    // view for the message built below.
    missingId: {
      LinearLayout mItemView = (LinearLayout) rootView;

      id = R.id.mNumTv;
      // findChildViewById searches below the root and returns null rather than throwing when no
      // descendant has this id.
      TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      return new ItemRunPlayBinding((LinearLayout) rootView, mItemView, mNumTv);
    }
    // getResourceName gives the package:id/name form, so a layout lacking mNumTv yields a message
    // ending in id/mNumTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
