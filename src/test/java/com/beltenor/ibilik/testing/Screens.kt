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

    /** Waits until a dialog showing the text (any dialog for "") is up; returns it. */
    @JvmStatic
    fun dialogShows(text: String): android.app.Dialog {
        StandIn.idleUntil {
            val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            d != null && d.isShowing && (text.isEmpty() || texts(d.window!!.decorView).any { it.contains(text) })
        }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog()
    }

    private fun shown(a: Activity) = "dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { texts(it.window!!.decorView) } + "; shown: " + texts(a.window.decorView)

    /** The next screen a step opens; says what the step shows when it doesn't come. */
    @JvmStatic
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = try {
        follow(from, cls)
    } catch (e: AssertionError) {
        throw AssertionError("${cls.simpleName} not opened; " + shown(from))
    }

    /** The screen's list once it holds at least `size` rows; says what the screen shows when it doesn't. */
    @JvmStatic
    fun list(a: Activity, id: Int, size: Int = 1): androidx.recyclerview.widget.RecyclerView {
        try {
            StandIn.idleUntil { (a.findViewById<androidx.recyclerview.widget.RecyclerView>(id)?.adapter?.itemCount ?: 0) >= size }
        } catch (e: AssertionError) {
            throw AssertionError("list of ${a.javaClass.simpleName}: " + a.findViewById<androidx.recyclerview.widget.RecyclerView>(id)?.adapter?.itemCount + "; " + shown(a))
        }
        return a.findViewById(id)
    }

    /** The row's view, the list laid out at its full height first (a row's match_parent height then wraps). */
    @JvmStatic
    fun row(rv: androidx.recyclerview.widget.RecyclerView, pos: Int): View {
        StandIn.idleFor(30)
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            rv.layout(0, 0, 1080, rv.measuredHeight)
        }
        return rv.findViewHolderForAdapterPosition(pos)?.itemView ?: error("row $pos of ${rv.adapter?.itemCount}")
    }

    /** Taps the row, or the view with this id in it. */
    @JvmStatic
    fun tapRow(rv: androidx.recyclerview.widget.RecyclerView, row: Int, id: Int = 0) {
        val item = row(rv, row)
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
    }

    /** Picks the item with this text in the shown list dialog. */
    @JvmStatic
    fun pickItem(text: String) {
        StandIn.idleUntil { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).items.any { i -> i.toString() == text } } == true }
        val d = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        d.clickOnItem(d.items.indexOfFirst { it.toString() == text })
    }
}
