/*
 * Holds references for item_talk_inner, whose LinearLayout root is exposed both through getRoot()
 * and as innerView, together with the CardSmallView it contains. Both inflate methods route the
 * new view into bind, which requires mCardView and throws if it is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.CardSmallView;

public final class ItemTalkInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardSmallView mCardView;

  private ItemTalkInnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull CardSmallView mCardView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talk_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkInnerBinding bind(@NonNull View rootView) {
    // innerView is taken from the root rather than looked up by ID, so it is the same object as
    // getRoot() and cannot be missing.
    LinearLayout innerView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.mCardView;
      CardSmallView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      return new ItemTalkInnerBinding((LinearLayout) rootView, innerView, mCardView);
    }
    // Only a missing mCardView leads here. The message appends its full resource name, read from
    // the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
