/*
 * Holds typed references to the four views of the media step and creates them either by inflating
 * item_new_quote_media or by binding a root that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding with this layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The object returned is the concrete
 * ItemNewQuoteMediaBindingImpl, which maps layout slots to these fields.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import co.com.norvenex.autolabmechanics.R;

/**
 * Evidence step of item_new_quote_media: photo and video buttons, the chips of the files taken
 * and the limit message. No bindable variables; the adapter fills the views.
 */
public abstract class ItemNewQuoteMediaBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the slot the concrete binding casts to Button, like every
   * public view field here.
   */
  @NonNull
  public final Button btnRecordVideo;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final ChipGroup chipGroupPhotos;

  @NonNull
  public final TextView tvLimitReachedMessage;

  /**
   * Stores the views the concrete binding pulled out of the inflated layout. _localFieldCount is
   * the number of observables it watches, which is zero for this layout.
   */
  protected ItemNewQuoteMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecordVideo, Button btnTakePhoto, ChipGroup chipGroupPhotos,
      TextView tvLimitReachedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecordVideo = btnRecordVideo;
    this.btnTakePhoto = btnTakePhoto;
    this.chipGroupPhotos = chipGroupPhotos;
    this.tvLimitReachedMessage = tvLimitReachedMessage;
  }

  @NonNull
  public static ItemNewQuoteMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ItemNewQuoteMediaBinding>inflateInternal(inflater, R.layout.item_new_quote_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewQuoteMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewQuoteMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false yields a detached root that has no layout parameters from a
    // container.
    return ViewDataBinding.<ItemNewQuoteMediaBinding>inflateInternal(inflater, R.layout.item_new_quote_media, null, false, component);
  }

  public static ItemNewQuoteMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewQuoteMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_new_quote_media layout, and the lookup result is
    // cast to this type.
    return (ItemNewQuoteMediaBinding)bind(component, view, R.layout.item_new_quote_media);
  }
}
