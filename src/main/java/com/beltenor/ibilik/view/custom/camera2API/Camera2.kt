/*
 * Runs a back-camera preview. onResume starts a background HandlerThread, then opens the camera at
 * once or once the texture becomes available. onOpened stores the device, and startPreview builds
 * a capture session with a repeating preview request on that thread. close tears down session,
 * device and thread in that order, and takePhoto copies the texture view's current bitmap while a
 * device is stored. onOpened and close write the device under the Camera2 lock, so a device that
 * opens after close is discarded.
 */
package com.beltenor.ibilik.view.custom.camera2API

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.view.TextureView

/**
 * Shows the back camera's preview on a texture view; takePhoto hands over the current preview
 * frame. When no camera can be opened the preview stays empty and takePhoto does nothing.
 */
class Camera2(private val activity: Activity, private val textureView: AutoFitTextureView) {

    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) = openCamera()
        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true
        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            synchronized(this@Camera2) {
                // The callback runs on the looper of the thread openCamera used; once close has
                // ended that thread, or a later onResume has made a new one, the loopers differ
                // and the stale device is closed rather than stored.
                if (backgroundThread?.looper != Looper.myLooper()) {
                    camera.close()
                    return
                }
                cameraDevice = camera
            }
            startPreview(camera)
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            // Clearing the field turns takePhoto into a no-op and lets a later openCamera open the
            // camera again.
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            Log.e(TAG, "camera error $error")
            camera.close()
            cameraDevice = null
        }
    }

    fun onResume() {
        // The thread is made only on the first onResume after construction or close; repeated
        // calls reuse it.
        if (backgroundThread == null) {
            backgroundThread = HandlerThread("Camera2").also { it.start() }
            backgroundHandler = Handler(backgroundThread!!.looper)
        }
        if (textureView.isAvailable) {
            openCamera()
        } else {
            // The texture isn't ready yet, so the listener calls openCamera once it is.
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * Holds the same lock as onOpened, so a device can't be stored between the clearing of the
     * thread here and the end of close; quitSafely still lets callbacks that are already due run.
     */
    @Synchronized
    fun close() {
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
    }

    fun takePhoto(onBitmapReady: (Bitmap) -> Unit) {
        // With no device stored (never opened, closed, disconnected or failed), the callback is
        // not called.
        if (cameraDevice == null) return
        // The frame comes from the TextureView rather than a still capture; getBitmap gives null
        // when the texture isn't available, and then the callback is skipped.
        textureView.bitmap?.let(onBitmapReady)
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        // A stored device means the camera is already open, so a second call from onResume or the
        // texture listener does nothing.
        if (cameraDevice != null) return
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val ids = manager.cameraIdList
            // Takes the first back-facing lens, else the first camera of any facing; with no
            // camera at all it returns without opening anything.
            val cameraId = ids.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: ids.firstOrNull() ?: return
            // stateCallback runs on backgroundHandler's thread, which the looper check in onOpened
            // depends on.
            manager.openCamera(cameraId, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            Log.e(TAG, "cannot open camera", e)
        } catch (e: SecurityException) {
            Log.e(TAG, "no camera permission", e)
        }
    }

    private fun startPreview(camera: CameraDevice) {
        val texture = textureView.surfaceTexture ?: return
        // The buffer takes the view's current pixel size rather than a camera output size.
        texture.setDefaultBufferSize(textureView.width, textureView.height)
        val surface = Surface(texture)
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }
            // The surface-list form of createCaptureSession is deprecated on newer API levels,
            // hence the suppression.
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    // close may have run while the session was being configured; then the session
                    // is not stored and no request is sent.
                    if (cameraDevice == null) return
                    session = captureSession
                    try {
                        // Repeats the preview request until the session closes; results aren't
                        // observed, so the capture listener is null.
                        captureSession.setRepeatingRequest(request.build(), null, backgroundHandler)
                    } catch (e: CameraAccessException) {
                        Log.e(TAG, "preview failed", e)
                    }
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                    // Only logged: the preview stays empty, and takePhoto still copies whatever
                    // the view shows.
                    Log.e(TAG, "preview configuration failed")
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            Log.e(TAG, "preview failed", e)
        }
    }

    companion object {
        private const val TAG = "Camera2"
    }
}
