/*
 * Gives typed access to the week_rank_view layout: a LinearLayout root holding a CircleImageView
 * avatar and four TextViews, tvBind, tvRank, tvTime and userName. inflate builds the tree and
 * passes its root to bind. bind resolves the five children by ID in field order and wraps them in
 * a binding. If any child is missing, it throws a NullPointerException naming the first ID not
 * found. The fields are final and public, so callers set text and images through them directly.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class WeekRankViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  /**
   * The four TextView parameters share one type, so their order must match the lookups in bind.
   * Swapping two of them would still compile but bind the wrong views.
   */
  private WeekRankViewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView tvBind, @NonNull TextView tvRank, @NonNull TextView tvTime,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvBind = tvBind;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params; the root is added by hand when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.week_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekRankViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding that view's ID. For example, if tvTime is
    // absent, avatar, tvBind and tvRank are found first, and the message then names tvTime.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other type throws
      // ClassCastException after all five children were found.
      return new WeekRankViewBinding((LinearLayout) rootView, avatar, tvBind, tvRank, tvTime,
          userName);
    }
    // getResourceName turns the missing numeric ID into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
