/*
 * Binds layout fragment_my_gift_card_item, whose root holds a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate builds the tree and calls bind. bind checks both
 * ids and then constructs the binding, throwing if either is absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyGiftCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Stored as the SmartRefreshLayout type from that library, so its refresh and load-more calls
   * are available without casting.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentMyGiftCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView, and
    // attachToParent set with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_my_gift_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftCardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The RecyclerView is checked before the refresh layout, so when both are missing the message
    // names mRecyclerView.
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

      // The root passed in must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentMyGiftCardItemBinding((LinearLayout) rootView, mRecyclerView,
          mRefreshLayout);
    }
    // id holds the failed lookup's id and is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
