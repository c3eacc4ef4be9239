/*
 * Connects the item_pay_score layout to typed view fields. The inflate methods expand the layout
 * without attaching it, add it to the parent only on request, and then pass the root to bind. bind
 * finds each required child and builds a holder whose fields never change. The root LinearLayout
 * is stored twice, as rootView and as innerView. A missing child ends binding with an exception
 * that names its id, so a caller gets either a complete binding or no binding at all.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemPayScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final LinearLayout linScore;

  @NonNull
  public final TextView mButton;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTextTv;

  private ItemPayScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull LinearLayout linScore, @NonNull TextView mButton, @NonNull View mLine,
      @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.linScore = linScore;
    this.mButton = mButton;
    this.mLine = mLine;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the layout is inflated without parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the returned root is the inflated layout
    // itself, not the parent that an attaching inflate would return, and bind needs that layout.
    View root = inflater.inflate(R.layout.item_pay_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout root is not a LinearLayout, before any
      // child lookup runs.
      LinearLayout innerView = (LinearLayout) rootView;

      id = R.id.linScore;
      LinearLayout linScore = ViewBindings.findChildViewById(rootView, id);
      if (linScore == null) {
        break missingId;
      }

      id = R.id.mButton;
      TextView mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      return new ItemPayScoreBinding((LinearLayout) rootView, innerView, linScore, mButton, mLine,
          mTextTv);
    }
    // This line is reached only through a break, so id still holds the first lookup that returned
    // null. For example, if linScore and mButton are found but mLine is not, the message names
    // mLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
