/*
 * Plots two series on one chart, a blue "Views" line and a green "Leads" line. Each series is read
 * from Paper as a separate x list and y list of integers. onCreateView inflates the layout, hides
 * the host's action bar, and pairs each x list with its y list by index to make chart points. It
 * then styles the two data sets the same way except for colour, and applies the same legend, axis
 * and zoom settings as the rent-out chart.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.dashboard.sellproperties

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
import java.util.ArrayList

class SellPropertiesFragment : Fragment() {
    private var instance: SellPropertiesFragment? = null

    companion object {

        fun newInstance(message: String): SellPropertiesFragment {
            val fragment = SellPropertiesFragment()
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
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_sell_properties, container, false)
        (activity as AppCompatActivity).supportActionBar?.hide()
        // Views come from "xviews1" and "yviews1", and leads from "xclick1" and "yclick1". All
        // four lists are expected to be stored before this view is created.
        val xviews = Paper.book().read<ArrayList<Int>>("xviews1")
        val yviews = Paper.book().read<ArrayList<Int>>("yviews1")
        val xleads = Paper.book().read<ArrayList<Int>>("xclick1")
        val yleads = Paper.book().read<ArrayList<Int>>("yclick1")
        // get lineChart Id
        val chart = view.findViewById<View>(R.id.lineChart) as LineChart
        val entries1 = ArrayList<Entry>()
        // one point per stored views x/y pair
        for (i in xviews.indices) {
            // Each x list sets its loop length, so its y partner must be at least as long. For
            // example, xviews = [1, 2] and yviews = [10, 12] give entries1 the points (1,10) and
            // (2,12).
            entries1.add(Entry(xviews[i].toFloat(), yviews[i].toFloat(), i.toString()))
        }

        // one point per stored leads x/y pair
        val entries2 = ArrayList<Entry>()
        // The leads series is built on its own, so its length and x values can differ from the
        // views series. For example, leads at x = 1 and 3 plot against views at x = 1 and 2 on the
        // shared x axis.
        for (i in xleads.indices) {
            entries2.add(Entry(xleads[i].toFloat(), yleads[i].toFloat(), i.toString()))
        }
        // Create the DataSets labelled "Views" and "Leads"
        val dataSet1 = LineDataSet(entries1, "Views")
        val dataSet2 = LineDataSet(entries2, "Leads")
        dataSet1.color = Color.BLUE
        dataSet1.setCircleColor(Color.BLUE)
        dataSet1.lineWidth = 1f
        dataSet1.circleRadius = 3f
        dataSet1.setDrawCircleHole(false)
        dataSet1.valueTextSize = 0f
        dataSet1.setDrawFilled(false)
        // The two series are styled identically and told apart only by colour: blue for views,
        // green for leads.
        dataSet2.color = Color.GREEN
        dataSet2.setCircleColor(Color.GREEN)
        dataSet2.lineWidth = 1f
        dataSet2.circleRadius = 3f
        dataSet2.setDrawCircleHole(false)
        dataSet2.valueTextSize = 0f
        dataSet2.setDrawFilled(false)

        // add dataset to the arraylist
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(dataSet1)
        // This list order sets the legend order and the draw order. Views is listed first and
        // drawn first, and Leads is drawn over it.
        dataSets.add(dataSet2)
        val lineData = LineData(dataSets)

        // format legend section
        chart.legend.form = Legend.LegendForm.CIRCLE
        chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        chart.legend.textSize = 12f

        // set data
        chart.data = lineData

        // chart display options
        chart.description.isEnabled = false
        chart.legend.isEnabled = true
        chart.axisRight.isEnabled = false
        chart.setPinchZoom(true)

        // add dashed line
        chart.xAxis.enableGridDashedLine(5f, 5f, 0f)
        chart.axisRight.enableGridDashedLine(5f, 5f, 0f)
        chart.axisLeft.enableGridDashedLine(5f, 5f, 0f)

        // formate x-axis
        chart.xAxis.setLabelCount(8)
        // X labels go beneath the plot, with about eight requested across the combined x range of
        // both series.
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        return view
    }
}
