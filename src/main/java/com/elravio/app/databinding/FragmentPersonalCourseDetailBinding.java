/*
 * Wraps the inflated fragment_personal_course_detail layout, holding typed references to five
 * views found by id plus the LinearLayout root. The inflate overloads lead into bind, which checks
 * each id in turn and throws an exception naming the first one that is absent, so a returned
 * binding has no null fields. One field, personalCourseContainer, is not looked up at all; bind
 * fills it with the root itself.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentPersonalCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCourseDetailBack;

  @NonNull
  public final ImageView btnCourseDetailInfo;

  @NonNull
  public final NestedScrollView nsvCourseDetail;

  /**
   * The same object as rootView, because bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout personalCourseContainer;

  @NonNull
  public final RecyclerView personalCourseRecycler;

  @NonNull
  public final AppCompatTextView txtCourseDetailName;

  private FragmentPersonalCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCourseDetailBack, @NonNull ImageView btnCourseDetailInfo,
      @NonNull NestedScrollView nsvCourseDetail, @NonNull LinearLayout personalCourseContainer,
      @NonNull RecyclerView personalCourseRecycler,
      @NonNull AppCompatTextView txtCourseDetailName) {
    this.rootView = rootView;
    this.btnCourseDetailBack = btnCourseDetailBack;
    this.btnCourseDetailInfo = btnCourseDetailInfo;
    this.nsvCourseDetail = nsvCourseDetail;
    this.personalCourseContainer = personalCourseContainer;
    this.personalCourseRecycler = personalCourseRecycler;
    this.txtCourseDetailName = txtCourseDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_personal_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id already set to that lookup's id, which leads
    // to the throw after the block.
    missingId: {
      id = R.id.btn_course_detail_back;
      ImageView btnCourseDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailBack == null) {
        break missingId;
      }

      id = R.id.btn_course_detail_info;
      ImageView btnCourseDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailInfo == null) {
        break missingId;
      }

      id = R.id.nsv_course_detail;
      NestedScrollView nsvCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvCourseDetail == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so it needs no null check. It fails with
      // ClassCastException if the root is not a LinearLayout. Because it sets no id, a failure
      // here never reaches the missing-id message.
      LinearLayout personalCourseContainer = (LinearLayout) rootView;

      id = R.id.personal_course_recycler;
      RecyclerView personalCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personalCourseRecycler == null) {
        break missingId;
      }

      id = R.id.txt_course_detail_name;
      AppCompatTextView txtCourseDetailName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseDetailName == null) {
        break missingId;
      }

      // Casts the root a second time, so rootView and personalCourseContainer end up holding the
      // same object.
      return new FragmentPersonalCourseDetailBinding((LinearLayout) rootView, btnCourseDetailBack,
          btnCourseDetailInfo, nsvCourseDetail, personalCourseContainer, personalCourseRecycler,
          txtCourseDetailName);
    }
    // Turns the int id into its resource name so the message is readable. For example, it ends in
    // ":id/btn_course_detail_info" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
