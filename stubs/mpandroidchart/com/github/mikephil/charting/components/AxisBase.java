// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the library: an axis with optional dashed grid lines.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    private float[] gridDash;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] {lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return gridDash;
    }
}
