/*
 * Draws a two-series line chart from numeric lists cached in Paper storage. onCreateView reads x
 * and y lists for views and for clicks and pairs each x with the y at the same index into chart
 * entries. It builds a blue "Views" dataset and a green "Click Through Rate" dataset, then styles
 * the legend and axes. The lists must be saved under these keys before the view is created. The
 * host must be an AppCompatActivity, because its action bar is hidden through a cast.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.insight.rentoutproperties

import android.graphics.Color
import android.os.Bundle
import android.provider.AlarmClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.beltenor.ibilik.R

import io.paperdb.Paper

import timber.log.Timber

class RentOutPropertiesFragment:Fragment() {
  private var instance: com.beltenor.ibilik.ui.advertiser.fragments.dashboard.rentoutproperties.RentOutPropertiesFragment? = null

  companion object {
    /**
     * Stores message under AlarmClock.EXTRA_MESSAGE in a one-entry argument Bundle, so it is kept
     * when the fragment is recreated.
     */
    fun newInstance(message: String): RentOutPropertiesFragment {
      val fragment = RentOutPropertiesFragment()
      val args = Bundle(1)
      args.putString(AlarmClock.EXTRA_MESSAGE, message)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    val v= inflater.inflate(R.layout.fragment_rent_out_properties, container, false)

    (activity as AppCompatActivity).supportActionBar?.hide()

    //get data
    var xviews =Paper.book().read<ArrayList<Number>>("xviews")
    // Each y list must be at least as long as its x list, because entries index the y list with
    // the x list's indices.
    val yviews =Paper.book().read<ArrayList<Number>>("yviews")
    val xclick =Paper.book().read<ArrayList<Number>>("xclick")
    val yclick =Paper.book().read<ArrayList<Number>>("yclick")
    Timber.d("x views values---> %s", xviews.toString())

    val lineChart = v.findViewById<View>(R.id.lineChart) as LineChart

    val lineEntry:ArrayList<Entry>  = ArrayList()
    for (i in xviews.indices){
      // toInt() truncates before the Float conversion, so 2.7 plots as 2.0. The point's index is
      // kept as the entry's data string.
      lineEntry.add(Entry(xviews[i].toInt().toFloat(), yviews[i].toInt().toFloat(), i.toString()))
    }

    val lineEntry2:ArrayList<Entry>  = ArrayList()

    for (j in xclick.indices){
      lineEntry2.add(Entry(xclick[j].toInt().toFloat(), yclick[j].toInt().toFloat(), j.toString()))
    }

    val lineDataSet = LineDataSet(lineEntry, "Views")
    // The two sets are styled the same apart from colour, so blue versus green is the only thing
    // that tells the series apart.
    val line2DataSet = LineDataSet(lineEntry2, "Click Through Rate")
    lineDataSet.color = Color.BLUE
    lineDataSet.setCircleColor(Color.BLUE)
    lineDataSet.lineWidth = 1f //line width
    lineDataSet.circleRadius = 3f //width of circle
    lineDataSet.setDrawCircleHole(false)
    lineDataSet.valueTextSize = 0f
    lineDataSet.setDrawFilled(false)

    line2DataSet.color = Color.GREEN
    line2DataSet.setCircleColor(Color.GREEN)
    line2DataSet.lineWidth = 1f //line width
    line2DataSet.circleRadius = 3f //width of circle
    line2DataSet.setDrawCircleHole(false)
    line2DataSet.valueTextSize = 0f
    line2DataSet.setDrawFilled(false)

    val dataSet: ArrayList<ILineDataSet> = ArrayList()
    dataSet.add(lineDataSet)
    dataSet.add(line2DataSet)

    // Datasets were added Views first, then Click Through Rate, and the legend lists them in that
    // order.
    val data  = LineData(dataSet)

    //style the legend
    val legend = lineChart.legend
    legend.form = Legend.LegendForm.CIRCLE
    legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
    legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
    legend.textSize = 12f

    lineChart.data = data

    //customize the graph so that it doesnt look so wild

    lineChart.description.isEnabled = false
    lineChart.legend.isEnabled = true
    lineChart.axisRight.isEnabled = false

    lineChart.setPinchZoom(true)

    // Gives each grid dash a length of 5 and a gap of 5, with no phase offset.
    lineChart.xAxis.enableGridDashedLine(5f, 5f, 0f)
    lineChart.axisRight.enableGridDashedLine(5f, 5f, 0f)
    lineChart.axisLeft.enableGridDashedLine(5f, 5f, 0f)

    // Asks for eight x-axis labels, placed under the plot.
    lineChart.xAxis.labelCount = 8
    lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

    return v
  }

}
