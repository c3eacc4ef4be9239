/*
 * Binds the fragment_big_player_child1 layout. inflate creates the view tree and passes its root
 * to bind, which finds six child views by ID and only then builds the binding through the private
 * constructor. A binding therefore exists only when all six references are non-null. The first
 * missing ID in lookup order ends bind with a NullPointerException naming that resource.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.discussionavatarview.DiscussionAvatarView;

public final class FragmentBigPlayerChild1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup without a cast failure.
   */
  @NonNull
  public final View mBgView;

  @NonNull
  public final DiscussionAvatarView mPileLayout;

  @NonNull
  public final LinearLayout mUserCountLayout;

  @NonNull
  public final TextView mUserCountTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvNameLin;

  /**
   * Private; bind is the only caller, and it has already checked every argument for null.
   */
  private FragmentBigPlayerChild1Binding(@NonNull RelativeLayout rootView, @NonNull View mBgView,
      @NonNull DiscussionAvatarView mPileLayout, @NonNull LinearLayout mUserCountLayout,
      @NonNull TextView mUserCountTv, @NonNull TextView tvName, @NonNull LinearLayout tvNameLin) {
    this.rootView = rootView;
    this.mBgView = mBgView;
    this.mPileLayout = mPileLayout;
    this.mUserCountLayout = mUserCountLayout;
    this.mUserCountTv = mUserCountTv;
    this.tvName = tvName;
    this.tvNameLin = tvNameLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigPlayerChild1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigPlayerChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params for the root; attaching, if
    // requested, is done by hand below so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_big_player_child1, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigPlayerChild1Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw after this block, with id still set to that lookup's
    // ID.
    missingId: {
      id = R.id.mBgView;
      View mBgView = ViewBindings.findChildViewById(rootView, id);
      if (mBgView == null) {
        break missingId;
      }

      id = R.id.mPileLayout;
      DiscussionAvatarView mPileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPileLayout == null) {
        break missingId;
      }

      id = R.id.mUserCountLayout;
      LinearLayout mUserCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountLayout == null) {
        break missingId;
      }

      id = R.id.mUserCountTv;
      TextView mUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountTv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLin;
      LinearLayout tvNameLin = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLin == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, even after
      // all six children were found.
      return new FragmentBigPlayerChild1Binding((RelativeLayout) rootView, mBgView, mPileLayout,
          mUserCountLayout, mUserCountTv, tvName, tvNameLin);
    }
    // If, say, only tvNameLin is absent, the five earlier lookups pass and id ends as
    // R.id.tvNameLin, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
