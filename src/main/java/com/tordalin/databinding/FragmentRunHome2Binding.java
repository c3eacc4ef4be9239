/*
 * Binds the fragment_run_home2 layout, whose root is a RelativeLayoutPadding with five required
 * children. inflate creates the root and calls bind, and bind finds the children by id, failing at
 * the first one that is absent. The private constructor then stores the results in final fields.
 * The root is also exposed as mRefreshLayout, so getRoot and that field return one object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RelativeLayoutPadding;

public final class FragmentRunHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayoutPadding rootView;

  @NonNull
  public final TextView mChangeBtn;

  @NonNull
  public final CardView mGoBtn;

  @NonNull
  public final ImageView mMusicSetBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView; it is taken from the root rather than searched for.
   */
  @NonNull
  public final RelativeLayoutPadding mRefreshLayout;

  @NonNull
  public final ImageView mSettingBtn;

  /**
   * Called only from bind, after every lookup there has produced a non-null view.
   */
  private FragmentRunHome2Binding(@NonNull RelativeLayoutPadding rootView,
      @NonNull TextView mChangeBtn, @NonNull CardView mGoBtn, @NonNull ImageView mMusicSetBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayoutPadding mRefreshLayout,
      @NonNull ImageView mSettingBtn) {
    this.rootView = rootView;
    this.mChangeBtn = mChangeBtn;
    this.mGoBtn = mGoBtn;
    this.mMusicSetBtn = mMusicSetBtn;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSettingBtn = mSettingBtn;
  }

  @Override
  @NonNull
  public RelativeLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. Attaching, when requested, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_run_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunHome2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The five lookups run in the order mChangeBtn, mGoBtn, mMusicSetBtn, mRecyclerView,
    // mSettingBtn. The first one that returns null leaves its value in id and ends the block.
    missingId: {
      id = R.id.mChangeBtn;
      TextView mChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mChangeBtn == null) {
        break missingId;
      }

      id = R.id.mGoBtn;
      CardView mGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGoBtn == null) {
        break missingId;
      }

      id = R.id.mMusicSetBtn;
      ImageView mMusicSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMusicSetBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayoutPadding throws ClassCastException here. This happens
      // after the first four lookups pass but before mSettingBtn is checked.
      RelativeLayoutPadding mRefreshLayout = (RelativeLayoutPadding) rootView;

      id = R.id.mSettingBtn;
      ImageView mSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSettingBtn == null) {
        break missingId;
      }

      return new FragmentRunHome2Binding((RelativeLayoutPadding) rootView, mChangeBtn, mGoBtn,
          mMusicSetBtn, mRecyclerView, mRefreshLayout, mSettingBtn);
    }
    // Only a break reaches this point, so id names the first missing view. If only mSettingBtn is
    // absent, the name ends in id/mSettingBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and carries the full resource name, so the failing id can be read
    // straight from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
