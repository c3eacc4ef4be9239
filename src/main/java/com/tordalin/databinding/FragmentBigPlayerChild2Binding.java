/*
 * Binds the fragment_big_player_child2 layout, which needs only two children: an image view and a
 * RecyclerView. Both inflate methods end in bind. bind builds the binding only when each ID
 * resolves to a view below the root, and otherwise throws a NullPointerException with the resource
 * name.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class FragmentBigPlayerChild2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under this layout's own root, so it is a separate view instance from the bgImg held by
   * FragmentBigPlayerBinding, even though both use the same ID constant.
   */
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentBigPlayerChild2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigPlayerChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigPlayerChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_big_player_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bgImg is checked first, so when both views are missing the message names only bgImg.
   */
  @NonNull
  public static FragmentBigPlayerChild2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentBigPlayerChild2Binding((RelativeLayout) rootView, bgImg, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
