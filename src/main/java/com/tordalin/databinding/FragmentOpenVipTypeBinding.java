/*
 * Holds typed references to the views of the fragment_open_vip_type layout, whose root is a
 * RelativeLayout. It keeps the same views as the LinearLayout-rooted open-VIP binding except the
 * upper RecyclerView, and adds a LinearLayout around the card. inflate builds the view tree and
 * hands its root to bind. bind resolves the fifteen id-bearing views in a fixed order and creates
 * the binding only if none is missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * A view binding for {@link RelativeLayout} which encloses all the top-level
 * view objects of the accompanying layout. To access any child view that has
 * an associated ID use the public member variable with the name of that ID.
 */
public final class FragmentOpenVipTypeBinding implements ViewBinding {
  /**
   * Same object as mParent; both come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCardBgImg;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mOpenBtn;

  @NonNull
  public final CardView mOpenCardView;

  /**
   * Looked up by its own id, separately from mOpenCardView; both must be present under the root,
   * or bind fails.
   */
  @NonNull
  public final LinearLayout mOpenCardViewParent;

  @NonNull
  public final TextView mOpenTag;

  /**
   * Not found by id: this is the root view cast to RelativeLayout, so a layout whose root is
   * another type fails in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final TextView mPowerTitleTv;

  @NonNull
  public final RecyclerView mRecyclerViewBottom;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final TextView mRemindTv2;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final LinearLayout mVipLayout;

  @NonNull
  public final TextView mVipWeb;

  @NonNull
  public final RelativeLayout mWuLayout;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling.
   */
  private FragmentOpenVipTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCardBgImg, @NonNull ImageView mHeadImg, @NonNull TextView mNameTv,
      @NonNull TextView mOpenBtn, @NonNull CardView mOpenCardView,
      @NonNull LinearLayout mOpenCardViewParent, @NonNull TextView mOpenTag,
      @NonNull RelativeLayout mParent, @NonNull TextView mPowerTitleTv,
      @NonNull RecyclerView mRecyclerViewBottom, @NonNull TextView mRemindTv,
      @NonNull TextView mRemindTv2, @NonNull TitleViewNew mTitleView,
      @NonNull LinearLayout mVipLayout, @NonNull TextView mVipWeb,
      @NonNull RelativeLayout mWuLayout) {
    this.rootView = rootView;
    this.mCardBgImg = mCardBgImg;
    this.mHeadImg = mHeadImg;
    this.mNameTv = mNameTv;
    this.mOpenBtn = mOpenBtn;
    this.mOpenCardView = mOpenCardView;
    this.mOpenCardViewParent = mOpenCardViewParent;
    this.mOpenTag = mOpenTag;
    this.mParent = mParent;
    this.mPowerTitleTv = mPowerTitleTv;
    this.mRecyclerViewBottom = mRecyclerViewBottom;
    this.mRemindTv = mRemindTv;
    this.mRemindTv2 = mRemindTv2;
    this.mTitleView = mTitleView;
    this.mVipLayout = mVipLayout;
    this.mVipWeb = mVipWeb;
    this.mWuLayout = mWuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller adds getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentOpenVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that the returned view is the layout root and not parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_open_vip_type, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenVipTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order, and the first null stops the block. For example, if mCardBgImg
    // and mWuLayout were both absent, only mCardBgImg's name would be reported.
    missingId: {
      id = R.id.mCardBgImg;
      ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBgImg == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mOpenBtn;
      TextView mOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenBtn == null) {
        break missingId;
      }

      id = R.id.mOpenCardView;
      CardView mOpenCardView = ViewBindings.findChildViewById(rootView, id);
      if (mOpenCardView == null) {
        break missingId;
      }

      id = R.id.mOpenCardViewParent;
      // The class of the found view is checked by the assignment, not by the lookup; a view of
      // another type with this id throws ClassCastException.
      LinearLayout mOpenCardViewParent = ViewBindings.findChildViewById(rootView, id);
      if (mOpenCardViewParent == null) {
        break missingId;
      }

      id = R.id.mOpenTag;
      TextView mOpenTag = ViewBindings.findChildViewById(rootView, id);
      if (mOpenTag == null) {
        break missingId;
      }

      // Uses the root itself, so there is no null check and no entry in the error path for this
      // field.
      RelativeLayout mParent = (RelativeLayout) rootView;

      id = R.id.mPowerTitleTv;
      TextView mPowerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mPowerTitleTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewBottom;
      RecyclerView mRecyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mRemindTv2;
      TextView mRemindTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv2 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mVipLayout;
      LinearLayout mVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVipLayout == null) {
        break missingId;
      }

      id = R.id.mVipWeb;
      TextView mVipWeb = ViewBindings.findChildViewById(rootView, id);
      if (mVipWeb == null) {
        break missingId;
      }

      id = R.id.mWuLayout;
      RelativeLayout mWuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWuLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and mParent refer to
      // the same RelativeLayout.
      return new FragmentOpenVipTypeBinding((RelativeLayout) rootView, mCardBgImg, mHeadImg,
          mNameTv, mOpenBtn, mOpenCardView, mOpenCardViewParent, mOpenTag, mParent, mPowerTitleTv,
          mRecyclerViewBottom, mRemindTv, mRemindTv2, mTitleView, mVipLayout, mVipWeb, mWuLayout);
    }
    // id still holds the lookup that failed, because every break happens right after id is
    // assigned and before it changes again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
