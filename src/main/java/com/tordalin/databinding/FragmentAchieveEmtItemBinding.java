/*
 * Binds the fragment_achieve_emt_item layout to fifteen typed child references on a LinearLayout
 * root: two CardViews, a SmartRefreshLayout, image and text views numbered 1 to 3 for names and
 * counts, and feel-count, record and total-count texts. inflate builds the tree and calls bind,
 * which looks every child up before the private constructor runs. The first missing id stops
 * construction with an exception, so a built object never has a null field.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAchieveEmtItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView mCardFeel;

  @NonNull
  public final CardView mCardHis;

  @NonNull
  public final TextView mCount1Tv;

  @NonNull
  public final TextView mCount2Tv;

  @NonNull
  public final TextView mCount3Tv;

  @NonNull
  public final TextView mCountFeelTv;

  @NonNull
  public final ImageView mName1Img;

  @NonNull
  public final TextView mName1Tv;

  @NonNull
  public final ImageView mName2Img;

  @NonNull
  public final TextView mName2Tv;

  @NonNull
  public final ImageView mName3Img;

  @NonNull
  public final TextView mName3Tv;

  @NonNull
  public final TextView mRecordTv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mTotalCountTv;

  /**
   * Takes the root plus the fifteen children in the same alphabetical order bind looks them up in;
   * adding a view means keeping the fields, this list and bind in step.
   */
  private FragmentAchieveEmtItemBinding(@NonNull LinearLayout rootView, @NonNull CardView mCardFeel,
      @NonNull CardView mCardHis, @NonNull TextView mCount1Tv, @NonNull TextView mCount2Tv,
      @NonNull TextView mCount3Tv, @NonNull TextView mCountFeelTv, @NonNull ImageView mName1Img,
      @NonNull TextView mName1Tv, @NonNull ImageView mName2Img, @NonNull TextView mName2Tv,
      @NonNull ImageView mName3Img, @NonNull TextView mName3Tv, @NonNull TextView mRecordTv,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TextView mTotalCountTv) {
    this.rootView = rootView;
    this.mCardFeel = mCardFeel;
    this.mCardHis = mCardHis;
    this.mCount1Tv = mCount1Tv;
    this.mCount2Tv = mCount2Tv;
    this.mCount3Tv = mCount3Tv;
    this.mCountFeelTv = mCountFeelTv;
    this.mName1Img = mName1Img;
    this.mName1Tv = mName1Tv;
    this.mName2Img = mName2Img;
    this.mName2Tv = mName2Tv;
    this.mName3Img = mName3Img;
    this.mName3Tv = mName3Tv;
    this.mRecordTv = mRecordTv;
    this.mRefreshLayout = mRefreshLayout;
    this.mTotalCountTv = mTotalCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchieveEmtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchieveEmtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_emt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fifteen lookups in a fixed order, and the first null breaks out of the labeled block with
   * id still holding that view's id. For example, if both mCount2Tv and mRecordTv are absent,
   * lookups stop at mCount2Tv and only it is named; the views already found are simply dropped.
   */
  @NonNull
  public static FragmentAchieveEmtItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mCardFeel;
      CardView mCardFeel = ViewBindings.findChildViewById(rootView, id);
      if (mCardFeel == null) {
        break missingId;
      }

      id = R.id.mCardHis;
      CardView mCardHis = ViewBindings.findChildViewById(rootView, id);
      if (mCardHis == null) {
        break missingId;
      }

      id = R.id.mCount1Tv;
      TextView mCount1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mCount1Tv == null) {
        break missingId;
      }

      id = R.id.mCount2Tv;
      TextView mCount2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mCount2Tv == null) {
        break missingId;
      }

      id = R.id.mCount3Tv;
      TextView mCount3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mCount3Tv == null) {
        break missingId;
      }

      id = R.id.mCountFeelTv;
      TextView mCountFeelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountFeelTv == null) {
        break missingId;
      }

      id = R.id.mName1Img;
      ImageView mName1Img = ViewBindings.findChildViewById(rootView, id);
      if (mName1Img == null) {
        break missingId;
      }

      id = R.id.mName1Tv;
      TextView mName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mName1Tv == null) {
        break missingId;
      }

      id = R.id.mName2Img;
      ImageView mName2Img = ViewBindings.findChildViewById(rootView, id);
      if (mName2Img == null) {
        break missingId;
      }

      id = R.id.mName2Tv;
      TextView mName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mName2Tv == null) {
        break missingId;
      }

      id = R.id.mName3Img;
      ImageView mName3Img = ViewBindings.findChildViewById(rootView, id);
      if (mName3Img == null) {
        break missingId;
      }

      id = R.id.mName3Tv;
      TextView mName3Tv = ViewBindings.findChildViewById(rootView, id);
      if (mName3Tv == null) {
        break missingId;
      }

      id = R.id.mRecordTv;
      TextView mRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTv == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTotalCountTv;
      TextView mTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mTotalCountTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAchieveEmtItemBinding((LinearLayout) rootView, mCardFeel, mCardHis,
          mCount1Tv, mCount2Tv, mCount3Tv, mCountFeelTv, mName1Img, mName1Tv, mName2Img, mName2Tv,
          mName3Img, mName3Tv, mRecordTv, mRefreshLayout, mTotalCountTv);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and both inflate overloads without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
