/*
 * Binds fragment_home_mind_detail, whose root is a LinearLayoutPadding. The root holds an inner
 * LinearLayout, name and sub-name TextViews, a RecyclerView and a TitleViewNew header. The inflate
 * overloads produce the root without attaching it, add it to parent on request, and pass it to
 * bind. bind finds the five children by id in a fixed order. It either returns a binding holding
 * them with the root, or throws naming the first one not found.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentHomeMindDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the passed view to LinearLayoutPadding only in its
   * return statement, so another root type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSubName;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentHomeMindDetailBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayout innerView, @NonNull TextView mName,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mSubName,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSubName = mSubName;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. With true, inflate would return parent,
    // and bind would cast parent instead.
    View root = inflater.inflate(R.layout.fragment_home_mind_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMindDetailBinding bind(@NonNull View rootView) {
    int id;
    // The order is innerView, mName, mRecyclerView, mSubName, mTitleView. A layout lacking only
    // mSubName fails at the fourth lookup, the message names mSubName, and mTitleView is never
    // searched.
    missingId: {
      id = R.id.innerView;
      LinearLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSubName;
      TextView mSubName = ViewBindings.findChildViewById(rootView, id);
      if (mSubName == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new FragmentHomeMindDetailBinding((LinearLayoutPadding) rootView, innerView, mName,
          mRecyclerView, mSubName, mTitleView);
    }
    // Only break statements reach here; getResourceName gives the failing id in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
