/*
 * Declares the binding for the activity_login layout. It holds final references to the guideline,
 * the username and password fields with their input layouts, and the progress bar. It also holds
 * six bindable variables: handlers, the two input texts, their two error messages and a loading
 * flag. Each variable has an abstract setter for a subclass to implement and a getter that returns
 * the stored field. Instances are created through inflate or bind.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean;
import co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginActivityLayoutDataBinding extends ViewDataBinding {
  /**
   * These typed references to the layout's views are annotated non-null and assigned only in the
   * constructor, so callers reach them without findViewById.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText usernameTextInputEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * These fields are protected so the subclass setters can write them. Each getter returns the
   * stored reference, which stays null until its setter runs.
   */
  @Bindable
  protected LoginActivityLayoutHandlers mHandlers;

  @Bindable
  protected MutableLiveDataString mUsername;

  @Bindable
  protected MutableLiveDataString mPassword;

  @Bindable
  protected MutableLiveDataString mUsernameError;

  @Bindable
  protected MutableLiveDataString mPasswordError;

  @Bindable
  protected MutableLiveDataBoolean mIsLoading;

  /**
   * _localFieldCount is forwarded unchanged and sizes the base class's slots for observed live
   * data. The six views are passed in already found.
   */
  protected LoginActivityLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline horizontalGuideline,
      TextInputEditText passwordTextInputEditText, TextInputLayout passwordTextInputLayout,
      ProgressBar progressBar, TextInputEditText usernameTextInputEditText,
      TextInputLayout usernameTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGuideline = horizontalGuideline;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.progressBar = progressBar;
    this.usernameTextInputEditText = usernameTextInputEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * The setters are abstract, so the subclass decides how storing a variable marks views for
   * rebinding.
   */
  public abstract void setHandlers(@Nullable LoginActivityLayoutHandlers handlers);

  @Nullable
  public LoginActivityLayoutHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setUsername(@Nullable MutableLiveDataString username);

  @Nullable
  public MutableLiveDataString getUsername() {
    return mUsername;
  }

  public abstract void setPassword(@Nullable MutableLiveDataString password);

  @Nullable
  public MutableLiveDataString getPassword() {
    return mPassword;
  }

  public abstract void setUsernameError(@Nullable MutableLiveDataString usernameError);

  @Nullable
  public MutableLiveDataString getUsernameError() {
    return mUsernameError;
  }

  public abstract void setPasswordError(@Nullable MutableLiveDataString passwordError);

  @Nullable
  public MutableLiveDataString getPasswordError() {
    return mPasswordError;
  }

  public abstract void setIsLoading(@Nullable MutableLiveDataBoolean isLoading);

  @Nullable
  public MutableLiveDataBoolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * This overload supplies the default binding component and forwards to the deprecated
   * four-argument form, which inflates activity_login through inflateInternal. Both paths produce
   * the same binding type.
   */
  @NonNull
  public static LoginActivityLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLayoutDataBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent until
   * the caller attaches it.
   */
  @NonNull
  @Deprecated
  public static LoginActivityLayoutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLayoutDataBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login, using the default component. The
   * two-argument form casts the result to this type.
   */
  public static LoginActivityLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLayoutDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LoginActivityLayoutDataBinding)bind(component, view, R.layout.activity_login);
  }
}
