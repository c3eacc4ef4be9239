/*
 * Binds fragment_home_suggest_together_detail: a LinearLayoutPadding root holding an inner
 * LinearLayout, a name TextView, a RecyclerView and a TitleViewNew header. inflate builds the view
 * tree without attaching it, optionally adds it to parent, and passes the root to bind. bind finds
 * each child by id in a fixed sequence. It returns the filled binding only when all four exist,
 * and otherwise throws with the missing view's resource name.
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

public final class FragmentHomeSuggestTogetherDetailBinding implements ViewBinding {
  /**
   * getRoot hands back this view, which is the same object that was passed to bind.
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
  public final TitleViewNew mTitleView;

  private FragmentHomeSuggestTogetherDetailBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayout innerView, @NonNull TextView mName,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSuggestTogetherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, so root layout attributes that need a parent's
    // LayoutParams are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSuggestTogetherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the new root; keeping it
    // false lets bind receive the layout root.
    View root = inflater.inflate(R.layout.fragment_home_suggest_together_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSuggestTogetherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Sequence: innerView, mName, mRecyclerView, mTitleView. Each null result breaks out while id
    // holds that view's id. For example, a missing innerView stops at the first lookup and the
    // message names innerView.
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

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root is cast only once all children are found, so a root that is not a
      // LinearLayoutPadding fails here with ClassCastException.
      return new FragmentHomeSuggestTogetherDetailBinding((LinearLayoutPadding) rootView, innerView,
          mName, mRecyclerView, mTitleView);
    }
    // This point is reached only from a break, so id still holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
