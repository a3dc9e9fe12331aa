/*
 * Shows a pie chart whose active sector follows swipes on a ViewPager2 of blank pages, with a
 * legend bubble showing that sector's title, percent and gradient. setData loads the sectors into
 * the chart, builds a pager of data.size + 2 pages and registers a single page callback. The extra
 * first and last pages make swiping cyclic by jumping to the real page at the other end. Page p
 * maps to sector p - 1, and the callback keeps pcvaPiechart.currentSectorNumber and the legend in
 * step.
 */
package com.elravio.app.ui.view.piechart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elravio.app.R
import com.elravio.app.databinding.WidgetAnimatedPieChartBinding
import com.elravio.app.extention.animateAlpha
import com.elravio.app.extention.blink

/**
 * Animated pie chart: animated background + legend + "info" on active sector.
 * This view is stateful.
 */
class AnimatedPieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
  private val viewBinding by lazy { WidgetAnimatedPieChartBinding.bind(this) }

  /**
   * The pager shows size + cycleOffset pages, and real sectors sit on pages 1..size, so with 3
   * sectors the pages run 0..4.
   */
  private val cycleOffset = 2 // 1 for each empty view begin/end
  /**
   * Set by setData; setLegend and the page callback read it, so neither may run before setData.
   */
  lateinit var pieData: ArrayList<PieChartDataAlt>
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  /**
   * Starts with one placeholder sector so the chart has data before setData is called.
   */
  init {
    isSaveEnabled = true
    inflate(context, R.layout.widget_animated_pie_chart, this)
    viewBinding.pvPie.start()
    viewBinding.pcvaPiechart.setDataPoints(
      arrayListOf(
        PieChartDataAlt(
          "",
          1,
          arrayListOf("#F44336", "#E91E63"),
          PieChartAltState.DEFAULT
        )
      )
    )
  }

  private fun setFirstSectorActive() {
    viewBinding.apply {
      // Page 1 is the first real sector; the second call, without animation, lands on it
      // immediately.
      vp2Container.setCurrentItem(1)
      vp2Container.setCurrentItem(1, false)
      pcvaPiechart.currentSectorNumber = 0
      setLegend(0)
    }
  }

  /**
   * Takes a sector index (page - 1), not a page. Reads the title, the first two hex colors
   * (Color.parseColor must accept them) and the percent the chart computed for that sector.
   */
  fun setLegend(position: Int) {
    val legendData = pieData[position]
    val sectorData =
      (viewBinding.pcvaPiechart.data[position] as PieChartViewAlt.InnerPieChartDataAlt)
    viewBinding.apply {
      tvEmotion.text = legendData.title
      tvPercent.text = "${sectorData.percent}%"
      ebvBubble.apply {
        gradientStartColor = Color.parseColor(legendData.colors[0])
        gradientEndColor = Color.parseColor(legendData.colors[1])
      }
    }
  }

  fun setSelectedSector(sectorNumber: Int) {
    viewBinding.vp2Container.apply {
      setCurrentItem(sectorNumber, true)
    }
  }

  /**
   * Calls animateAlpha with false on the indicator, legend and chart and with true on pvPie, then
   * restarts pvPie; fadeOut does the reverse.
   */
  fun fadeIn() {
    viewBinding.apply {
      piEmotionsPageIndicator.animateAlpha(false)
      llLegend.animateAlpha(false)
      pcvaPiechart.animateAlpha(false)
      pvPie.apply {
        animateAlpha(true)
        start()
      }
    }
  }

  fun fadeOut() {
    viewBinding.apply {
      // Made visible first so that the alpha animations that follow can be seen.
      piEmotionsPageIndicator.isVisible = true
      llLegend.isVisible = true
      pcvaPiechart.isVisible = true
      pvPie.isVisible = true
      piEmotionsPageIndicator.animateAlpha(true)
      llLegend.animateAlpha(true)
      pcvaPiechart.animateAlpha(true)
      pvPie.apply {
        pvPie.animateAlpha(false)
        pvPie.end()
      }
    }
  }

  /**
   * Sets the chart data, rebuilds the pager and page indicator and activates the first sector.
   * The data must not be empty.
   */
  @SuppressLint("SetTextI18n")
  fun setData(data: ArrayList<PieChartDataAlt>) {
    // data.first() throws on an empty list; this also changes the caller's first item.
    data.first().state = PieChartAltState.OUTGOING
    pieData = data
    viewBinding.apply {
      pcvaPiechart.data.clear()
      pcvaPiechart.invalidate()
      pcvaPiechart.setDataPoints(data)
      pvPie.end()
      vp2Container.adapter = AnimatedPieChartAdapter(data.size)

      // The indicator gets one dot color per sector, taken from each sector's first color.
      val colors = arrayListOf<String>()
      data.forEach { colors.add(it.colors[0]) }

      piEmotionsPageIndicator.apply {
        isManualInputEnabled = true
        setManualIndicatorCount(data.size)
        setColors(colors)
        attachToViewPager2(vp2Container)
      }


      // Drops the callback from an earlier setData so that only one callback updates the chart.
      pageChangeCallback?.let { vp2Container.unregisterOnPageChangeCallback(it) }
      vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        var prevLegendSelected = 0
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          // Skips both blank pages and a repeat of the current page; with 3 sectors, pages 1..3
          // set the legend to sectors 0..2.
          if (position != 0 && position != (pieData.size + cycleOffset - 1) && position != prevLegendSelected) {
            if (position != 0) { // If it's 0 no need to animate first legend
              llLegend.blink { setLegend(position - 1) }
            }
            prevLegendSelected = position
          }
        }

        override fun onPageScrolled(
          position: Int, positionOffset: Float, positionOffsetPixels: Int,
        ) {
          super.onPageScrolled(position, positionOffset, positionOffsetPixels)
          // Passes the 0..1 scroll fraction to the chart while a swipe is in progress.
          viewBinding.pcvaPiechart.radiusOffset = positionOffset
          when (position) {
            // Reaching the trailing blank page (page 4 with 3 sectors) jumps to page 1, which is
            // sector 0.
            pieData.size + cycleOffset - 1 -> { // Cycle to first active circle
              pcvaPiechart.currentSectorNumber = 0
              vp2Container.setCurrentItem(1, false)
              vp2Container.setCurrentItem(1)
            }
            // The leading blank page jumps to page pieData.size, which is the last sector.
            0 -> { // Cycle to last active circle
              pcvaPiechart.currentSectorNumber = pieData.size - 1
              vp2Container.setCurrentItem(pieData.size, false)
              vp2Container.setCurrentItem(pieData.size)
            }
            in 1..pieData.size -> { // Move active circle down relative to current selected
              pcvaPiechart.currentSectorNumber = position - 1
            }
          }
        }
      }.also { pageChangeCallback = it })
    }
    invalidate()
    // Runs after the adapter is set, so page 1 exists.
    setFirstSectorActive()
  }

  /**
   * Pages carry no content; the pager only supplies the swipe position.
   */
  private inner class AnimatedPieChartAdapter(size: Int) :
    RecyclerView.Adapter<PagerVH>() {
    var size: Int = 0

    init {
      this.size = size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
      return PagerVH(
        LayoutInflater.from(parent.context)
          .inflate(R.layout.widget_item_animated_pie_chart, parent, false)
      )
    }

    override fun getItemCount(): Int {
      return this.size + cycleOffset
    }

    override fun onBindViewHolder(holder: PagerVH, position: Int) {
      // Empty method overriding default
    }
  }

  class PagerVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
