/*
 * Builds a typed holder for every view the diary calendar layout needs, so callers reach its
 * chart, statistic cards, calendar header, day labels, lists and progress widgets through fields
 * instead of repeated lookups. Creation runs one way: either inflate overload turns the layout
 * resource into a view tree and passes its root to bind, and bind resolves each required id in a
 * fixed order before calling the private constructor. A binding only exists when all thirty-four
 * looked-up child views were found and the root is a SwipeRefreshLayout; otherwise bind throws and
 * no instance is made. Every field is final and set once, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.EmotionGeneralStatisticCard;
import com.elravio.app.ui.view.ProgressView;
import com.elravio.app.ui.view.piechart.AnimatedPieChart;

public final class FragmentDiaryCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as srlRefresh, because
   * bind casts the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AnimatedPieChart apcPieChart;

  @NonNull
  public final EmotionGeneralStatisticCard egscCourse;

  @NonNull
  public final EmotionGeneralStatisticCard egscEmotion;

  @NonNull
  public final EmotionGeneralStatisticCard egscPractice;

  @NonNull
  public final EmotionGeneralStatisticCard egscTheory;

  @NonNull
  public final ImageView ivCalendarInfo;

  @NonNull
  public final ImageView ivPieInfo;

  @NonNull
  public final ImageView ivPieMore;

  @NonNull
  public final LinearLayout llEmotionContainer;

  @NonNull
  public final LinearLayout llStatistic;

  @NonNull
  public final TextView percentageProgress;

  @NonNull
  public final RecyclerView profileCalendar;

  @NonNull
  public final ImageView profileCalendarArrowLeft;

  @NonNull
  public final ImageView profileCalendarArrowRight;

  @NonNull
  public final TextView profileCalendarDay1;

  @NonNull
  public final TextView profileCalendarDay2;

  @NonNull
  public final TextView profileCalendarDay3;

  @NonNull
  public final TextView profileCalendarDay4;

  @NonNull
  public final TextView profileCalendarDay5;

  @NonNull
  public final TextView profileCalendarDay6;

  @NonNull
  public final TextView profileCalendarDay7;

  @NonNull
  public final LinearLayout profileCalendarHeaderLayout;

  @NonNull
  public final TextView profileCalendarMonth;

  @NonNull
  public final LinearLayout profileCalendarMonthLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLevel;

  @NonNull
  public final ProgressView pvCalendar;

  @NonNull
  public final ProgressView pvChartLine;

  @NonNull
  public final ProgressView pvStatistic;

  @NonNull
  public final RecyclerView rvEmotions;

  /**
   * Not found by id like the other fields: bind fills it by casting the root view itself, so it
   * and rootView always refer to the same SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final CardView totalProgress;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPieDescription;

  @NonNull
  public final TextView tvPieMonth;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null; the parameter order must match the argument list in bind exactly, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentDiaryCalendarBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AnimatedPieChart apcPieChart, @NonNull EmotionGeneralStatisticCard egscCourse,
      @NonNull EmotionGeneralStatisticCard egscEmotion,
      @NonNull EmotionGeneralStatisticCard egscPractice,
      @NonNull EmotionGeneralStatisticCard egscTheory, @NonNull ImageView ivCalendarInfo,
      @NonNull ImageView ivPieInfo, @NonNull ImageView ivPieMore,
      @NonNull LinearLayout llEmotionContainer, @NonNull LinearLayout llStatistic,
      @NonNull TextView percentageProgress, @NonNull RecyclerView profileCalendar,
      @NonNull ImageView profileCalendarArrowLeft, @NonNull ImageView profileCalendarArrowRight,
      @NonNull TextView profileCalendarDay1, @NonNull TextView profileCalendarDay2,
      @NonNull TextView profileCalendarDay3, @NonNull TextView profileCalendarDay4,
      @NonNull TextView profileCalendarDay5, @NonNull TextView profileCalendarDay6,
      @NonNull TextView profileCalendarDay7, @NonNull LinearLayout profileCalendarHeaderLayout,
      @NonNull TextView profileCalendarMonth, @NonNull LinearLayout profileCalendarMonthLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressLevel,
      @NonNull ProgressView pvCalendar, @NonNull ProgressView pvChartLine,
      @NonNull ProgressView pvStatistic, @NonNull RecyclerView rvEmotions,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull CardView totalProgress,
      @NonNull TextView tvNoData, @NonNull TextView tvPieDescription,
      @NonNull TextView tvPieMonth) {
    this.rootView = rootView;
    this.apcPieChart = apcPieChart;
    this.egscCourse = egscCourse;
    this.egscEmotion = egscEmotion;
    this.egscPractice = egscPractice;
    this.egscTheory = egscTheory;
    this.ivCalendarInfo = ivCalendarInfo;
    this.ivPieInfo = ivPieInfo;
    this.ivPieMore = ivPieMore;
    this.llEmotionContainer = llEmotionContainer;
    this.llStatistic = llStatistic;
    this.percentageProgress = percentageProgress;
    this.profileCalendar = profileCalendar;
    this.profileCalendarArrowLeft = profileCalendarArrowLeft;
    this.profileCalendarArrowRight = profileCalendarArrowRight;
    this.profileCalendarDay1 = profileCalendarDay1;
    this.profileCalendarDay2 = profileCalendarDay2;
    this.profileCalendarDay3 = profileCalendarDay3;
    this.profileCalendarDay4 = profileCalendarDay4;
    this.profileCalendarDay5 = profileCalendarDay5;
    this.profileCalendarDay6 = profileCalendarDay6;
    this.profileCalendarDay7 = profileCalendarDay7;
    this.profileCalendarHeaderLayout = profileCalendarHeaderLayout;
    this.profileCalendarMonth = profileCalendarMonth;
    this.profileCalendarMonthLayout = profileCalendarMonthLayout;
    this.progressBar = progressBar;
    this.progressLevel = progressLevel;
    this.pvCalendar = pvCalendar;
    this.pvChartLine = pvChartLine;
    this.pvStatistic = pvStatistic;
    this.rvEmotions = rvEmotions;
    this.srlRefresh = srlRefresh;
    this.totalProgress = totalProgress;
    this.tvNoData = tvNoData;
    this.tvPieDescription = tvPieDescription;
    this.tvPieMonth = tvPieMonth;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use refresh-layout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a caller with no parent at inflation time; it delegates with a null
   * parent and no attaching, so the returned root is detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly and a null parent would throw a NullPointerException there.
   */
  @NonNull
  public static FragmentDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view yet; attaching is then done separately below so bind
    // always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_diary_calendar, parent, false);
    // Attaching happens before bind, so if a required view is missing the root has already been
    // added to the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as an externally supplied view, so both paths
    // give the same guarantees about non-null fields.
    return bind(root);
  }

  /**
   * Resolves the binding from an already inflated tree, for example a view a fragment received
   * earlier; it does not inflate anything, so rootView must be the root of this layout or the
   * lookups fail.
   */
  @NonNull
  public static FragmentDiaryCalendarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The id is stored before each lookup rather than after, so that when the next check breaks
      // out, id still holds exactly the resource that was not found.
      id = R.id.apc_pieChart;
      // findChildViewById searches beneath the given root, not the root itself, and returns null
      // when nothing carries the id; the null test turns that into a jump to the error report
      // instead of a later crash on use.
      AnimatedPieChart apcPieChart = ViewBindings.findChildViewById(rootView, id);
      if (apcPieChart == null) {
        break missingId;
      }

      id = R.id.egsc_course;
      EmotionGeneralStatisticCard egscCourse = ViewBindings.findChildViewById(rootView, id);
      if (egscCourse == null) {
        break missingId;
      }

      id = R.id.egsc_emotion;
      EmotionGeneralStatisticCard egscEmotion = ViewBindings.findChildViewById(rootView, id);
      if (egscEmotion == null) {
        break missingId;
      }

      id = R.id.egsc_practice;
      EmotionGeneralStatisticCard egscPractice = ViewBindings.findChildViewById(rootView, id);
      if (egscPractice == null) {
        break missingId;
      }

      id = R.id.egsc_theory;
      EmotionGeneralStatisticCard egscTheory = ViewBindings.findChildViewById(rootView, id);
      if (egscTheory == null) {
        break missingId;
      }

      id = R.id.iv_calendar_info;
      ImageView ivCalendarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarInfo == null) {
        break missingId;
      }

      id = R.id.iv_pie_info;
      ImageView ivPieInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPieInfo == null) {
        break missingId;
      }

      id = R.id.iv_pie_more;
      ImageView ivPieMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPieMore == null) {
        break missingId;
      }

      id = R.id.ll_emotion_container;
      LinearLayout llEmotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmotionContainer == null) {
        break missingId;
      }

      id = R.id.ll_statistic;
      LinearLayout llStatistic = ViewBindings.findChildViewById(rootView, id);
      if (llStatistic == null) {
        break missingId;
      }

      id = R.id.percentage_progress;
      TextView percentageProgress = ViewBindings.findChildViewById(rootView, id);
      if (percentageProgress == null) {
        break missingId;
      }

      id = R.id.profile_calendar;
      RecyclerView profileCalendar = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendar == null) {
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

      // The seven day labels are looked up one by one in ascending order; each is required, so a
      // layout with fewer than seven of them fails at the first absent day.
      id = R.id.profile_calendar_day_1;
      TextView profileCalendarDay1 = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarDay1 == null) {
        break missingId;
      }

      id = R.id.profile_calendar_day_2;
      TextView profileCalendarDay2 = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarDay2 == null) {
        break missingId;
      }

      id = R.id.profile_calendar_day_3;
      TextView profileCalendarDay3 = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarDay3 == null) {
        break missingId;
      }

      id = R.id.profile_calendar_day_4;
      TextView profileCalendarDay4 = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarDay4 == null) {
        break missingId;
      }

      id = R.id.profile_calendar_day_5;
      TextView profileCalendarDay5 = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarDay5 == null) {
        break missingId;
      }

      id = R.id.profile_calendar_day_6;
      TextView profileCalendarDay6 = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarDay6 == null) {
        break missingId;
      }

      id = R.id.profile_calendar_day_7;
      TextView profileCalendarDay7 = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarDay7 == null) {
        break missingId;
      }

      id = R.id.profile_calendar_header_layout;
      LinearLayout profileCalendarHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarHeaderLayout == null) {
        break missingId;
      }

      id = R.id.profile_calendar_month;
      TextView profileCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarMonth == null) {
        break missingId;
      }

      id = R.id.profile_calendar_month_layout;
      LinearLayout profileCalendarMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCalendarMonthLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_level;
      TextView progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = R.id.pv_calendar;
      ProgressView pvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (pvCalendar == null) {
        break missingId;
      }

      id = R.id.pv_chart_line;
      ProgressView pvChartLine = ViewBindings.findChildViewById(rootView, id);
      if (pvChartLine == null) {
        break missingId;
      }

      id = R.id.pv_statistic;
      ProgressView pvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (pvStatistic == null) {
        break missingId;
      }

      id = R.id.rv_emotions;
      RecyclerView rvEmotions = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotions == null) {
        break missingId;
      }

      // The refresh layout is the root itself, and because the child search never matches the
      // root, it is taken by cast instead of by id; a root of another type fails here with a
      // ClassCastException, not with the missing-view message.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.total_progress;
      CardView totalProgress = ViewBindings.findChildViewById(rootView, id);
      if (totalProgress == null) {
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

      id = R.id.tv_pie_month;
      TextView tvPieMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPieMonth == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null; the root is
      // cast again for the rootView parameter, giving the same object as srlRefresh.
      return new FragmentDiaryCalendarBinding((SwipeRefreshLayout) rootView, apcPieChart,
          egscCourse, egscEmotion, egscPractice, egscTheory, ivCalendarInfo, ivPieInfo, ivPieMore,
          llEmotionContainer, llStatistic, percentageProgress, profileCalendar,
          profileCalendarArrowLeft, profileCalendarArrowRight, profileCalendarDay1,
          profileCalendarDay2, profileCalendarDay3, profileCalendarDay4, profileCalendarDay5,
          profileCalendarDay6, profileCalendarDay7, profileCalendarHeaderLayout,
          profileCalendarMonth, profileCalendarMonthLayout, progressBar, progressLevel, pvCalendar,
          pvChartLine, pvStatistic, rvEmotions, srlRefresh, totalProgress, tvNoData,
          tvPieDescription, tvPieMonth);
    }
    // Only one id is ever reported, the first missing one in lookup order, even if several are
    // absent. The message carries the full resource name, e.g. "com.elravio.app:id/tv_pie_month"
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception, so a caller never receives a partly filled binding; the message
    // is the fixed prefix followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
