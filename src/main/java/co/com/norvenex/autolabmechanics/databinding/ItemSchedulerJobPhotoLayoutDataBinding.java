/*
 * Declares the typed handle for the scheduler job photo item layout: public final references to
 * eight views and four nullable ObservableString inputs for file size, image name, path and video
 * duration. The views include labels, a SquareImageView, a video preview image and a sync status
 * icon. Instances come from inflate or bind. The setters are abstract, and the getters return only
 * what a subclass setter has stored in the protected fields.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;
import co.com.norvenex.autolabmechanics.view.SquareImageView;

public abstract class ItemSchedulerJobPhotoLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileSizeLabel;

  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final TextView photoTittle;

  @NonNull
  public final ImageView syncStatusCheck;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewOptions;

  @NonNull
  public final TextView videoDurationLabel;

  @NonNull
  public final ImageView videoPreview;

  /**
   * Null until a subclass's setFileSize stores a value; getFileSize returns this field as it is.
   */
  @Bindable
  protected ObservableString mFileSize;

  @Bindable
  protected ObservableString mImageName;

  @Bindable
  protected ObservableString mPath;

  @Bindable
  protected ObservableString mVideoDuration;

  /**
   * Takes views already located by a subclass, plus the number of observable slots it listens to.
   * It only stores references and modifies no view.
   */
  protected ItemSchedulerJobPhotoLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fileSizeLabel, SquareImageView imageView,
      TextView photoTittle, ImageView syncStatusCheck, TextView textView2, TextView textViewOptions,
      TextView videoDurationLabel, ImageView videoPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileSizeLabel = fileSizeLabel;
    this.imageView = imageView;
    this.photoTittle = photoTittle;
    this.syncStatusCheck = syncStatusCheck;
    this.textView2 = textView2;
    this.textViewOptions = textViewOptions;
    this.videoDurationLabel = videoDurationLabel;
    this.videoPreview = videoPreview;
  }

  public abstract void setFileSize(@Nullable ObservableString FileSize);

  @Nullable
  public ObservableString getFileSize() {
    return mFileSize;
  }

  public abstract void setImageName(@Nullable ObservableString ImageName);

  @Nullable
  public ObservableString getImageName() {
    return mImageName;
  }

  public abstract void setPath(@Nullable ObservableString Path);

  @Nullable
  public ObservableString getPath() {
    return mPath;
  }

  public abstract void setVideoDuration(@Nullable ObservableString VideoDuration);

  @Nullable
  public ObservableString getVideoDuration() {
    return mVideoDuration;
  }

  /**
   * Inflates R.layout.item_scheduler_job_photo with the default binding component, which is passed
   * on to the four-argument form. attachToRoot controls whether the new view is added to root.
   */
  @NonNull
  public static ItemSchedulerJobPhotoLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchedulerJobPhotoLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchedulerJobPhotoLayoutDataBinding>inflateInternal(inflater, R.layout.item_scheduler_job_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. No parent layout params are applied, and the caller
   * must add the view itself.
   */
  @NonNull
  public static ItemSchedulerJobPhotoLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchedulerJobPhotoLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchedulerJobPhotoLayoutDataBinding>inflateInternal(inflater, R.layout.item_scheduler_job_photo, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from this layout, looked up by this layout id and cast
   * to this type.
   */
  public static ItemSchedulerJobPhotoLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchedulerJobPhotoLayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSchedulerJobPhotoLayoutDataBinding)bind(component, view, R.layout.item_scheduler_job_photo);
  }
}
