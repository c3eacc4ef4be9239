/*
 * Gives typed access to the views of the fragment_achieve_breath_his layout: a LinearLayoutPadding
 * root holding a RecyclerView, a SmartRefreshLayout and a TitleViewNew. Both inflate overloads end
 * in bind, and bind can also wrap a root view that was inflated elsewhere. bind resolves each
 * child by id and throws as soon as one is absent. Only when all three are found does it build the
 * holder through the private constructor, so every public field is non-null and fixed for the life
 * of the object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAchieveBreathHisBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its concrete LinearLayoutPadding type
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentAchieveBreathHisBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes get no container to
   * resolve against and the view comes back detached.
   */
  @NonNull
  public static FragmentAchieveBreathHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment forced off and then adds the view by hand, so a non-null parent still
   * supplies layout params while bind always receives the layout's own root. A true attachToParent
   * requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentAchieveBreathHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_breath_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order mRecyclerView, mRefreshLayout, mTitleView, and the exception names
   * only the first one that fails. For example, if both the refresh layout and the title are
   * absent, the message reports mRefreshLayout.
   */
  @NonNull
  public static FragmentAchieveBreathHisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayoutPadding fails with ClassCastException even
      // after all three lookups succeed.
      return new FragmentAchieveBreathHisBinding((LinearLayoutPadding) rootView, mRecyclerView,
          mRefreshLayout, mTitleView);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
