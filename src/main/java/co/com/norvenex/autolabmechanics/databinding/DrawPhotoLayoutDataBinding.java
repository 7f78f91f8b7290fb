/*
 * Holds typed references to the views of the activity_draw_image layout and produces them either
 * by inflating that layout or by attaching to a view already inflated from it. Each factory ends
 * in a ViewDataBinding call carrying the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so every path
 * shares one inflation or bind call. The constructor only stores the views it is given and hands
 * the component, root and field count to ViewDataBinding.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * Abstract because the concrete subclass supplies the view lookup and the binding logic; callers
 * only use the final view fields and the static factories.
 */
public abstract class DrawPhotoLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final Button backButtonView;

  @NonNull
  public final View grayCircleView;

  @NonNull
  public final View greenCircleView;

  @NonNull
  public final ConstraintLayout headerTool;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View redCircleView;

  @NonNull
  public final Button saveButton;

  /**
   * The seven view fields are final and set once here, so a binding instance always points at the
   * views of the single tree it was built for.
   */
  protected DrawPhotoLayoutDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButtonView, View grayCircleView, View greenCircleView, ConstraintLayout headerTool,
      ImageView imageView, View redCircleView, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonView = backButtonView;
    this.grayCircleView = grayCircleView;
    this.greenCircleView = greenCircleView;
    this.headerTool = headerTool;
    this.imageView = imageView;
    this.redCircleView = redCircleView;
    this.saveButton = saveButton;
  }

  @NonNull
  public static DrawPhotoLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent may be null; attachToRoot decides whether the inflated tree is added to root or
    // only returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawPhotoLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so the returned binding is always built from
    // activity_draw_image whatever component is passed.
    return ViewDataBinding.<DrawPhotoLayoutDataBinding>inflateInternal(inflater, R.layout.activity_draw_image, root, attachToRoot, component);
  }

  @NonNull
  public static DrawPhotoLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawPhotoLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view tree is returned detached; the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<DrawPhotoLayoutDataBinding>inflateInternal(inflater, R.layout.activity_draw_image, null, false, component);
  }

  public static DrawPhotoLayoutDataBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, for example by setContentView, and only the
    // typed references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawPhotoLayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from activity_draw_image; the base bind call
    // receives that layout id to create the matching binding.
    return (DrawPhotoLayoutDataBinding)bind(component, view, R.layout.activity_draw_image);
  }
}
