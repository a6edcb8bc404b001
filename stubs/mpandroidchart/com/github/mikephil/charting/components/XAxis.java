// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: the x axis, with its label count and position.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private int labelCount = 6;
    private XAxisPosition position = XAxisPosition.TOP;

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
