/*
 * Binds the fragment_assist_his layout. It holds a title view, a head view, a data container, an
 * empty-state view, a SmartRefreshLayout and a RecyclerView, all under a LinearLayoutPadding root.
 * The inflate overloads create the tree and pass it to bind. bind looks up the six children in
 * order and throws on the first one it cannot find. The private constructor receives every view,
 * so each public field is non-null and fixed for the life of the binding.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.AssistEmptyView;
import com.tordalin.widget.AssistHisHeadView;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAssistHisBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is the root that bind received, cast to LinearLayoutPadding, so
   * the layout's top element must have that class.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final LinearLayout mDataView;

  @NonNull
  public final AssistEmptyView mEmptyView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final AssistHisHeadView mTopView;

  private FragmentAssistHisBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayout mDataView, @NonNull AssistEmptyView mEmptyView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TitleViewNew mTitleView, @NonNull AssistHisHeadView mTopView) {
    this.rootView = rootView;
    this.mDataView = mDataView;
    this.mEmptyView = mEmptyView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
    this.mTopView = mTopView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, and parent must then
   * be non-null. Otherwise parent only guides the layout parameters and the view stays detached.
   */
  @NonNull
  public static FragmentAssistHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assist_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistHisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are looked up by id among the root's descendants, so their nesting inside the
    // layout does not matter to bind, only that each id exists with a compatible class.
    missingId: {
      id = R.id.mDataView;
      LinearLayout mDataView = ViewBindings.findChildViewById(rootView, id);
      if (mDataView == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      AssistEmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // The assignment fails with ClassCastException if the view under this id is not a
      // SmartRefreshLayout or a subclass of it. The same holds for every other typed lookup in
      // this method.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTopView;
      AssistHisHeadView mTopView = ViewBindings.findChildViewById(rootView, id);
      if (mTopView == null) {
        break missingId;
      }

      // All six lookups succeeded when this line runs. The constructor call must keep the order of
      // the parameter list, which also matches the order of the field declarations.
      return new FragmentAssistHisBinding((LinearLayoutPadding) rootView, mDataView, mEmptyView,
          mRecyclerView, mRefreshLayout, mTitleView, mTopView);
    }
    // Reached only through a break, with id still set to the view whose lookup returned null, so
    // the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
