/*
 * Declares the typed handle for the scheduler job chunk item layout: public final references to
 * nine views, seven nullable observable inputs, and static factories that inflate or attach the
 * layout. Callers get an instance through inflate or bind, then pass observables to the setters.
 * The concrete subclass stores each observable in the matching protected field, listens to it and
 * pushes its value into the views. The getters just return those fields.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class ItemSchedulerJobChunkLayoutDataBinding extends ViewDataBinding {
  /**
   * References to the layout's views, assigned once in the constructor. The guidelines, the
   * barrier and indicatorImageView are included even though no input writes to them.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final TextView delayTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final TextView jobTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Null until setDelay stores an observable; getDelay returns whatever was stored last,
   * unchanged.
   */
  @Bindable
  protected ObservableString mDelay;

  @Bindable
  protected ObservableBoolean mDividerVisible;

  @Bindable
  protected ObservableBoolean mIsDelayed;

  @Bindable
  protected ObservableString mJob;

  @Bindable
  protected ObservableString mLength;

  @Bindable
  protected ObservableString mLetter;

  @Bindable
  protected ObservableString mTime;

  /**
   * _localFieldCount is the number of observable listener slots the subclass reserves, one per
   * bindable input (seven in the implementing class). The constructor only stores view references
   * and modifies no view.
   */
  protected ItemSchedulerJobChunkLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bottomBarrier, Guideline centerHorizontalGuideline,
      TextView delayTextView, View dividerView, TextView hourTextView, Guideline imageGuideline,
      ImageView indicatorImageView, TextView jobTextView, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.delayTextView = delayTextView;
    this.dividerView = dividerView;
    this.hourTextView = hourTextView;
    this.imageGuideline = imageGuideline;
    this.indicatorImageView = indicatorImageView;
    this.jobTextView = jobTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * Abstract because the subclass setter also registers a listener and schedules a rebind.
   * Assigning mDelay directly from a subclass would skip both, so the views would not change.
   */
  public abstract void setDelay(@Nullable ObservableString Delay);

  @Nullable
  public ObservableString getDelay() {
    return mDelay;
  }

  public abstract void setDividerVisible(@Nullable ObservableBoolean DividerVisible);

  @Nullable
  public ObservableBoolean getDividerVisible() {
    return mDividerVisible;
  }

  public abstract void setIsDelayed(@Nullable ObservableBoolean IsDelayed);

  @Nullable
  public ObservableBoolean getIsDelayed() {
    return mIsDelayed;
  }

  public abstract void setJob(@Nullable ObservableString Job);

  @Nullable
  public ObservableString getJob() {
    return mJob;
  }

  public abstract void setLength(@Nullable ObservableString Length);

  @Nullable
  public ObservableString getLength() {
    return mLength;
  }

  public abstract void setLetter(@Nullable ObservableString Letter);

  @Nullable
  public ObservableString getLetter() {
    return mLetter;
  }

  public abstract void setTime(@Nullable ObservableString Time);

  @Nullable
  public ObservableString getTime() {
    return mTime;
  }

  /**
   * Inflates R.layout.item_scheduler_job_chunk with the default binding component. attachToRoot
   * follows LayoutInflater rules: when true, the new view is added to root.
   */
  @NonNull
  public static ItemSchedulerJobChunkLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchedulerJobChunkLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSchedulerJobChunkLayoutDataBinding>inflateInternal(inflater, R.layout.item_scheduler_job_chunk, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. No parent layout params are applied, and the caller
   * must add the root view itself.
   */
  @NonNull
  public static ItemSchedulerJobChunkLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSchedulerJobChunkLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSchedulerJobChunkLayoutDataBinding>inflateInternal(inflater, R.layout.item_scheduler_job_chunk, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, looked up by this layout id
   * and cast to this type.
   */
  public static ItemSchedulerJobChunkLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchedulerJobChunkLayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSchedulerJobChunkLayoutDataBinding)bind(component, view, R.layout.item_scheduler_job_chunk);
  }
}
