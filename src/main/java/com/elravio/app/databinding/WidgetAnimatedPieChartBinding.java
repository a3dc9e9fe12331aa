/*
 * Adds a layout's views into a caller-supplied parent and collects eight of them: an
 * EmotionBubbleView, a LinearLayout, a PieChartViewAlt, a PageIndicator, a ProgressView, two
 * TextViews and a ViewPager2. inflate attaches the views to parent and then calls bind on parent,
 * so the parent, not a new view, serves as root. bind looks the views up in a fixed order and
 * throws on the first one absent, naming its resource.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elravio.app.R;
import com.elravio.app.ui.view.EmotionBubbleView;
import com.elravio.app.ui.view.PageIndicator;
import com.elravio.app.ui.view.ProgressView;
import com.elravio.app.ui.view.piechart.PieChartViewAlt;

public final class WidgetAnimatedPieChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmotionBubbleView ebvBubble;

  @NonNull
  public final LinearLayout llLegend;

  @NonNull
  public final PieChartViewAlt pcvaPiechart;

  @NonNull
  public final PageIndicator piEmotionsPageIndicator;

  @NonNull
  public final ProgressView pvPie;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ViewPager2 vp2Container;

  private WidgetAnimatedPieChartBinding(@NonNull View rootView,
      @NonNull EmotionBubbleView ebvBubble, @NonNull LinearLayout llLegend,
      @NonNull PieChartViewAlt pcvaPiechart, @NonNull PageIndicator piEmotionsPageIndicator,
      @NonNull ProgressView pvPie, @NonNull TextView tvEmotion, @NonNull TextView tvPercent,
      @NonNull ViewPager2 vp2Container) {
    this.rootView = rootView;
    this.ebvBubble = ebvBubble;
    this.llLegend = llLegend;
    this.pcvaPiechart = pcvaPiechart;
    this.piEmotionsPageIndicator = piEmotionsPageIndicator;
    this.pvPie = pvPie;
    this.tvEmotion = tvEmotion;
    this.tvPercent = tvPercent;
    this.vp2Container = vp2Container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAnimatedPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because the layout has no root of its own to return; without a
    // parent there is nowhere to put its views and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With two arguments the inflater attaches to parent, and the return value is ignored because
    // bind works on parent directly.
    inflater.inflate(R.layout.widget_animated_pie_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAnimatedPieChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step below sets id before searching, so when the block is left id holds the id of the
    // view that was not found.
    missingId: {
      // If ebv_bubble and vp2_container were both absent, the message would name ebv_bubble, since
      // it is checked first.
      id = R.id.ebv_bubble;
      EmotionBubbleView ebvBubble = ViewBindings.findChildViewById(rootView, id);
      if (ebvBubble == null) {
        break missingId;
      }

      id = R.id.ll_legend;
      LinearLayout llLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLegend == null) {
        break missingId;
      }

      id = R.id.pcva_piechart;
      PieChartViewAlt pcvaPiechart = ViewBindings.findChildViewById(rootView, id);
      if (pcvaPiechart == null) {
        break missingId;
      }

      id = R.id.pi_emotionsPageIndicator;
      PageIndicator piEmotionsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (piEmotionsPageIndicator == null) {
        break missingId;
      }

      id = R.id.pv_pie;
      ProgressView pvPie = ViewBindings.findChildViewById(rootView, id);
      if (pvPie == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.vp2_container;
      ViewPager2 vp2Container = ViewBindings.findChildViewById(rootView, id);
      if (vp2Container == null) {
        break missingId;
      }

      // All eight views are non-null here; the binding keeps them alongside rootView, which is the
      // parent when called from inflate.
      return new WidgetAnimatedPieChartBinding(rootView, ebvBubble, llLegend, pcvaPiechart, piEmotionsPageIndicator, pvPie, tvEmotion, tvPercent, vp2Container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
