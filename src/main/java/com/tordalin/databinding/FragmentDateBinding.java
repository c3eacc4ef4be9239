/*
 * Binds fragment_date to typed fields. Its RelativeLayout root contains an add image button, a
 * title view, a SmartRefreshLayout with a RecyclerView, and several text views. As with the other
 * bindings, the inflate overloads create the root and pass it to bind, which can also be given a
 * root inflated by other means. bind looks up the eight children one after another and constructs
 * the binding only after all are found. The first absent child stops the search, and its resource
 * name goes into the thrown exception.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAddBtn;

  @NonNull
  public final TextView mPerfectContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final TextView mYiBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yishi;

  private FragmentDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mAddBtn,
      @NonNull TextView mPerfectContent, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleView mTitleView, @NonNull TextView mYiBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView title, @NonNull TextView yishi) {
    this.rootView = rootView;
    this.mAddBtn = mAddBtn;
    this.mPerfectContent = mPerfectContent;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
    this.mYiBtn = mYiBtn;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.yishi = yishi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still provides
    // layout params. The later addView handles attachment only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order of lookups: mAddBtn, mPerfectContent, mRecyclerView, mTitleView, mYiBtn,
    // refreshLayout, title, yishi. If only title and yishi were missing, six views would be found
    // first, then the break leaves id at R.id.title and that name is reported.
    missingId: {
      id = R.id.mAddBtn;
      ImageView mAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtn == null) {
        break missingId;
      }

      id = R.id.mPerfectContent;
      TextView mPerfectContent = ViewBindings.findChildViewById(rootView, id);
      if (mPerfectContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mYiBtn;
      TextView mYiBtn = ViewBindings.findChildViewById(rootView, id);
      if (mYiBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yishi;
      TextView yishi = ViewBindings.findChildViewById(rootView, id);
      if (yishi == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeeded. The RelativeLayout cast means a root of
      // another type fails here with a ClassCastException.
      return new FragmentDateBinding((RelativeLayout) rootView, mAddBtn, mPerfectContent,
          mRecyclerView, mTitleView, mYiBtn, refreshLayout, title, yishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the success path returns from inside the labeled block.
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
