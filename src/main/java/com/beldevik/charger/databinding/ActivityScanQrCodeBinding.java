/*
 * Declares the fifteen views of the QR scanning layout, including a CameraX PreviewView, plus
 * three click-listener variables. It also provides static ways to inflate that layout or wrap a
 * view already inflated from it. The constructor stores the views once. The listeners are read
 * through getters and changed only through abstract setters, which let a subclass mark the
 * affected buttons for rebinding.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;

/**
 * The base class for the generated data binding classes.
 *
 */
public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonChangeInput;

  @NonNull
  public final MaterialButton buttonManualInput;

  @NonNull
  public final ConstraintLayout cameraLayout;

  /**
   * Root view of the layout. The implementation takes it from binding slot 0.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final MaterialButton manualConfirm;

  @NonNull
  public final ConstraintLayout manualEntryLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView qrManualTitle;

  @NonNull
  public final ImageView qrScanBack;

  @NonNull
  public final TextView qrScanDes;

  @NonNull
  public final ImageView qrScanFocusImageView;

  @NonNull
  public final ConstraintLayout qrScanLayout;

  @NonNull
  public final TextView qrScanManualEntryDesc;

  @NonNull
  public final EditText qrScanManualInput;

  @NonNull
  public final TextView qrScanTitle;

  /**
   * Current back listener. It may be null, and setOnClickListener with null leaves the view
   * without a click handler.
   */
  @Bindable
  protected View.OnClickListener mCameraBackClickListener;

  /**
   * The implementation gives this one listener to both buttonChangeInput and buttonManualInput.
   */
  @Bindable
  protected View.OnClickListener mChangeInputClickListener;

  @Bindable
  protected View.OnClickListener mInputConfirmClickListener;

  /**
   * _localFieldCount is passed up unchanged. The implementation passes 0 because it observes
   * nothing.
   */
  protected ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonChangeInput, MaterialButton buttonManualInput,
      ConstraintLayout cameraLayout, FrameLayout layout, MaterialButton manualConfirm,
      ConstraintLayout manualEntryLayout, PreviewView previewView, TextView qrManualTitle,
      ImageView qrScanBack, TextView qrScanDes, ImageView qrScanFocusImageView,
      ConstraintLayout qrScanLayout, TextView qrScanManualEntryDesc, EditText qrScanManualInput,
      TextView qrScanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeInput = buttonChangeInput;
    this.buttonManualInput = buttonManualInput;
    this.cameraLayout = cameraLayout;
    this.layout = layout;
    this.manualConfirm = manualConfirm;
    this.manualEntryLayout = manualEntryLayout;
    this.previewView = previewView;
    this.qrManualTitle = qrManualTitle;
    this.qrScanBack = qrScanBack;
    this.qrScanDes = qrScanDes;
    this.qrScanFocusImageView = qrScanFocusImageView;
    this.qrScanLayout = qrScanLayout;
    this.qrScanManualEntryDesc = qrScanManualEntryDesc;
    this.qrScanManualInput = qrScanManualInput;
    this.qrScanTitle = qrScanTitle;
  }

  /**
   * Abstract so the subclass can set a dirty bit and request a rebind as well as storing the
   * value.
   */
  public abstract void setCameraBackClickListener(@Nullable View.OnClickListener cameraBackClickListener);

  @Nullable
  public View.OnClickListener getCameraBackClickListener() {
    return mCameraBackClickListener;
  }

  /**
   * The implementation applies this to two buttons in one rebind.
   */
  public abstract void setChangeInputClickListener(@Nullable View.OnClickListener changeInputClickListener);

  @Nullable
  public View.OnClickListener getChangeInputClickListener() {
    return mChangeInputClickListener;
  }

  public abstract void setInputConfirmClickListener(@Nullable View.OnClickListener inputConfirmClickListener);

  @Nullable
  public View.OnClickListener getInputConfirmClickListener() {
    return mInputConfirmClickListener;
  }

  /**
   * Inflates R.layout.activity_scan_qr_code with the default component. attachToRoot decides
   * whether the tree is added to root or only given root's layout params.
   */
  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not applied.
   */
  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrCodeBinding>inflateInternal(inflater, R.layout.activity_scan_qr_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The result is cast to this type, so the view
   * must come from R.layout.activity_scan_qr_code.
   */
  public static ActivityScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument bind supplies DataBindingUtil's default component here.
   */
  @Deprecated
  public static ActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanQrCodeBinding)bind(component, view, R.layout.activity_scan_qr_code);
  }
}
