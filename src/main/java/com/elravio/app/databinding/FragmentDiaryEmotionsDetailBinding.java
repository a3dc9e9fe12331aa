/*
 * Builds a typed holder for the views of the diary emotions detail layout, covering its toolbar,
 * scroll container, pie chart, toggle bar, navigation arrows, list and text labels. Either inflate
 * overload turns the layout resource into a view tree and passes the root to bind, which checks
 * twenty-one required child ids in a fixed order and only then calls the private constructor. The
 * root must be a LinearLayout and is stored both as the root and as llContainer. A missing child
 * view makes bind throw with the first absent id, so no partial binding is ever returned.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.ProgressView;
import com.elravio.app.ui.view.TripleToggleBar;
import com.elravio.app.ui.view.piechart.AnimatedPieChart;

public final class FragmentDiaryEmotionsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as llContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedPieChart apcPieChart;

  @NonNull
  public final CardView cvStatistic;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final FrameLayout frContainer;

  @NonNull
  public final ImageView ivPieInfo;

  /**
   * Filled by casting the root view rather than by id lookup, so it always refers to the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDetailContainer;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ImageView profileCalendarArrowLeft;

  @NonNull
  public final ImageView profileCalendarArrowRight;

  @NonNull
  public final ProgressView pvChart;

  @NonNull
  public final ProgressView pvData;

  @NonNull
  public final RecyclerView rvEmotions;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TripleToggleBar ttbToggle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPieDescription;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place instances are made; the parameter order must match the
   * argument list in bind, since many adjacent parameters are TextViews and a swap would compile
   * silently.
   */
  private FragmentDiaryEmotionsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedPieChart apcPieChart, @NonNull CardView cvStatistic,
      @NonNull FrameLayout flToolbar, @NonNull FrameLayout frContainer,
      @NonNull ImageView ivPieInfo, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDetailContainer, @NonNull NestedScrollView nsvContainer,
      @NonNull ImageView profileCalendarArrowLeft, @NonNull ImageView profileCalendarArrowRight,
      @NonNull ProgressView pvChart, @NonNull ProgressView pvData,
      @NonNull RecyclerView rvEmotions, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TripleToggleBar ttbToggle, @NonNull TextView tvBack, @NonNull TextView tvNeg,
      @NonNull TextView tvNoData, @NonNull TextView tvPieDescription, @NonNull TextView tvPos,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.apcPieChart = apcPieChart;
    this.cvStatistic = cvStatistic;
    this.flToolbar = flToolbar;
    this.frContainer = frContainer;
    this.ivPieInfo = ivPieInfo;
    this.llContainer = llContainer;
    this.llDetailContainer = llDetailContainer;
    this.nsvContainer = nsvContainer;
    this.profileCalendarArrowLeft = profileCalendarArrowLeft;
    this.profileCalendarArrowRight = profileCalendarArrowRight;
    this.pvChart = pvChart;
    this.pvData = pvData;
    this.rvEmotions = rvEmotions;
    this.textView = textView;
    this.textView3 = textView3;
    this.ttbToggle = ttbToggle;
    this.tvBack = tvBack;
    this.tvNeg = tvNeg;
    this.tvNoData = tvNoData;
    this.tvPieDescription = tvPieDescription;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type to LinearLayout so callers can use it as one without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller gets a detached root and must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentDiaryEmotionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentDiaryEmotionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while keeping attachToRoot false gives the root layout params
    // from the parent, and keeps the returned view the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_diary_emotions_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree; rootView must be the root of this layout, otherwise the
   * child lookups or the LinearLayout cast fail.
   */
  @NonNull
  public static FragmentDiaryEmotionsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id naming the view that was
      // missing; for example, if both tv_back and tv_title are absent, tv_back is reported because
      // it is checked first.
      id = R.id.apc_pieChart;
      AnimatedPieChart apcPieChart = ViewBindings.findChildViewById(rootView, id);
      if (apcPieChart == null) {
        break missingId;
      }

      id = R.id.cv_statistic;
      CardView cvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (cvStatistic == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.fr_container;
      FrameLayout frContainer = ViewBindings.findChildViewById(rootView, id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.iv_pie_info;
      ImageView ivPieInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPieInfo == null) {
        break missingId;
      }

      // The root cannot be found by searching its children, so it is cast instead; a root that is
      // not a LinearLayout throws a ClassCastException here, before the later lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_detail_container;
      LinearLayout llDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContainer == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.profile_calendar_arrow_left;
      ImageView profileCalendarArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarArrowLeft == null) {
        break missingId;
      }

      id = R.id.profile_calendar_arrow_right;
      ImageView profileCalendarArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarArrowRight == null) {
        break missingId;
      }

      id = R.id.pv_chart;
      ProgressView pvChart = ViewBindings.findChildViewById(rootView, id);
      if (pvChart == null) {
        break missingId;
      }

      id = R.id.pv_data;
      ProgressView pvData = ViewBindings.findChildViewById(rootView, id);
      if (pvData == null) {
        break missingId;
      }

      id = R.id.rv_emotions;
      RecyclerView rvEmotions = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotions == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.ttb_toggle;
      TripleToggleBar ttbToggle = ViewBindings.findChildViewById(rootView, id);
      if (ttbToggle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNeg;
      TextView tvNeg = ViewBindings.findChildViewById(rootView, id);
      if (tvNeg == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_pie_description;
      TextView tvPieDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPieDescription == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup passed, so all arguments are non-null; the root is cast
      // again for rootView and matches llContainer.
      return new FragmentDiaryEmotionsDetailBinding((LinearLayout) rootView, apcPieChart, cvStatistic,
          flToolbar, frContainer, ivPieInfo, llContainer, llDetailContainer, nsvContainer,
          profileCalendarArrowLeft, profileCalendarArrowRight, pvChart, pvData, rvEmotions,
          textView, textView3, ttbToggle, tvBack, tvNeg, tvNoData, tvPieDescription, tvPos,
          tvTitle);
    }
    // Turns the stored id into its full resource name, such as "com.elravio.app:id/tvNeg" when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with absent views; callers see the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
