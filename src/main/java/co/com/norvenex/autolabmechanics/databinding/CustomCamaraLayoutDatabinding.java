/*
 * Binding for the custom camera layout (R.layout.activity_custom_camera) that exposes ten of its
 * views as public final fields and provides static inflate and bind entry points. Every entry
 * point hands the layout id to a ViewDataBinding helper, which builds or finds the concrete
 * binding; the constructor then only forwards the component, root and field count to super and
 * stores the view references. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads that take one, so both paths
 * end in the same helper call.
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

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the concrete
 * binding the helper creates for this layout id.
 */
public abstract class CustomCamaraLayoutDatabinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the binding's whole life.
   */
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
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the rest are the
   * views found in the layout, stored unchanged.
   */
  protected CustomCamaraLayoutDatabinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static CustomCamaraLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCamaraLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the camera layout into root; with attachToRoot false, root only supplies layout
    // params and the caller must add the returned root view itself.
    return ViewDataBinding.<CustomCamaraLayoutDatabinding>inflateInternal(inflater, R.layout.activity_custom_camera, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCamaraLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCamaraLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<CustomCamaraLayoutDatabinding>inflateInternal(inflater, R.layout.activity_custom_camera, null, false, component);
  }

  public static CustomCamaraLayoutDatabinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCamaraLayoutDatabinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_custom_camera, because the helper
    // resolves the binding by that layout id.
    return (CustomCamaraLayoutDatabinding)bind(component, view, R.layout.activity_custom_camera);
  }
}
