package com.beltenor.ibilik.view.custom.expandabletextview

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpandableTextviewTest {

    @Test
    fun collapsesToItsLinesAndExpandsWhenToggled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val description = ExpandableTextview(activity, null)
        activity.setContentView(description)
        description.text = "A bright room near the station. ".repeat(20)

        // as the details screens set it up and flip it from "show more"
        description.setCollapseLines(4)
        assertFalse(description.expandStatus)
        assertEquals(4, description.maxLines)

        description.setExpand(!description.expandStatus)
        assertTrue(description.expandStatus)
        assertEquals(Int.MAX_VALUE, description.maxLines)

        description.setExpand(!description.expandStatus)
        assertEquals(4, description.maxLines)
    }
}
