/*
 * Abstract fragment that runs a camera preview and MediaRecorder video capture on a background
 * HandlerThread. onResume starts the thread and opens the camera once the texture view is
 * available, and onOpened starts a preview-only session. startRecordingVideo prepares the recorder
 * and rebuilds the session with the recorder's surface added, and the recorder starts only when
 * that session is configured. stopRecordingVideo stops it and returns to preview, and onPause
 * stops any recording and then releases session, device, recorder and thread. Subclasses supply
 * the file, the texture view id and the error hooks.
 */
package com.beltenor.ibilik.view.custom.camera2video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltenor.ibilik.view.custom.camera2API.AutoFitTextureView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Records a video with the front camera (back camera when there is none) into the file that
 * getVideoFile gives, with the preview on the texture view getTextureResource names. Problems go
 * to the on...Exception / onConfigurationFailed hooks; with no camera, onConfigurationFailed.
 */
public abstract class Camera2Fragment extends Fragment {

    /**
     * Looked up in onViewCreated; when the layout has no view with getTextureResource's id it
     * stays null, and onResume then opens nothing.
     */
    private AutoFitTextureView mTextureView;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mSession;
    /**
     * Chosen in openCamera; it sizes the preview buffer and the recorded frames, and, swapped,
     * sets the view's aspect ratio.
     */
    private Size mVideoSize;
    /**
     * Created in openCamera and released in closeCamera; it is reset after each recording or
     * failed setup so it can be configured again.
     */
    private MediaRecorder mMediaRecorder;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    /**
     * volatile because onConfigured sets it on the background thread while isRecording and
     * stopRecordingVideo read it from their callers' threads.
     */
    private volatile boolean mIsRecordingVideo;
    /**
     * Degrees from SENSOR_ORIENTATION, or 0 when the camera doesn't report it; it becomes the
     * recorder's orientation hint.
     */
    private int mSensorOrientation;
    private File mCurrentFile;

    /**
     * Called once per recording from setUpMediaRecorder with the fragment's activity; the recorder
     * writes into the returned file.
     */
    public abstract File getVideoFile(Context context);

    public abstract int getTextureResource();

    /**
     * Called from openCamera (no camera or no permission), from the device error callback and from
     * a failed session configuration; the last two run on the background thread, not the UI
     * thread.
     */
    public abstract void onConfigurationFailed();

    /**
     * Called when preparing the recorder fails, after the recorder has been reset.
     */
    public abstract void onIOException(IOException ioe);

    /**
     * Called from openCamera and startSession on the caller's thread, and from onConfigured on the
     * background thread.
     */
    public abstract void onCameraException(CameraAccessException cae);

    public abstract void onInterruptedException(InterruptedException ie);

    /**
     * Also receives the exception that openCamera throws itself when the camera has no stream
     * configuration map.
     */
    public abstract void onNullPointerException(NullPointerException npe);

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // Runs on the background thread; the device must be stored first, because startSession
            // returns early without it.
            mCameraDevice = camera;
            startPreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
            // Clearing the field lets openCamera open a camera again and makes startRecordingVideo
            // and startSession return early.
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            mCameraDevice = null;
            onConfigurationFailed();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTextureView = view.findViewById(getTextureResource());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created even when there is no texture view, because onPause quits it unconditionally; it
        // must also exist before openCamera so the camera callbacks have a handler.
        mBackgroundThread = new HandlerThread("CameraVideo");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        if (mTextureView == null) {
            return;
        }
        if (mTextureView.isAvailable()) {
            openCamera();
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // The recording is stopped first so the recorder finishes the file before closeCamera
        // releases it.
        if (mIsRecordingVideo) {
            stopRecordingVideo();
        }
        closeCamera();
        // quitSafely lets callbacks that are already due finish; the fields then stay null until
        // the next onResume.
        mBackgroundThread.quitSafely();
        mBackgroundThread = null;
        mBackgroundHandler = null;
        super.onPause();
    }

    /**
     * The view of this fragment; throws when there is none yet.
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView");
        }
        return view;
    }

    public boolean isRecording() {
        return mIsRecordingVideo;
    }

    /**
     * The file of the current or last recording.
     */
    public File getCurrentFile() {
        return mCurrentFile;
    }

    /**
     * Makes both views blink until their animation is cleared.
     */
    public void setBlink(TextView textView, ImageView imageView) {
        // Fades from invisible to fully visible in 500 ms and back again, repeating without end,
        // so one blink cycle lasts 1 s.
        Animation blink = new AlphaAnimation(0.0f, 1.0f);
        blink.setDuration(500);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        if (textView != null) {
            textView.startAnimation(blink);
        }
        if (imageView != null) {
            imageView.startAnimation(blink);
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        Activity activity = getActivity();
        // Skips when the fragment has no activity, the activity is finishing, or a device is
        // already stored.
        if (activity == null || activity.isFinishing() || mCameraDevice != null) {
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                onConfigurationFailed();
                return;
            }
            // The first camera is the fallback; the loop replaces it with the first front-facing
            // one it finds.
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING may be absent, so it is null-checked before the Integer is unboxed
                // for the comparison.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    cameraId = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            mSensorOrientation = sensorOrientation == null ? 0 : sensorOrientation;
            if (map == null) {
                // Thrown here so the missing map reaches onNullPointerException through the catch
                // below, the same way as any other null in this block.
                throw new NullPointerException("No stream configuration for camera " + cameraId);
            }
            mVideoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder.class));
            // Width and height are swapped, so a 1920×1080 video size makes the view keep a
            // 1080:1920 ratio.
            mTextureView.setAspectRatio(mVideoSize.getHeight(), mVideoSize.getWidth());
            // One recorder per opened camera, reused for every recording until closeCamera
            // releases it.
            mMediaRecorder = new MediaRecorder();
            manager.openCamera(cameraId, mStateCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            onCameraException(e);
        } catch (NullPointerException e) {
            onNullPointerException(e);
        } catch (SecurityException e) {
            // A missing camera permission is reported as a configuration failure.
            onConfigurationFailed();
        }
    }

    /**
     * The largest size of 1080p or less with a 4:3 or 16:9 frame, else the first size.
     */
    private static Size chooseVideoSize(Size[] choices) {
        for (Size size : choices) {
            // Exact integer ratio checks: 1920×1080 is 16:9 because 1920·9 = 1080·16 = 17280, and
            // 1440×1080 is 4:3 because 1440·3 = 1080·4 = 4320.
            boolean wide = size.getWidth() * 9 == size.getHeight() * 16;
            boolean standard = size.getWidth() * 3 == size.getHeight() * 4;
            if ((wide || standard) && size.getWidth() <= 1920) {
                // Returns the first qualifying size in the order getOutputSizes lists them; no
                // sizes are compared with each other.
                return size;
            }
        }
        // When no size qualifies, the first one is used whatever its ratio or size.
        return choices[0];
    }

    private void closeCamera() {
        // The session is closed before its device; the recorder is released last, and the next
        // openCamera creates a new one.
        closeSession();
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    private void closeSession() {
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
    }

    private void startPreview() {
        startSession(new ArrayList<Surface>(), false);
    }

    /**
     * Opens a capture session on the preview surface plus the given ones and starts the repeating
     * request; with record set it starts the media recorder once the session is configured.
     */
    private void startSession(List<Surface> extra, final boolean record) {
        if (mCameraDevice == null || mTextureView == null || !mTextureView.isAvailable()) {
            return;
        }
        // The current session is closed before the new one is requested.
        closeSession();
        SurfaceTexture texture = mTextureView.getSurfaceTexture();
        // The preview buffer takes the video size, so preview and recording use the same stream
        // size.
        texture.setDefaultBufferSize(mVideoSize.getWidth(), mVideoSize.getHeight());
        // Copied because the caller may pass a fixed-size list from Arrays.asList, which can't
        // take the extra preview surface.
        List<Surface> surfaces = new ArrayList<>(extra);
        surfaces.add(new Surface(texture));
        try {
            // The record template is used when the recorder's surface is among the targets, and
            // the preview template otherwise.
            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(
                    record ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
            for (Surface surface : surfaces) {
                builder.addTarget(surface);
            }
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
            mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    mSession = session;
                    try {
                        session.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        onCameraException(e);
                        return;
                    }
                    if (record) {
                        // The recorder starts only once frames can reach its surface, and
                        // mIsRecordingVideo becomes true only here, so stopRecordingVideo does
                        // nothing until this session is up.
                        mMediaRecorder.start();
                        mIsRecordingVideo = true;
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    if (record && mMediaRecorder != null) {
                        // The prepared recorder is reset so that the next startRecordingVideo can
                        // set it up from scratch.
                        mMediaRecorder.reset();
                    }
                    onConfigurationFailed();
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            onCameraException(e);
        }
    }

    public void startRecordingVideo() {
        if (mCameraDevice == null || mTextureView == null || !mTextureView.isAvailable() || mVideoSize == null) {
            return;
        }
        try {
            setUpMediaRecorder();
        } catch (IOException e) {
            // reset returns the recorder to its initial state so that a later attempt can
            // configure it again.
            mMediaRecorder.reset();
            onIOException(e);
            return;
        }
        // The recorder's surface exists only after prepare, so setUpMediaRecorder must run before
        // this.
        startSession(Arrays.asList(mMediaRecorder.getSurface()), true);
    }

    public void stopRecordingVideo() {
        if (!mIsRecordingVideo) {
            return;
        }
        // Cleared first, so a repeated call returns at once.
        mIsRecordingVideo = false;
        // The session is closed before stopping so that no more frames go to the recorder's
        // surface.
        closeSession();
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was recorded; the file holds no video.
        }
        // reset makes the recorder ready for the next setUpMediaRecorder.
        mMediaRecorder.reset();
        // Returns to a preview-only session on the same device.
        startPreview();
    }

    private void setUpMediaRecorder() throws IOException {
        mCurrentFile = getVideoFile(getActivity());
        // MediaRecorder needs this order: sources, then output format, then output file, encoding
        // settings and encoders, then prepare.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setOutputFile(mCurrentFile.getAbsolutePath());
        // 10,000,000 bit/s is 10 Mbit/s, so a 60 s clip holds about 75 MB of video.
        mMediaRecorder.setVideoEncodingBitRate(10000000);
        mMediaRecorder.setVideoFrameRate(30);
        mMediaRecorder.setVideoSize(mVideoSize.getWidth(), mVideoSize.getHeight());
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // The sensor rotation in degrees (e.g. 90 or 270) is stored in the file for players to
        // rotate by; the recorded frames themselves are not rotated.
        mMediaRecorder.setOrientationHint(mSensorOrientation);
        mMediaRecorder.prepare();
    }
}
