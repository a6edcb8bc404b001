/*
 * Plots the x/y series held in a Views object read from Paper under "rentviews" as a single blue
 * line chart. onCreateView does everything in one pass: it inflates the layout, hides the host's
 * action bar, turns each x/y pair into a chart point, styles the one data set, and sets up the
 * legend, axes and zoom before returning the root view.
 */
package com.beltenor.ibilik.ui.advertiser.fragments.dashboard.rentoutproperties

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
import com.beltenor.starcore.models.advertiser.models.dashboard.Views
import io.paperdb.Paper
import java.util.ArrayList

class RentOutPropertiesFragment : Fragment() {

    private var instance: RentOutPropertiesFragment? = null

    companion object {

        /**
         * Puts message into the argument bundle under AlarmClock.EXTRA_MESSAGE, and Bundle(1)
         * sizes the bundle for that single entry.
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
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_rent_out_properties, container,false)
        (activity as AppCompatActivity).supportActionBar?.hide()

        // Expects a Views object to have been saved under "rentviews" before this view is created.
        val views = Paper.book().read<Views>("rentviews")
        val x = views.x
        val y = views.y
        views.yMax

        // get lineChart Id
        val chart = root.findViewById<View>(R.id.lineChart) as LineChart
        val entries = ArrayList<Entry>()

        // one point per stored x/y pair
        for (i in x.indices) {
            // x sets the loop length, so y must hold at least as many items or indexing throws.
            // The index string is attached as each entry's data. For example, x = [1, 2, 3] and y
            // = [4, 0, 7] give points (1,4), (2,0) and (3,7), carrying "0", "1" and "2".
            entries.add(Entry(x[i].toFloat(), y[i].toFloat(), i.toString()))
        }


        // Create the DataSet labelled "Views"
        val dataSet = LineDataSet(entries, "Views")
        dataSet.color = Color.BLUE
        dataSet.setCircleColor(Color.BLUE)
        dataSet.lineWidth = 1f
        dataSet.circleRadius = 3f
        dataSet.setDrawCircleHole(false)
        // A value text size of zero keeps the per-point numbers from showing beside each circle.
        dataSet.valueTextSize = 0f
        dataSet.setDrawFilled(false)
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(dataSet)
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
        // Pinch zoom scales both axes together instead of each one separately.
        chart.setPinchZoom(true)

        // add dash line
        chart.xAxis.enableGridDashedLine(5f, 5f, 0f)
        chart.axisRight.enableGridDashedLine(5f, 5f, 0f)
        chart.axisLeft.enableGridDashedLine(5f, 5f, 0f)

        // formate x-axis
        chart.xAxis.setLabelCount(8)
        // MPAndroidChart draws x labels at the top by default, so this moves them below the plot.
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        return root
    }

}
