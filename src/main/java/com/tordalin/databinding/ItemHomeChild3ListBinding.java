/*
 * Binds the item_home_child3_list layout. inflate builds the view tree and passes its root to
 * bind. bind casts the root to a LinearLayout, finds the button row, the name text and the
 * RecyclerView by id, and stores them with the root in one holder whose fields never change.
 * innerView and the private rootView refer to the same root view, not to two separate views.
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

public final class ItemHomeChild3ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final LinearLayout mBtnAll;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemHomeChild3ListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull LinearLayout mBtnAll, @NonNull TextView mName,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mBtnAll = mBtnAll;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChild3ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChild3ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the item's own root rather than parent,
    // while parent still supplies the layout params; attaching, if asked for, happens by hand
    // below.
    View root = inflater.inflate(R.layout.item_home_child3_list, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChild3ListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // id always holds the last id tried, so after a break it names exactly the child that was not
    // found.
    int id;
    missingId: {
      // Checks run in a fixed order: mBtnAll, mName, mRecyclerView. If mName and mRecyclerView are
      // both absent, the error names mName, because the break happens there first.
      id = R.id.mBtnAll;
      LinearLayout mBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAll == null) {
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

      // Reached only when all three lookups return non-null. The cast repeats the one at the top
      // of bind, so a root that is not a LinearLayout has already failed with ClassCastException
      // before any lookup ran.
      return new ItemHomeChild3ListBinding((LinearLayout) rootView, innerView, mBtnAll, mName,
          mRecyclerView);
    }
    // getResourceName turns the int id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
