/*
 * Binds the course-list layout, whose root is a LinearLayout, to typed references for its six
 * named views: a hint view, a scroll view, a RecyclerView with a scrolling pager indicator, a
 * title text and a frame container. Both inflate overloads end in bind. bind looks up each id in
 * order and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.hint.HintView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HintView hvHint;

  @NonNull
  public final NestedScrollView nsvCourseList;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final ScrollingPagerIndicator spiCourseList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vgCourseList;

  private FragmentCourseListBinding(@NonNull LinearLayout rootView, @NonNull HintView hvHint,
      @NonNull NestedScrollView nsvCourseList, @NonNull RecyclerView rvCourseList,
      @NonNull ScrollingPagerIndicator spiCourseList, @NonNull TextView tvTitle,
      @NonNull FrameLayout vgCourseList) {
    this.rootView = rootView;
    this.hvHint = hvHint;
    this.nsvCourseList = nsvCourseList;
    this.rvCourseList = rvCourseList;
    this.spiCourseList = spiCourseList;
    this.tvTitle = tvTitle;
    this.vgCourseList = vgCourseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false, and attaching is left to the next line, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, and id then still holds the failing id. Example:
    // with hv_hint and nsv_course_list present but rv_course_list absent, id = R.id.rv_course_list
    // and the last three lookups never run.
    missingId: {
      id = R.id.hv_hint;
      HintView hvHint = ViewBindings.findChildViewById(rootView, id);
      if (hvHint == null) {
        break missingId;
      }

      id = R.id.nsv_course_list;
      NestedScrollView nsvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (nsvCourseList == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      // The view at this id must be a ScrollingPagerIndicator, because the lookup result is cast
      // to that class on assignment.
      id = R.id.spi_course_list;
      ScrollingPagerIndicator spiCourseList = ViewBindings.findChildViewById(rootView, id);
      if (spiCourseList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_course_list;
      FrameLayout vgCourseList = ViewBindings.findChildViewById(rootView, id);
      if (vgCourseList == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type raises ClassCastException
      // rather than the missing-id error.
      return new FragmentCourseListBinding((LinearLayout) rootView, hvHint, nsvCourseList,
          rvCourseList, spiCourseList, tvTitle, vgCourseList);
    }
    // id is the first lookup that returned null. Its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
