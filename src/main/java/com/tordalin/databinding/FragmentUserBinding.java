/*
 * Binds the views of the R.layout.fragment_user layout to typed, non-null fields so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by id in a fixed order, then passes
 * all of them, plus the root cast to ConstraintLayout, to the private constructor. If any child is
 * absent, bind throws instead of returning a partly filled object, so every field of a returned
 * instance holds a view from the same tree. Instances are only obtained through inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders: the class is final and every field is final and set once in the
 * constructor.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout mAvatarRela;

  @NonNull
  public final ImageView mBangImg;

  @NonNull
  public final TextView mBangNameTv;

  @NonNull
  public final TextView mBangNumTv;

  @NonNull
  public final TextView mBangTimeTv;

  @NonNull
  public final LinearLayout mBuyLin;

  @NonNull
  public final TextView mCacheTv;

  @NonNull
  public final CardView mCardGift;

  @NonNull
  public final CardView mCardInvite;

  @NonNull
  public final LinearLayout mCardLin;

  @NonNull
  public final LinearLayout mCardWeek;

  @NonNull
  public final LinearLayout mCollectLin;

  @NonNull
  public final LinearLayout mDownloadLin;

  @NonNull
  public final LinearLayout mFeedBackLin;

  @NonNull
  public final LinearLayout mLanguageLin;

  @NonNull
  public final LinearLayout mLukeLin;

  @NonNull
  public final LinearLayout mMoreLin;

  @NonNull
  public final LinearLayout mOpenVipBtn;

  @NonNull
  public final TextView mOpenVipBtnTv;

  @NonNull
  public final TextView mOpenVipTv;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View mRedPoint;

  @NonNull
  public final LinearLayout mServiceLin;

  @NonNull
  public final ImageView mTagImg;

  @NonNull
  public final TextView mVipTv;

  @NonNull
  public final LinearLayout mWalletLin;

  @NonNull
  public final ImageView msg;

  @NonNull
  public final TextView remind;

  @NonNull
  public final ImageView setting;

  /**
   * Typed as LinearLayout, the same type bind requests for R.id.tvEndDate.
   */
  @NonNull
  public final LinearLayout tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView vipHeadBg;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null. The
   * parameter order must match the argument list in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private FragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout mAvatarRela,
      @NonNull ImageView mBangImg, @NonNull TextView mBangNameTv, @NonNull TextView mBangNumTv,
      @NonNull TextView mBangTimeTv, @NonNull LinearLayout mBuyLin, @NonNull TextView mCacheTv,
      @NonNull CardView mCardGift, @NonNull CardView mCardInvite, @NonNull LinearLayout mCardLin,
      @NonNull LinearLayout mCardWeek, @NonNull LinearLayout mCollectLin,
      @NonNull LinearLayout mDownloadLin, @NonNull LinearLayout mFeedBackLin,
      @NonNull LinearLayout mLanguageLin, @NonNull LinearLayout mLukeLin,
      @NonNull LinearLayout mMoreLin, @NonNull LinearLayout mOpenVipBtn,
      @NonNull TextView mOpenVipBtnTv, @NonNull TextView mOpenVipTv, @NonNull View mRedPoint,
      @NonNull LinearLayout mServiceLin, @NonNull ImageView mTagImg, @NonNull TextView mVipTv,
      @NonNull LinearLayout mWalletLin, @NonNull ImageView msg, @NonNull TextView remind,
      @NonNull ImageView setting, @NonNull LinearLayout tvEndDate, @NonNull TextView tvName,
      @NonNull ImageView vipHeadBg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mAvatarRela = mAvatarRela;
    this.mBangImg = mBangImg;
    this.mBangNameTv = mBangNameTv;
    this.mBangNumTv = mBangNumTv;
    this.mBangTimeTv = mBangTimeTv;
    this.mBuyLin = mBuyLin;
    this.mCacheTv = mCacheTv;
    this.mCardGift = mCardGift;
    this.mCardInvite = mCardInvite;
    this.mCardLin = mCardLin;
    this.mCardWeek = mCardWeek;
    this.mCollectLin = mCollectLin;
    this.mDownloadLin = mDownloadLin;
    this.mFeedBackLin = mFeedBackLin;
    this.mLanguageLin = mLanguageLin;
    this.mLukeLin = mLukeLin;
    this.mMoreLin = mMoreLin;
    this.mOpenVipBtn = mOpenVipBtn;
    this.mOpenVipBtnTv = mOpenVipBtnTv;
    this.mOpenVipTv = mOpenVipTv;
    this.mRedPoint = mRedPoint;
    this.mServiceLin = mServiceLin;
    this.mTagImg = mTagImg;
    this.mVipTv = mVipTv;
    this.mWalletLin = mWalletLin;
    this.msg = msg;
    this.remind = remind;
    this.setting = setting;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.vipHeadBg = vipHeadBg;
  }

  /**
   * Returns the root given to bind. ViewBinding requires this method, and it is the view to add to
   * a hierarchy when the binding was inflated without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching here lets the inflater build layout params for the root
    // from parent. Any attachment is done by hand below, so root is always the layout's own root
    // view rather than parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view still throws from bind even though
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids. rootView itself must be a
   * ConstraintLayout, or the cast before construction fails with a ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id being
    // searched. Breaking out of the block is the only way to reach the throw below.
    missingId: {
      // id is set before each lookup. For example, if ivAvatar and mAvatarRela are found but
      // mBangImg is not, the break leaves id at R.id.mBangImg, and the message names that resource
      // rather than an earlier one.
      id = R.id.ivAvatar;
      // findChildViewById searches under rootView and returns null when no view carries the id.
      // The result is assigned as CircleImageView, so a view of another type under that id would
      // fail the cast.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mAvatarRela;
      RelativeLayout mAvatarRela = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarRela == null) {
        break missingId;
      }

      id = R.id.mBangImg;
      ImageView mBangImg = ViewBindings.findChildViewById(rootView, id);
      if (mBangImg == null) {
        break missingId;
      }

      id = R.id.mBangNameTv;
      TextView mBangNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mBangNameTv == null) {
        break missingId;
      }

      id = R.id.mBangNumTv;
      TextView mBangNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mBangNumTv == null) {
        break missingId;
      }

      id = R.id.mBangTimeTv;
      TextView mBangTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mBangTimeTv == null) {
        break missingId;
      }

      id = R.id.mBuyLin;
      LinearLayout mBuyLin = ViewBindings.findChildViewById(rootView, id);
      if (mBuyLin == null) {
        break missingId;
      }

      id = R.id.mCacheTv;
      TextView mCacheTv = ViewBindings.findChildViewById(rootView, id);
      if (mCacheTv == null) {
        break missingId;
      }

      id = R.id.mCardGift;
      CardView mCardGift = ViewBindings.findChildViewById(rootView, id);
      if (mCardGift == null) {
        break missingId;
      }

      id = R.id.mCardInvite;
      CardView mCardInvite = ViewBindings.findChildViewById(rootView, id);
      if (mCardInvite == null) {
        break missingId;
      }

      id = R.id.mCardLin;
      LinearLayout mCardLin = ViewBindings.findChildViewById(rootView, id);
      if (mCardLin == null) {
        break missingId;
      }

      id = R.id.mCardWeek;
      LinearLayout mCardWeek = ViewBindings.findChildViewById(rootView, id);
      if (mCardWeek == null) {
        break missingId;
      }

      id = R.id.mCollectLin;
      LinearLayout mCollectLin = ViewBindings.findChildViewById(rootView, id);
      if (mCollectLin == null) {
        break missingId;
      }

      id = R.id.mDownloadLin;
      LinearLayout mDownloadLin = ViewBindings.findChildViewById(rootView, id);
      if (mDownloadLin == null) {
        break missingId;
      }

      id = R.id.mFeedBackLin;
      LinearLayout mFeedBackLin = ViewBindings.findChildViewById(rootView, id);
      if (mFeedBackLin == null) {
        break missingId;
      }

      id = R.id.mLanguageLin;
      LinearLayout mLanguageLin = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageLin == null) {
        break missingId;
      }

      id = R.id.mLukeLin;
      LinearLayout mLukeLin = ViewBindings.findChildViewById(rootView, id);
      if (mLukeLin == null) {
        break missingId;
      }

      id = R.id.mMoreLin;
      LinearLayout mMoreLin = ViewBindings.findChildViewById(rootView, id);
      if (mMoreLin == null) {
        break missingId;
      }

      id = R.id.mOpenVipBtn;
      LinearLayout mOpenVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipBtn == null) {
        break missingId;
      }

      id = R.id.mOpenVipBtnTv;
      TextView mOpenVipBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipBtnTv == null) {
        break missingId;
      }

      id = R.id.mOpenVipTv;
      TextView mOpenVipTv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenVipTv == null) {
        break missingId;
      }

      id = R.id.mRedPoint;
      // Looked up as plain View, so any view type under R.id.mRedPoint satisfies this step.
      View mRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (mRedPoint == null) {
        break missingId;
      }

      id = R.id.mServiceLin;
      LinearLayout mServiceLin = ViewBindings.findChildViewById(rootView, id);
      if (mServiceLin == null) {
        break missingId;
      }

      id = R.id.mTagImg;
      ImageView mTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mTagImg == null) {
        break missingId;
      }

      id = R.id.mVipTv;
      TextView mVipTv = ViewBindings.findChildViewById(rootView, id);
      if (mVipTv == null) {
        break missingId;
      }

      id = R.id.mWalletLin;
      LinearLayout mWalletLin = ViewBindings.findChildViewById(rootView, id);
      if (mWalletLin == null) {
        break missingId;
      }

      id = R.id.msg;
      ImageView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      LinearLayout tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vipHeadBg;
      ImageView vipHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vipHeadBg == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root cast happens here, after every
      // child has been found.
      return new FragmentUserBinding((ConstraintLayout) rootView, ivAvatar, mAvatarRela, mBangImg,
          mBangNameTv, mBangNumTv, mBangTimeTv, mBuyLin, mCacheTv, mCardGift, mCardInvite, mCardLin,
          mCardWeek, mCollectLin, mDownloadLin, mFeedBackLin, mLanguageLin, mLukeLin, mMoreLin,
          mOpenVipBtn, mOpenVipBtnTv, mOpenVipTv, mRedPoint, mServiceLin, mTagImg, mVipTv,
          mWalletLin, msg, remind, setting, tvEndDate, tvName, vipHeadBg);
    }
    // getResourceName turns the integer id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking a required view fails at bind time
    // instead of later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
