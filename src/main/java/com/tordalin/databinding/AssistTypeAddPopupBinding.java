/*
 * Wraps the layout assist_type_add_popup, whose root is a RadiusCardView holding five required
 * children: an ImageView, a LinearLayout, two TextViews and a RecyclerView. Callers get it from an
 * inflate method, which creates the tree and forwards it to bind, or call bind on an existing
 * tree. bind finds each child in turn and only then calls the private constructor. A missing child
 * ends binding with a NullPointerException that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RadiusCardView;

public final class AssistTypeAddPopupBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView mCancelBtn;

  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final TextView mFinishBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mRemindTv;

  private AssistTypeAddPopupBinding(@NonNull RadiusCardView rootView,
      @NonNull ImageView mCancelBtn, @NonNull LinearLayout mContentView,
      @NonNull TextView mFinishBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mRemindTv) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mContentView = mContentView;
    this.mFinishBtn = mFinishBtn;
    this.mRecyclerView = mRecyclerView;
    this.mRemindTv = mRemindTv;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    // The root is the card itself rather than a layout around it, so getRoot returns the
    // RadiusCardView.
    return rootView;
  }

  @NonNull
  public static AssistTypeAddPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistTypeAddPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException. A
    // non-null parent also supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.assist_type_add_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistTypeAddPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go mCancelBtn, mContentView, mFinishBtn, mRecyclerView, mRemindTv, and the first
    // null result breaks out with id still set.
    missingId: {
      id = R.id.mCancelBtn;
      ImageView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mContentView;
      LinearLayout mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
        break missingId;
      }

      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      // bind accepts only a RadiusCardView root; any other root throws ClassCastException at this
      // cast.
      return new AssistTypeAddPopupBinding((RadiusCardView) rootView, mCancelBtn, mContentView,
          mFinishBtn, mRecyclerView, mRemindTv);
    }
    // Example: if mFinishBtn is absent, the two earlier lookups succeed and id becomes
    // R.id.mFinishBtn. The message names it, and mRecyclerView and mRemindTv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
