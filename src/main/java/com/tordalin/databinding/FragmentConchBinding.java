/*
 * Binds fragment_conch to typed fields. Its RelativeLayout root contains a title view, a
 * SmartRefreshLayout, a RecyclerView and two text views, for a reminder and an agreement. The
 * inflate overloads create the root and delegate to bind, which can also be called on a root
 * inflated elsewhere. bind resolves the five children in a fixed order and throws for the first
 * missing one, so a returned binding always has every field filled.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAgreementTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentConchBinding(@NonNull RelativeLayout rootView, @NonNull TextView mAgreementTv,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TextView mRemindTv, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mAgreementTv = mAgreementTv;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRemindTv = mRemindTv;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. When attachToParent
    // is true, the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_conch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order: mAgreementTv, mRecyclerView, mRefreshLayout, mRemindTv,
    // mTitleView. If the layout lacks both mRecyclerView and mTitleView, the error names
    // mRecyclerView, because the break leaves id at that step.
    missingId: {
      id = R.id.mAgreementTv;
      TextView mAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root cast sits on the success path only, so a root that is not a RelativeLayout throws
      // a ClassCastException after all five children were found.
      return new FragmentConchBinding((RelativeLayout) rootView, mAgreementTv, mRecyclerView,
          mRefreshLayout, mRemindTv, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
