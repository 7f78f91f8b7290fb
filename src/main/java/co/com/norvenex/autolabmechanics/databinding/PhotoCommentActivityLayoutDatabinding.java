/*
 * Declares the binding surface for the activity_photo_comment layout: an image view and a media3
 * PlayerView set once in the constructor, and two bindable MutableLiveDataString variables, a
 * photo path and a comment, whose setters a subclass supplies. The static inflate and bind
 * overloads all reach ViewDataBinding with that layout id, the short forms first adding
 * DataBindingUtil's default component.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

public abstract class PhotoCommentActivityLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final PlayerView videoPlayerView;

  /**
   * Live holder whose string value the subclass hands to the image view; null until setPhotoPath
   * is called.
   */
  @Bindable
  protected MutableLiveDataString mPhotoPath;

  /**
   * Live holder for the comment text; the subclass both shows its value and writes user edits back
   * into it.
   */
  @Bindable
  protected MutableLiveDataString mComment;

  /**
   * The subclass passes 2 as _localFieldCount, one observable slot for each live variable.
   */
  protected PhotoCommentActivityLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photoImageView, PlayerView videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImageView = photoImageView;
    this.videoPlayerView = videoPlayerView;
  }

  @Nullable
  public MutableLiveDataString getPhotoPath() {
    return mPhotoPath;
  }

  @Nullable
  public MutableLiveDataString getComment() {
    return mComment;
  }

  public abstract void setPhotoPath(@Nullable MutableLiveDataString photoPath);

  public abstract void setComment(@Nullable MutableLiveDataString comment);

  @NonNull
  public static PhotoCommentActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a DataBindingComponent set globally through DataBindingUtil
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_photo_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PhotoCommentActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoCommentActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_photo_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoCommentActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_photo_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PhotoCommentActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoCommentActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_photo_comment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_photo_comment.
   */
  public static PhotoCommentActivityLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PhotoCommentActivityLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PhotoCommentActivityLayoutDatabinding)bind(component, view, R.layout.activity_photo_comment);
  }
}
