/*
 * Gives typed access to the views of the fragment_emt_finish layout under a plain RelativeLayout
 * root, including an included layout bound as its own LayoutEmtBgBinding, a DiscussionAvatarView,
 * a RecyclerView, several TextViews, a CardView and two LinearLayouts. inflate builds the tree
 * unattached and passes it to bind, which checks thirteen ids in a fixed order, binding the
 * included layout as soon as it is found, and either builds the binding or throws naming the first
 * id it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewNew;
import com.tordalin.widget.discussionavatarview.DiscussionAvatarView;

public final class FragmentEmtFinishBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; unlike the other views it is not looked up but cast
   * from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmtBgBinding mBg;

  @NonNull
  public final LinearLayout mContentLin;

  @NonNull
  public final TextView mCountPersonTv;

  @NonNull
  public final TextView mCountTimeTv;

  @NonNull
  public final TextView mDurationTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final DiscussionAvatarView mPileLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CardView mShareBtn;

  @NonNull
  public final TextView mStartBtnText;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final LinearLayout mTogetherBtn;

  @NonNull
  public final TextView mWordTv;

  private FragmentEmtFinishBinding(@NonNull RelativeLayout rootView, @NonNull LayoutEmtBgBinding mBg,
      @NonNull LinearLayout mContentLin, @NonNull TextView mCountPersonTv,
      @NonNull TextView mCountTimeTv, @NonNull TextView mDurationTv, @NonNull TextView mNameTv,
      @NonNull DiscussionAvatarView mPileLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull CardView mShareBtn, @NonNull TextView mStartBtnText,
      @NonNull TitleViewNew mTitleView, @NonNull LinearLayout mTogetherBtn,
      @NonNull TextView mWordTv) {
    this.rootView = rootView;
    this.mBg = mBg;
    this.mContentLin = mContentLin;
    this.mCountPersonTv = mCountPersonTv;
    this.mCountTimeTv = mCountTimeTv;
    this.mDurationTv = mDurationTv;
    this.mNameTv = mNameTv;
    this.mPileLayout = mPileLayout;
    this.mRecyclerView = mRecyclerView;
    this.mShareBtn = mShareBtn;
    this.mStartBtnText = mStartBtnText;
    this.mTitleView = mTitleView;
    this.mTogetherBtn = mTogetherBtn;
    this.mWordTv = mWordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the RelativeLayout root bind casts; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_emt_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mBg;
      // Looked up as a plain View because the typed binding is created from it on the next step
      // rather than stored directly.
      View mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }
      // Runs before the remaining twelve lookups, so any exception LayoutEmtBgBinding.bind throws
      // propagates first and is not turned into this method's missing-view message, even if later
      // ids are also missing.
      LayoutEmtBgBinding binding_mBg = LayoutEmtBgBinding.bind(mBg);

      id = R.id.mContentLin;
      LinearLayout mContentLin = ViewBindings.findChildViewById(rootView, id);
      if (mContentLin == null) {
        break missingId;
      }

      id = R.id.mCountPersonTv;
      TextView mCountPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountPersonTv == null) {
        break missingId;
      }

      id = R.id.mCountTimeTv;
      TextView mCountTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTimeTv == null) {
        break missingId;
      }

      id = R.id.mDurationTv;
      TextView mDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (mDurationTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPileLayout;
      // findChildViewById returns a generic type, so if the view under this id is of another class
      // the assignment fails with ClassCastException rather than breaking out to the missing-view
      // message.
      DiscussionAvatarView mPileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPileLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      CardView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mStartBtnText;
      TextView mStartBtnText = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtnText == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTogetherBtn;
      LinearLayout mTogetherBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTogetherBtn == null) {
        break missingId;
      }

      id = R.id.mWordTv;
      TextView mWordTv = ViewBindings.findChildViewById(rootView, id);
      if (mWordTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast can still throw
      // ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentEmtFinishBinding((RelativeLayout) rootView, binding_mBg, mContentLin,
          mCountPersonTv, mCountTimeTv, mDurationTv, mNameTv, mPileLayout, mRecyclerView, mShareBtn,
          mStartBtnText, mTitleView, mTogetherBtn, mWordTv);
    }
    // id is the first missing view in lookup order: if mBg through mNameTv are found but
    // mPileLayout is not, the message names the mPileLayout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
