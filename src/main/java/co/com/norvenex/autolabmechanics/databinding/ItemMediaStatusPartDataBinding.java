/*
 * Holds typed references to the nine views of the item_media_status_part layout plus one bindable
 * recycler adapter, and offers static inflate and bind entry points. Each overload without a
 * component argument fills in the default binding component. The inflate variants end in
 * inflateInternal with this layout id, and the bind variants wrap a view that is already inflated.
 * Setting the adapter is left abstract, so the subclass decides how it reaches the recycler list.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.adapter.MediaTakenRecyclerAdapter;

public abstract class ItemMediaStatusPartDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout mediaContainerLayout;

  @NonNull
  public final FrameLayout mediaFrameLayout;

  @NonNull
  public final FrameLayout mediaOptionsLayout;

  @NonNull
  public final RecyclerView mediaTakenRecycler;

  @NonNull
  public final TextView photoMandatoryText;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final ImageView takeVideo;

  @NonNull
  public final TextView videoMandatoryText;

  @Bindable
  protected MediaTakenRecyclerAdapter mAdapter;

  /**
   * Callers pass the views already resolved from the inflated layout; _localFieldCount is the
   * number of observable fields the subclass will watch.
   */
  protected ItemMediaStatusPartDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout mediaContainerLayout, FrameLayout mediaFrameLayout,
      FrameLayout mediaOptionsLayout, RecyclerView mediaTakenRecycler, TextView photoMandatoryText,
      ImageView takePhoto, ImageView takeVideo, TextView videoMandatoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.mediaContainerLayout = mediaContainerLayout;
    this.mediaFrameLayout = mediaFrameLayout;
    this.mediaOptionsLayout = mediaOptionsLayout;
    this.mediaTakenRecycler = mediaTakenRecycler;
    this.photoMandatoryText = photoMandatoryText;
    this.takePhoto = takePhoto;
    this.takeVideo = takeVideo;
    this.videoMandatoryText = videoMandatoryText;
  }

  /**
   * Implementations store the adapter and schedule a rebind; null is allowed.
   */
  public abstract void setAdapter(@Nullable MediaTakenRecyclerAdapter adapter);

  @Nullable
  public MediaTakenRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemMediaStatusPartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_media_status_part, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMediaStatusPartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated, so it must stay in step with the view fields
    // of this class.
    return ViewDataBinding.<ItemMediaStatusPartDataBinding>inflateInternal(inflater, R.layout.item_media_status_part, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaStatusPartDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the layout's root element are not applied at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_media_status_part, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMediaStatusPartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaStatusPartDataBinding>inflateInternal(inflater, R.layout.item_media_status_part, null, false, component);
  }

  public static ItemMediaStatusPartDataBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMediaStatusPartDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts the result to this type.
    return (ItemMediaStatusPartDataBinding)bind(component, view, R.layout.item_media_status_part);
  }
}
