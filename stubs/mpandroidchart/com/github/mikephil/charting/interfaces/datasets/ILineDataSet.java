// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: a labelled series of entries for a line chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();
}
