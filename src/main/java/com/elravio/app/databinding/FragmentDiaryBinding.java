/*
 * Binds the diary layout, a FrameLayout root holding a hint container, a TabbarView and a
 * ViewPager2, to typed fields. inflate builds the tree from R.layout.fragment_diary and hands it
 * to bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elravio.app.R;
import com.elravio.app.ui.view.TabbarView;
import com.elravio.app.ui.view.hint.HintContainer;

public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HintContainer hcHint;

  @NonNull
  public final TabbarView tvTabbar;

  @NonNull
  public final ViewPager2 vp2Content;

  private FragmentDiaryBinding(@NonNull FrameLayout rootView, @NonNull HintContainer hcHint,
      @NonNull TabbarView tvTabbar, @NonNull ViewPager2 vp2Content) {
    this.rootView = rootView;
    this.hcHint = hcHint;
    this.tvTabbar = tvTabbar;
    this.vp2Content = vp2Content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the root's LayoutParams. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // hc_hint is also an id in FragmentCourseDetailBinding; each lookup searches only this
      // binding's rootView.
      id = R.id.hc_hint;
      HintContainer hcHint = ViewBindings.findChildViewById(rootView, id);
      if (hcHint == null) {
        break missingId;
      }

      id = R.id.tv_tabbar;
      TabbarView tvTabbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTabbar == null) {
        break missingId;
      }

      id = R.id.vp2_content;
      ViewPager2 vp2Content = ViewBindings.findChildViewById(rootView, id);
      if (vp2Content == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. Another root type raises ClassCastException, not the
      // missing-id error.
      return new FragmentDiaryBinding((FrameLayout) rootView, hcHint, tvTabbar, vp2Content);
    }
    // Reached only through a break, with id holding the failed lookup. For example, it is
    // R.id.tv_tabbar when hc_hint was found but the tab bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
