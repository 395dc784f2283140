/*
 * Drives a QR scanner: it asks for camera permission, binds a back-camera preview and a frame
 * analyzer to the activity's lifecycle, and publishes the first decoded QR value as a one-shot
 * event. resumeCamera builds the analysis use case and fetches the camera provider. The provider's
 * arrival triggers a permission check. A granted permission emits a start event whose observer
 * binds both use cases. The isShutdown flag, shared by the analyzer and the pause, resume and
 * destroy calls, decides whether decoded results are still reported.
 */
package com.beldevik.charger.ui.scan

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysis.Analyzer
import androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.TaskExecutors
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.beldevik.charger.R
import com.beldevik.charger.helper.SingleLiveEvent
import com.beldevik.charger.utils.PreferenceUtils
import com.beldevik.charger.utils.StoppableExecutor
import javax.inject.Inject

/**
 * The context is cast to ComponentActivity in init and to LifecycleOwner when subscribing, so the
 * Activity passed in must be both.
 */
class CameraHandler @Inject constructor(private val context: Activity,private val previewView: PreviewView,val preferenceUtils: PreferenceUtils) {
    /**
     * Rebuilt on every resumeCamera; pauseCamera uses it, so resumeCamera must run before the
     * first pause.
     */
    private lateinit var imageAnalysis: ImageAnalysis

    /**
     * Set once a code is reported or the camera is paused or destroyed; checked both before
     * decoding a frame and again when its result arrives.
     */
    private var isShutdown: Boolean = false

    private val requiredPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * Cleared after a denial, so the provider observer stops prompting and the start observer
     * shows the warning instead.
     */
    private var shouldRequestCameraPermission = true

    private val _startCamera = SingleLiveEvent<Boolean>()
    private val startCamera get() = _startCamera as LiveData<Boolean>

    private val _cameraProvider = SingleLiveEvent<ProcessCameraProvider>()
    private val cameraProvider get() = _cameraProvider as LiveData<ProcessCameraProvider>

    private val _barCodeResult = SingleLiveEvent<String>()
    val barCodeResult get() = _barCodeResult as LiveData<String>

    /**
     * Success and failure listeners run through this main-thread executor, which destroyCamera
     * shuts down.
     */
    private val executor = StoppableExecutor(TaskExecutors.MAIN_THREAD)

    private val cameraSelector : CameraSelector by lazy { CameraSelector.DEFAULT_BACK_CAMERA }

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>


    init {
        // Re-checks the permission rather than reading the result map; a denial blocks further
        // prompts and emits false, which leads to the warning toast.
        permissionLauncher = (context as ComponentActivity).registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
            if (cameraPermissionsGranted()) {
                startCamera(true)
            } else {
                shouldRequestCameraPermission = false
                startCamera(false)
            }
        }
        subscribeCamera()
    }

    private fun cameraPermissionsGranted(): Boolean {
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Keeps only the latest frame, so a slow decode drops frames instead of queuing them. The
     * provider arrives asynchronously on the main thread and wakes the observer in
     * subscribeCamera.
     */
    private fun initCameraProvider(){
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)
        val builder = ImageAnalysis.Builder()
        preferenceUtils.getCameraXTargetResolution()?.let {
            builder.setTargetResolution(it)
        }
        builder.setBackpressureStrategy(STRATEGY_KEEP_ONLY_LATEST)
        imageAnalysis = builder.build()
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context),imageAnalyzer)
        cameraProviderFuture.addListener({
            _cameraProvider.value = cameraProviderFuture.get()
        }, ContextCompat.getMainExecutor(context))
    }

    private fun subscribeCamera(){
        val lifecycleOwner = context as LifecycleOwner

        // Fires each time a provider is delivered, which is once per resumeCamera.
        cameraProvider.observe(lifecycleOwner) {
            if (cameraPermissionsGranted()) {
                startCamera(true)
            } else if (shouldRequestCameraPermission) {
                permissionLauncher.launch(
                    requiredPermissions
                )
            }
        }

        startCamera.observe(lifecycleOwner) {
            val cameraProvider = cameraProvider.value

            // Binding needs both a true event and a provider. Calling unbindAll first stops a
            // repeated resume from binding the same use cases twice. Binding errors are only
            // printed.
            if (it && cameraProvider != null) {
                val builder = Preview.Builder()

                preferenceUtils.getCameraXTargetResolution()?.let {
                    builder.setTargetResolution(it)
                }

                val previewUseCase = builder.build()
                previewUseCase.setSurfaceProvider(previewView.surfaceProvider)

                try {
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, previewUseCase, imageAnalysis)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (!shouldRequestCameraPermission) {
                Toast.makeText(
                    context,
                    context.getString(R.string.qr_code_warn_camera_disable),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // Stops analysing after the first decoded barcode
    @SuppressLint("UnsafeOptInUsageError")
    private val imageAnalyzer = Analyzer { imageProxy ->
        if (isShutdown){
            return@Analyzer
        }
        val mediaImage = imageProxy.image!!
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        // The frame is closed on completion whether decoding succeeded or failed; until it is
        // closed, CameraX delivers no newer frame to the analyzer.
        scanner.process(image)
            .addOnSuccessListener(executor) { barcodes: List<Barcode> ->
                // A frame still decoding when the camera pauses or stops reports nothing.
                barcodes.firstOrNull()?.takeIf { !isShutdown }?.let {
                    isShutdown =true
                    _barCodeResult.value = it.rawValue
                }
            }
            .addOnFailureListener(executor) { e: Exception ->
                e.printStackTrace()
            }.addOnCompleteListener {
                imageProxy.close()
            }
    }


    private fun startCamera(needStart: Boolean){
        _startCamera.value = needStart
    }

    /**
     * Stops reporting and unbinds every use case; resumeCamera later rebuilds the analysis use
     * case and rebinds through the provider observer.
     */
    fun pauseCamera(){
        isShutdown =true
        imageAnalysis.clearAnalyzer()
        _cameraProvider.value?.unbindAll()
    }


    /**
     * resumeCamera recreates neither the scanner nor the executor.
     */
    fun destroyCamera(){
        executor.shutdown()
        isShutdown =true
        scanner.close()
    }

    /**
     * The flag is cleared before the new analyzer is attached, so its frames are decoded.
     */
    fun resumeCamera(){
        isShutdown = false
        initCameraProvider()
    }

}
