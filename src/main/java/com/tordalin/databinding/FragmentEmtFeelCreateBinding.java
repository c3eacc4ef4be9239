/*
 * Gives typed access to the views of the fragment_emt_feel_create layout: a RelativeLayoutPadding
 * root holding a RecyclerView, text views, a CardView with its own text, and two toolbar views.
 * Both inflate overloads end in bind, which checks seven ids in a fixed order and either builds
 * the binding or throws naming the first id it cannot find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RelativeLayoutPadding;

public final class FragmentEmtFeelCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutPadding rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final CardView mStartBtn;

  @NonNull
  public final TextView mStartBtnText;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final ImageView toolbarBackImg;

  /**
   * Typed as a TextView despite the Img in its name, because bind looks it up as a TextView;
   * assigning it to an ImageView variable will not compile.
   */
  @NonNull
  public final TextView toolbarRightImg;

  private FragmentEmtFeelCreateBinding(@NonNull RelativeLayoutPadding rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mRemindTv,
      @NonNull CardView mStartBtn, @NonNull TextView mStartBtnText, @NonNull TextView mTimeTv,
      @NonNull ImageView toolbarBackImg, @NonNull TextView toolbarRightImg) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRemindTv = mRemindTv;
    this.mStartBtn = mStartBtn;
    this.mStartBtnText = mStartBtnText;
    this.mTimeTv = mTimeTv;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarRightImg = toolbarRightImg;
  }

  @Override
  @NonNull
  public RelativeLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtFeelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtFeelCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root bind expects; the
    // parent, if given, only supplies layout params, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_emt_feel_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtFeelCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // a view is found only if it sits below the root.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mStartBtn;
      CardView mStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtn == null) {
        break missingId;
      }

      id = R.id.mStartBtnText;
      TextView mStartBtnText = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtnText == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.toolbarBackImg;
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      id = R.id.toolbarRightImg;
      TextView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups pass; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentEmtFeelCreateBinding((RelativeLayoutPadding) rootView, mRecyclerView,
          mRemindTv, mStartBtn, mStartBtnText, mTimeTv, toolbarBackImg, toolbarRightImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
