/*
 * Binds the fragment_achieve_self_item layout to eighteen child references on a LinearLayout root.
 * The suffixes Music, Night, Run and Yoga each get a name text, a time text and a
 * RoundCornerProgressBar. Alongside them are an AchieveTextView, two CardViews, a
 * SmartRefreshLayout, and feel-count and record texts. Instances come only from bind, reached
 * directly or through inflate, and bind resolves every child before the private constructor runs,
 * so no public field is ever null on a built object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.tordalin.R;
import com.tordalin.widget.AchieveTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAchieveSelfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to this custom type when assigned, so a view of another class under
   * this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final AchieveTextView mAchieveTimeTv;

  @NonNull
  public final CardView mCardFeel;

  @NonNull
  public final CardView mCardHis;

  @NonNull
  public final TextView mCountFeelTv;

  @NonNull
  public final TextView mNameMusicTv;

  @NonNull
  public final TextView mNameNightTv;

  @NonNull
  public final TextView mNameRunTv;

  @NonNull
  public final TextView mNameYogaTv;

  /**
   * Each of the four progress bars is a separate required field; a layout lacking any one of them
   * makes every bind fail.
   */
  @NonNull
  public final RoundCornerProgressBar mProgressMusic;

  @NonNull
  public final RoundCornerProgressBar mProgressNight;

  @NonNull
  public final RoundCornerProgressBar mProgressRun;

  @NonNull
  public final RoundCornerProgressBar mProgressYoga;

  @NonNull
  public final TextView mRecordTv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mTimeMusicTv;

  @NonNull
  public final TextView mTimeNightTv;

  @NonNull
  public final TextView mTimeRunTv;

  @NonNull
  public final TextView mTimeYogaTv;

  /**
   * Parameter order follows bind's lookup order, which is alphabetical by id name rather than
   * grouped by suffix; keep both in step when adding a view.
   */
  private FragmentAchieveSelfItemBinding(@NonNull LinearLayout rootView,
      @NonNull AchieveTextView mAchieveTimeTv, @NonNull CardView mCardFeel,
      @NonNull CardView mCardHis, @NonNull TextView mCountFeelTv, @NonNull TextView mNameMusicTv,
      @NonNull TextView mNameNightTv, @NonNull TextView mNameRunTv, @NonNull TextView mNameYogaTv,
      @NonNull RoundCornerProgressBar mProgressMusic,
      @NonNull RoundCornerProgressBar mProgressNight, @NonNull RoundCornerProgressBar mProgressRun,
      @NonNull RoundCornerProgressBar mProgressYoga, @NonNull TextView mRecordTv,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TextView mTimeMusicTv,
      @NonNull TextView mTimeNightTv, @NonNull TextView mTimeRunTv, @NonNull TextView mTimeYogaTv) {
    this.rootView = rootView;
    this.mAchieveTimeTv = mAchieveTimeTv;
    this.mCardFeel = mCardFeel;
    this.mCardHis = mCardHis;
    this.mCountFeelTv = mCountFeelTv;
    this.mNameMusicTv = mNameMusicTv;
    this.mNameNightTv = mNameNightTv;
    this.mNameRunTv = mNameRunTv;
    this.mNameYogaTv = mNameYogaTv;
    this.mProgressMusic = mProgressMusic;
    this.mProgressNight = mProgressNight;
    this.mProgressRun = mProgressRun;
    this.mProgressYoga = mProgressYoga;
    this.mRecordTv = mRecordTv;
    this.mRefreshLayout = mRefreshLayout;
    this.mTimeMusicTv = mTimeMusicTv;
    this.mTimeNightTv = mTimeNightTv;
    this.mTimeRunTv = mTimeRunTv;
    this.mTimeYogaTv = mTimeYogaTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchieveSelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchieveSelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_self_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eighteen ids one after another, and id is overwritten before each lookup so that on
   * the first null it still names the view that failed. Example: a layout lacking only
   * mProgressRun gets through ten successful lookups, breaks at the eleventh, and the exception
   * names mProgressRun.
   */
  @NonNull
  public static FragmentAchieveSelfItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mAchieveTimeTv;
      AchieveTextView mAchieveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mAchieveTimeTv == null) {
        break missingId;
      }

      id = R.id.mCardFeel;
      CardView mCardFeel = ViewBindings.findChildViewById(rootView, id);
      if (mCardFeel == null) {
        break missingId;
      }

      id = R.id.mCardHis;
      CardView mCardHis = ViewBindings.findChildViewById(rootView, id);
      if (mCardHis == null) {
        break missingId;
      }

      id = R.id.mCountFeelTv;
      TextView mCountFeelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountFeelTv == null) {
        break missingId;
      }

      id = R.id.mNameMusicTv;
      TextView mNameMusicTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameMusicTv == null) {
        break missingId;
      }

      id = R.id.mNameNightTv;
      TextView mNameNightTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameNightTv == null) {
        break missingId;
      }

      id = R.id.mNameRunTv;
      TextView mNameRunTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameRunTv == null) {
        break missingId;
      }

      id = R.id.mNameYogaTv;
      TextView mNameYogaTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameYogaTv == null) {
        break missingId;
      }

      id = R.id.mProgressMusic;
      RoundCornerProgressBar mProgressMusic = ViewBindings.findChildViewById(rootView, id);
      if (mProgressMusic == null) {
        break missingId;
      }

      id = R.id.mProgressNight;
      RoundCornerProgressBar mProgressNight = ViewBindings.findChildViewById(rootView, id);
      if (mProgressNight == null) {
        break missingId;
      }

      id = R.id.mProgressRun;
      RoundCornerProgressBar mProgressRun = ViewBindings.findChildViewById(rootView, id);
      if (mProgressRun == null) {
        break missingId;
      }

      id = R.id.mProgressYoga;
      RoundCornerProgressBar mProgressYoga = ViewBindings.findChildViewById(rootView, id);
      if (mProgressYoga == null) {
        break missingId;
      }

      id = R.id.mRecordTv;
      TextView mRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTv == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTimeMusicTv;
      TextView mTimeMusicTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeMusicTv == null) {
        break missingId;
      }

      id = R.id.mTimeNightTv;
      TextView mTimeNightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeNightTv == null) {
        break missingId;
      }

      id = R.id.mTimeRunTv;
      TextView mTimeRunTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeRunTv == null) {
        break missingId;
      }

      id = R.id.mTimeYogaTv;
      TextView mTimeYogaTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeYogaTv == null) {
        break missingId;
      }

      // Reached only once every lookup returned non-null; the root is cast to LinearLayout to
      // match getRoot's return type.
      return new FragmentAchieveSelfItemBinding((LinearLayout) rootView, mAchieveTimeTv, mCardFeel,
          mCardHis, mCountFeelTv, mNameMusicTv, mNameNightTv, mNameRunTv, mNameYogaTv,
          mProgressMusic, mProgressNight, mProgressRun, mProgressYoga, mRecordTv, mRefreshLayout,
          mTimeMusicTv, mTimeNightTv, mTimeRunTv, mTimeYogaTv);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves both bind and the inflate overloads without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
