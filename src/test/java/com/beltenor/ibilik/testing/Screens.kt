package com.beltenor.ibilik.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Activity starts and the texts a screen shows. */
object Screens {

    /**
     * Waits until an activity asks for the given one and starts it with that very intent, as the
     * system would; returns the started activity.
     */
    @JvmStatic
    fun <T : Activity> follow(from: Activity, target: Class<T>, timeoutMs: Long = 15_000): T {
        var started: android.content.Intent? = null
        StandIn.idleUntil(timeoutMs) {
            val next = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component?.className == target.name) started = next
            started != null
        }
        return Robolectric.buildActivity(target, started).setup().get()
    }

    /** Texts of the shown TextViews below the view, in layout order. */
    @JvmStatic
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    /** The range calendar's cell for a day below the view: the calendar tags each cell with its date. */
    @JvmStatic
    fun calendarCell(group: ViewGroup, date: java.util.Date): View? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.tag == date) return child
            if (child is ViewGroup) calendarCell(child, date)?.let { return it }
        }
        return null
    }
}
