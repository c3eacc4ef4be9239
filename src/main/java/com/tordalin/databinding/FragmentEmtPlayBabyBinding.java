/*
 * Exposes the fragment_emt_play_baby layout as an object with final, non-null fields for its
 * sixteen required child views. Two of these, the pause layout and the title area, are held as
 * nested bindings; the rest are typed views. The inflate overloads load the layout and delegate to
 * bind. bind resolves ids one at a time in a fixed order and wraps each nested view as soon as it
 * is found. It calls the private constructor only after every lookup has succeeded. The first
 * missing id is reported through a NullPointerException, and nothing found before it is kept.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

/**
 * 包含   LayoutEmtPauseBinding
 *      EmtBabyTitleBinding
 */
public final class FragmentEmtPlayBabyBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two ViewSwitcher children; this one and mViewSwitcher are found by different ids and
   * are separate views.
   */
  @NonNull
  public final ViewSwitcher mBgSwitcher;

  @NonNull
  public final ImageView mPauseBtn;

  /**
   * The wrapper made by LayoutEmtPauseBinding.bind, so views inside the pause layout are reached
   * through this field.
   */
  @NonNull
  public final LayoutEmtPauseBinding mPauseLayout;

  /**
   * Here the play area is the LinearLayoutPadding widget itself, unlike FragmentEmtPlayBinding,
   * where a field of the same name is a nested binding.
   */
  @NonNull
  public final LinearLayoutPadding mPlayLayout;

  /**
   * The eight point views are separate fields with separate ids; none of them is built from an
   * array or a loop.
   */
  @NonNull
  public final LinearLayout mPointView1;

  @NonNull
  public final LinearLayout mPointView2;

  @NonNull
  public final LinearLayout mPointView3;

  @NonNull
  public final LinearLayout mPointView4;

  @NonNull
  public final LinearLayout mPointView5;

  @NonNull
  public final LinearLayout mPointView6;

  @NonNull
  public final LinearLayout mPointView7;

  @NonNull
  public final LinearLayout mPointView8;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final RelativeLayout mShareLayout;

  /**
   * Despite the name, this is an EmtBabyTitleBinding wrapper and not a widget, so the title's
   * parts are reached through it.
   */
  @NonNull
  public final EmtBabyTitleBinding mTitleView;

  @NonNull
  public final ViewSwitcher mViewSwitcher;

  /**
   * Private, so instances come only from bind, and that guarantees every argument has already been
   * checked for null.
   */
  private FragmentEmtPlayBabyBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ViewSwitcher mBgSwitcher, @NonNull ImageView mPauseBtn,
                                     @NonNull LayoutEmtPauseBinding mPauseLayout,
                                     @NonNull LinearLayoutPadding mPlayLayout,
                                     @NonNull LinearLayout mPointView1,
                                     @NonNull LinearLayout mPointView2,
                                     @NonNull LinearLayout mPointView3,
                                     @NonNull LinearLayout mPointView4,
                                     @NonNull LinearLayout mPointView5,
                                     @NonNull LinearLayout mPointView6,
                                     @NonNull LinearLayout mPointView7,
                                     @NonNull LinearLayout mPointView8,
                                     @NonNull RecyclerView mRecyclerView, @NonNull TextView mRemindTv,
                                     @NonNull RelativeLayout mShareLayout,
                                     @NonNull EmtBabyTitleBinding mTitleView,
                                     @NonNull ViewSwitcher mViewSwitcher) {
    this.rootView = rootView;
    this.mBgSwitcher = mBgSwitcher;
    this.mPauseBtn = mPauseBtn;
    this.mPauseLayout = mPauseLayout;
    this.mPlayLayout = mPlayLayout;
    this.mPointView1 = mPointView1;
    this.mPointView2 = mPointView2;
    this.mPointView3 = mPointView3;
    this.mPointView4 = mPointView4;
    this.mPointView5 = mPointView5;
    this.mPointView6 = mPointView6;
    this.mPointView7 = mPointView7;
    this.mPointView8 = mPointView8;
    this.mRecyclerView = mRecyclerView;
    this.mRemindTv = mRemindTv;
    this.mShareLayout = mShareLayout;
    this.mTitleView = mTitleView;
    this.mViewSwitcher = mViewSwitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtPlayBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtPlayBabyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs even when
    // a parent is given.
    View root = inflater.inflate(R.layout.fragment_emt_play_baby, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtPlayBabyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The check order matters for error reporting. For example, if mPointView3 and mRecyclerView
      // are both missing, lookup stops at mPointView3 and only that id is named.
      id = R.id.mBgSwitcher;
      ViewSwitcher mBgSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mBgSwitcher == null) {
        break missingId;
      }

      id = R.id.mPauseBtn;
      ImageView mPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPauseBtn == null) {
        break missingId;
      }

      id = R.id.mPauseLayout;
      View mPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPauseLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked, so it is thrown away
      // if a later lookup fails.
      LayoutEmtPauseBinding binding_mPauseLayout = LayoutEmtPauseBinding.bind(mPauseLayout);

      id = R.id.mPlayLayout;
      LinearLayoutPadding mPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLayout == null) {
        break missingId;
      }

      id = R.id.mPointView1;
      // Each point view needs its own id. If any one of the eight is missing, bind fails even when
      // the other seven are present.
      LinearLayout mPointView1 = ViewBindings.findChildViewById(rootView, id);
      if (mPointView1 == null) {
        break missingId;
      }

      id = R.id.mPointView2;
      LinearLayout mPointView2 = ViewBindings.findChildViewById(rootView, id);
      if (mPointView2 == null) {
        break missingId;
      }

      id = R.id.mPointView3;
      LinearLayout mPointView3 = ViewBindings.findChildViewById(rootView, id);
      if (mPointView3 == null) {
        break missingId;
      }

      id = R.id.mPointView4;
      LinearLayout mPointView4 = ViewBindings.findChildViewById(rootView, id);
      if (mPointView4 == null) {
        break missingId;
      }

      id = R.id.mPointView5;
      LinearLayout mPointView5 = ViewBindings.findChildViewById(rootView, id);
      if (mPointView5 == null) {
        break missingId;
      }

      id = R.id.mPointView6;
      LinearLayout mPointView6 = ViewBindings.findChildViewById(rootView, id);
      if (mPointView6 == null) {
        break missingId;
      }

      id = R.id.mPointView7;
      LinearLayout mPointView7 = ViewBindings.findChildViewById(rootView, id);
      if (mPointView7 == null) {
        break missingId;
      }

      id = R.id.mPointView8;
      LinearLayout mPointView8 = ViewBindings.findChildViewById(rootView, id);
      if (mPointView8 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mShareLayout;
      RelativeLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      // The raw view found here is not stored; the field receives only the wrapper that
      // EmtBabyTitleBinding.bind returns.
      EmtBabyTitleBinding binding_mTitleView = EmtBabyTitleBinding.bind(mTitleView);

      id = R.id.mViewSwitcher;
      ViewSwitcher mViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mViewSwitcher == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, in which both nested bindings take the
      // place of their raw views.
      return new FragmentEmtPlayBabyBinding((RelativeLayout) rootView, mBgSwitcher, mPauseBtn,
          binding_mPauseLayout, mPlayLayout, mPointView1, mPointView2, mPointView3, mPointView4,
          mPointView5, mPointView6, mPointView7, mPointView8, mRecyclerView, mRemindTv,
          mShareLayout, binding_mTitleView, mViewSwitcher);
    }
    // The id left in the variable is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
