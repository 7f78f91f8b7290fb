/*
 * Binds the fragment_dialog_job_request_comment layout to a comment dialog. It exposes the
 * layout's two buttons, text field, input layout and two headings as final references. It also
 * holds four bindable variables: comment text, save-enabled flag, current position and click
 * handler, and a concrete subclass implements their setters. Callers get an instance through
 * inflate or bind and then supply the variables through the setters. The getters only return what
 * was last stored in the protected fields.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataInt;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class JobRequestCommentLayoutDatabinding extends ViewDataBinding {
  /**
   * These view references are annotated non-null and are assigned only in the constructor, so
   * callers use them directly without looking views up.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentTextInputLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * These fields are protected so the subclass setters can write them. Each getter below returns
   * the stored reference as is, and returns null until the matching setter has run.
   */
  @Bindable
  protected MutableLiveDataString mComment;

  @Bindable
  protected MutableLiveDataBoolean mIsSaveButtonEnabled;

  @Bindable
  protected MutableLiveDataInt mCurrentPosition;

  @Bindable
  protected JobRequestCommentLayoutHandler mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass's
   * live data registrations. The views arrive already found in the inflated hierarchy.
   */
  protected JobRequestCommentLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, Button cancelButton,
      TextInputEditText commentEditText, TextInputLayout commentTextInputLayout,
      TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.commentEditText = commentEditText;
    this.commentTextInputLayout = commentTextInputLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setComment(@Nullable MutableLiveDataString comment);

  @Nullable
  public MutableLiveDataString getComment() {
    return mComment;
  }

  public abstract void setIsSaveButtonEnabled(@Nullable MutableLiveDataBoolean isSaveButtonEnabled);

  @Nullable
  public MutableLiveDataBoolean getIsSaveButtonEnabled() {
    return mIsSaveButtonEnabled;
  }

  public abstract void setCurrentPosition(@Nullable MutableLiveDataInt currentPosition);

  @Nullable
  public MutableLiveDataInt getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setHandler(@Nullable JobRequestCommentLayoutHandler handler);

  @Nullable
  public JobRequestCommentLayoutHandler getHandler() {
    return mHandler;
  }

  /**
   * Both non-deprecated inflate overloads add the default binding component and forward to a
   * deprecated overload. Every inflate path therefore ends in inflateInternal with the same layout
   * id.
   */
  @NonNull
  public static JobRequestCommentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobRequestCommentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobRequestCommentLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_dialog_job_request_comment, root, attachToRoot, component);
  }

  @NonNull
  public static JobRequestCommentLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the inflated root without a parent, so the caller
   * must add it somewhere.
   */
  @NonNull
  @Deprecated
  public static JobRequestCommentLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobRequestCommentLayoutDatabinding>inflateInternal(inflater, R.layout.fragment_dialog_job_request_comment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument overload assumes the view
   * came from fragment_dialog_job_request_comment.
   */
  public static JobRequestCommentLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobRequestCommentLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    return (JobRequestCommentLayoutDatabinding)bind(component, view, R.layout.fragment_dialog_job_request_comment);
  }
}
