/*
 * Gives typed access to the fourteen TextViews of the view_emotion_week layout, which sit under a
 * LinearLayout root: seven named mTitle1 to mTitle7 and seven named mTv1 to mTv7. inflate creates
 * the tree from the layout resource and hands its root to bind. bind finds each TextView by ID in
 * a fixed order and builds the binding only when all fourteen are present. Otherwise it throws a
 * NullPointerException that names the first absent ID. The fields are final public references into
 * that one tree, so callers write to them directly and never look views up by ID.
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

public final class ViewEmotionWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTitle1;

  @NonNull
  public final TextView mTitle2;

  @NonNull
  public final TextView mTitle3;

  @NonNull
  public final TextView mTitle4;

  @NonNull
  public final TextView mTitle5;

  @NonNull
  public final TextView mTitle6;

  @NonNull
  public final TextView mTitle7;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mTv5;

  @NonNull
  public final TextView mTv6;

  @NonNull
  public final TextView mTv7;

  /**
   * Parameters arrive in the same order bind resolves them: the seven mTitle views first, then the
   * seven mTv views. Swapping two arguments of the same type would compile but bind the wrong
   * TextViews, because every one of them is a TextView.
   */
  private ViewEmotionWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView mTitle1,
      @NonNull TextView mTitle2, @NonNull TextView mTitle3, @NonNull TextView mTitle4,
      @NonNull TextView mTitle5, @NonNull TextView mTitle6, @NonNull TextView mTitle7,
      @NonNull TextView mTv1, @NonNull TextView mTv2, @NonNull TextView mTv3, @NonNull TextView mTv4,
      @NonNull TextView mTv5, @NonNull TextView mTv6, @NonNull TextView mTv7) {
    this.rootView = rootView;
    this.mTitle1 = mTitle1;
    this.mTitle2 = mTitle2;
    this.mTitle3 = mTitle3;
    this.mTitle4 = mTitle4;
    this.mTitle5 = mTitle5;
    this.mTitle6 = mTitle6;
    this.mTitle7 = mTitle7;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTv5 = mTv5;
    this.mTv6 = mTv6;
    this.mTv7 = mTv7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmotionWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the caller is
    // responsible for adding getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmotionWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view to it. The explicit addView then attaches it only on request, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_emotion_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmotionWeekBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null, the break leaves id set to
    // that view's ID for the message after the block. For example, if mTv3 is absent, mTitle1
    // through mTitle7, mTv1 and mTv2 are found first, then the break fires with id equal to
    // R.id.mTv3.
    missingId: {
      id = R.id.mTitle1;
      TextView mTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle1 == null) {
        break missingId;
      }

      id = R.id.mTitle2;
      TextView mTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle2 == null) {
        break missingId;
      }

      id = R.id.mTitle3;
      TextView mTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle3 == null) {
        break missingId;
      }

      id = R.id.mTitle4;
      TextView mTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle4 == null) {
        break missingId;
      }

      id = R.id.mTitle5;
      TextView mTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle5 == null) {
        break missingId;
      }

      id = R.id.mTitle6;
      TextView mTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle6 == null) {
        break missingId;
      }

      id = R.id.mTitle7;
      TextView mTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle7 == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.mTv3;
      TextView mTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mTv3 == null) {
        break missingId;
      }

      id = R.id.mTv4;
      TextView mTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mTv4 == null) {
        break missingId;
      }

      id = R.id.mTv5;
      TextView mTv5 = ViewBindings.findChildViewById(rootView, id);
      if (mTv5 == null) {
        break missingId;
      }

      id = R.id.mTv6;
      TextView mTv6 = ViewBindings.findChildViewById(rootView, id);
      if (mTv6 == null) {
        break missingId;
      }

      id = R.id.mTv7;
      TextView mTv7 = ViewBindings.findChildViewById(rootView, id);
      if (mTv7 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ViewEmotionWeekBinding((LinearLayout) rootView, mTitle1, mTitle2, mTitle3, mTitle4,
          mTitle5, mTitle6, mTitle7, mTv1, mTv2, mTv3, mTv4, mTv5, mTv6, mTv7);
    }
    // Reached only through a break. getResourceName gives the readable resource name of the
    // missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
