/*
 * Binds the emt_happy_title layout to five typed fields: a count text, the title layout, a back
 * image, a right-hand text and a title text. The layout's LinearLayout root also serves as the
 * title layout. inflate builds the tree and hands it to bind. bind resolves the children by id one
 * after another and throws NullPointerException with the resource name of the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class EmtHappyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  private EmtHappyTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView mCountTv,
      @NonNull LinearLayout mTitleLayout, @NonNull ImageView toolbarBackImg,
      @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mTitleLayout = mTitleLayout;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmtHappyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmtHappyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated view itself rather than the parent,
    // and bind needs that view for its lookups and casts; attaching is then done by addView only
    // when asked.
    View root = inflater.inflate(R.layout.emt_happy_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtHappyTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      // No lookup is done for mTitleLayout: it is the root itself cast to LinearLayout, so
      // mTitleLayout and getRoot() return the same object, and a root of any other type fails here
      // with ClassCastException.
      LinearLayout mTitleLayout = (LinearLayout) rootView;

      id = R.id.toolbarBackImg;
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      // Example: if mCountTv and toolbarBackImg are found but toolbarRightTv is not, id still
      // holds R.id.toolbarRightTv when the break jumps out, giving a message ending in
      // id/toolbarRightTv.
      id = R.id.toolbarRightTv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new EmtHappyTitleBinding((LinearLayout) rootView, mCountTv, mTitleLayout,
          toolbarBackImg, toolbarRightTv, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
