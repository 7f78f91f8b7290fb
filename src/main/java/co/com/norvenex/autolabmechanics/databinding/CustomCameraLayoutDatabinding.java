/*
 * Declares the binding for the activity_custom_camera layout, holding public final references to
 * the camera preview, overlay, quality indicator, capture and flash buttons and the timer labels.
 * A subclass finds these views and passes them to the constructor, which sets each field once.
 * Static inflate and bind helpers reach the concrete binding through ViewDataBinding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). There are no bindable
 * variables, so callers use these fields directly.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.camera.BoundingBoxOverlayView;
import co.com.norvenex.autolabmechanics.camera.ImageQualityIndicatorView;

public abstract class CustomCameraLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final BoundingBoxOverlayView boundingBoxOverlay;

  @NonNull
  public final Button flashButton;

  @NonNull
  public final Button imageCaptureButton;

  @NonNull
  public final ImageQualityIndicatorView imageQualityIndicator;

  @NonNull
  public final TextView photoTittle;

  @NonNull
  public final Button videoCaptureButton;

  @NonNull
  public final TextView videoLimitLabel;

  @NonNull
  public final Button videoStopCaptureButton;

  @NonNull
  public final TextView videoTimer;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * The views must be passed in this parameter order; two swapped arguments of the same type would
   * compile and put the wrong view in a field.
   */
  protected CustomCameraLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoundingBoxOverlayView boundingBoxOverlay, Button flashButton, Button imageCaptureButton,
      ImageQualityIndicatorView imageQualityIndicator, TextView photoTittle,
      Button videoCaptureButton, TextView videoLimitLabel, Button videoStopCaptureButton,
      TextView videoTimer, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundingBoxOverlay = boundingBoxOverlay;
    this.flashButton = flashButton;
    this.imageCaptureButton = imageCaptureButton;
    this.imageQualityIndicator = imageQualityIndicator;
    this.photoTittle = photoTittle;
    this.videoCaptureButton = videoCaptureButton;
    this.videoLimitLabel = videoLimitLabel;
    this.videoStopCaptureButton = videoStopCaptureButton;
    this.videoTimer = videoTimer;
    this.viewFinder = viewFinder;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static CustomCameraLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCameraLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is the only place tying this type to activity_custom_camera; the
    // bind overloads below use the same id.
    return ViewDataBinding.<CustomCameraLayoutDatabinding>inflateInternal(inflater, R.layout.activity_custom_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, the same as the component overload passing null and
   * false.
   */
  @NonNull
  public static CustomCameraLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCameraLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCameraLayoutDatabinding>inflateInternal(inflater, R.layout.activity_custom_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static CustomCameraLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCameraLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fixes the return type to this layout's binding; the lookup is keyed by the same
    // layout id.
    return (CustomCameraLayoutDatabinding)bind(component, view, R.layout.activity_custom_camera);
  }
}
