/*
 * Binds the item_main_course_block layout, a LinearLayout root holding a title TextView, a
 * RecyclerView and two divider Views, to typed fields. inflate builds the tree and passes it to
 * bind. bind finds the four children by id and returns the holder, or throws with the name of the
 * first id it could not find.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class ItemMainCourseBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemMainCoursesBlockDivider;

  @NonNull
  public final View itemMainCoursesBlockDividerBottom;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemMainCoursesBlockRecycler;

  @NonNull
  public final TextView itemMainCoursesBlockTitle;

  private ItemMainCourseBlockBinding(@NonNull LinearLayout rootView,
      @NonNull View itemMainCoursesBlockDivider,
      @NonNull View itemMainCoursesBlockDividerBottom,
      @NonNull RecyclerView itemMainCoursesBlockRecycler,
      @NonNull TextView itemMainCoursesBlockTitle) {
    this.rootView = rootView;
    this.itemMainCoursesBlockDivider = itemMainCoursesBlockDivider;
    this.itemMainCoursesBlockDividerBottom = itemMainCoursesBlockDividerBottom;
    this.itemMainCoursesBlockRecycler = itemMainCoursesBlockRecycler;
    this.itemMainCoursesBlockTitle = itemMainCoursesBlockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCourseBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCourseBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent supplies layout params; attaching
    // happens below only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_course_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCourseBlockBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run divider, bottom divider, recycler, then title. If the recycler and title are
    // both absent, the recycler id is reported, because it is checked first.
    missingId: {
      id = R.id.item_main_courses_block_divider;
      View itemMainCoursesBlockDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCoursesBlockDivider == null) {
        break missingId;
      }

      id = R.id.item_main_courses_block_divider_bottom;
      View itemMainCoursesBlockDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCoursesBlockDividerBottom == null) {
        break missingId;
      }

      id = R.id.item_main_courses_block_recycler;
      RecyclerView itemMainCoursesBlockRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCoursesBlockRecycler == null) {
        break missingId;
      }

      id = R.id.item_main_courses_block_title;
      TextView itemMainCoursesBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainCoursesBlockTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; the root must itself be a LinearLayout.
      return new ItemMainCourseBlockBinding((LinearLayout) rootView, itemMainCoursesBlockDivider,
          itemMainCoursesBlockDividerBottom, itemMainCoursesBlockRecycler,
          itemMainCoursesBlockTitle);
    }
    // The numeric id is turned into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
