/*
 * Declares the method a component implements to inject dependencies into a ScanQrCodeActivity.
 */
package com.beldevik.charger.ui.scan;

public interface ScanQrCodeActivity_GeneratedInjector {
  void injectScanQrCodeActivity(ScanQrCodeActivity scanQrCodeActivity);
}
