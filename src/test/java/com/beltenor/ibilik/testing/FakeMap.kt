package com.beltenor.ibilik.testing

import android.graphics.Point
import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The map that the Maps SDK would hand a screen (its renderer is not on this host): it keeps the markers the
 * app adds and the listeners it sets, shows a visible region the test pans to on a 1080x1920 screen, and
 * lets the test tap a marker or move the camera as the SDK reports them.
 */
class FakeMap(centre: LatLng = LatLng(3.11, 101.69), span: Double = 0.1) {
    val markers = ArrayList<Pair<MarkerOptions, Any>>()
    val listeners = HashMap<String, Any?>()
    var region = region(centre, span)

    private fun empty(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Long.TYPE -> 0L
        else -> if (type.isInterface) proxy(type) { _, _ -> NONE } else null
    }

    private fun <T> proxy(type: Class<T>, answer: (Method, Array<out Any?>) -> Any?): T {
        lateinit var self: Any
        self = Proxy.newProxyInstance(type.classLoader, arrayOf(type), InvocationHandler { _, m, a ->
            val args = a ?: emptyArray()
            when (m.name) {
                "hashCode" -> if (args.isEmpty()) System.identityHashCode(self) else null
                "equals" -> self === args[0]
                "toString" -> type.simpleName
                else -> answer(m, args).let { if (it === NONE) empty(m.returnType) else it }
            }
        })
        return type.cast(self)
    }

    private fun marker(o: MarkerOptions): Any {
        var tag: IObjectWrapper? = null
        lateinit var self: Any
        self = proxy(com.google.android.gms.internal.maps.zzt::class.java) { m, a ->
            when (m.name) {
                "getTitle" -> o.title
                "getPosition" -> o.position
                "zze" -> { tag = a[0] as IObjectWrapper; null }    // Marker.setTag
                "zzk" -> tag                                       // Marker.getTag
                "zzj" -> if (a.isEmpty()) System.identityHashCode(self) else self === a[0]
                else -> NONE
            }
        }
        return self
    }

    private val projection = proxy(com.google.android.gms.maps.internal.IProjectionDelegate::class.java) { m, a ->
        val b = region.latLngBounds
        when (m.name) {
            "getVisibleRegion" -> region
            "toScreenLocation" -> (a[0] as LatLng).let {
                ObjectWrapper.wrap(Point(((it.longitude - b.southwest.longitude) / (b.northeast.longitude - b.southwest.longitude) * 1080).toInt(),
                    ((b.northeast.latitude - it.latitude) / (b.northeast.latitude - b.southwest.latitude) * 1920).toInt()))
            }
            "fromScreenLocation" -> (ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Point).let {
                LatLng(b.northeast.latitude - it.y / 1920.0 * (b.northeast.latitude - b.southwest.latitude),
                    b.southwest.longitude + it.x / 1080.0 * (b.northeast.longitude - b.southwest.longitude))
            }
            else -> NONE
        }
    }

    val map = GoogleMap(proxy(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java) { m, a ->
        when {
            m.name == "addMarker" -> marker(a[0] as MarkerOptions).also { markers.add(Pair(a[0] as MarkerOptions, it)) }
            m.name == "clear" -> { markers.clear(); null }
            m.name == "getProjection" -> projection
            m.name == "getCameraPosition" -> CameraPosition(region.latLngBounds.center, 14f, 0f, 0f)
            m.name.startsWith("set") && m.name.endsWith("Listener") || m.name == "setInfoWindowAdapter" -> { listeners[m.name] = a[0]; null }
            // the app's own animation to a point (newLatLngZoom) moves the camera as a pan does
            m.name == "animateCamera" -> { (ObjectWrapper.unwrap(a[0] as IObjectWrapper) as? LatLng)?.let { moveTo(it, span, REASON_DEVELOPER_ANIMATION) }; null }
            else -> NONE
        }
    })

    init {
        CameraUpdateFactory.zza(proxy(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java) { m, a ->
            if (m.name == "newLatLngZoom") ObjectWrapper.wrap(a[0]) else NONE
        })
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zze::class.java) { _, _ -> NONE })
    }

    fun titles() = markers.map { it.first.title }

    /** The user starts to move the map: the SDK reports the start of the move. */
    fun moveStarted() = moveStarted(REASON_GESTURE)

    private fun moveStarted(reason: Int) =
        (listeners["setOnCameraMoveStartedListener"] as com.google.android.gms.maps.internal.zzt?)?.onCameraMoveStarted(reason)

    /** The camera moves (for the user's gesture or the app's own animation): the SDK reports the move, the new region, then the idle camera. */
    private fun moveTo(centre: LatLng, span: Double, reason: Int) {
        moveStarted(reason)
        region = region(centre, span)
        (listeners["setOnCameraIdleListener"] as com.google.android.gms.maps.internal.zzn?)?.onCameraIdle()
    }

    /** The user pans. */
    fun panTo(centre: LatLng, span: Double) = moveTo(centre, span, REASON_GESTURE)

    /** The user taps a marker (the SDK asks the adapter for its info window), then taps the info window. */
    fun tapInfoWindow(title: String): View? {
        val marker = markers.first { it.first.title == title }.second as com.google.android.gms.internal.maps.zzt
        val window = (listeners["setInfoWindowAdapter"] as? com.google.android.gms.maps.internal.zzh)
            ?.zzh(marker)?.let { ObjectWrapper.unwrap(it) as View? }
        (listeners["setOnInfoWindowClickListener"] as com.google.android.gms.maps.internal.zzab).zze(marker)
        return window
    }

    companion object {
        val NONE = Any()
        fun region(c: LatLng, span: Double): VisibleRegion {
            val sw = LatLng(c.latitude - span / 2, c.longitude - span / 2)
            val ne = LatLng(c.latitude + span / 2, c.longitude + span / 2)
            return VisibleRegion(sw, LatLng(sw.latitude, ne.longitude), LatLng(ne.latitude, sw.longitude), ne, LatLngBounds(sw, ne))
        }
    }
}
