/*
 * Declares the binding for the mechanic comments dialog layout. It holds direct references to the
 * layout's container, selected container, title text, bottom line view and OK button, and an
 * observable title variable. Every static inflate and bind method ends up with the layout resource
 * fragment_dialog_mechanic_comments. The overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses pass the views in through the constructor and
 * implement setTitle.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class MechanicCommentFragmentLayoutDataBinding extends ViewDataBinding {

  /**
   * Backing value for the bindable title; getTitle reads it and the subclass's setTitle writes it.
   */
  @Bindable
  protected ObservableString mTitle;

  public final LinearLayout container;

  public final Button okButton;

  public final LinearLayout selectedContainer;

  public final TextView titleTextView;

  public final View verticalBottomLine;

  protected MechanicCommentFragmentLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, Button okButton, LinearLayout selectedContainer,
      TextView titleTextView, View verticalBottomLine) {
    // _localFieldCount is the number of observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.okButton = okButton;
    this.selectedContainer = selectedContainer;
    this.titleTextView = titleTextView;
    this.verticalBottomLine = verticalBottomLine;
  }

  public abstract void setTitle(ObservableString title);

  public ObservableString getTitle() {
    return mTitle;
  }

  public static MechanicCommentFragmentLayoutDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MechanicCommentFragmentLayoutDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MechanicCommentFragmentLayoutDataBinding>inflateInternal(inflater, R.layout.fragment_dialog_mechanic_comments, root, attachToRoot, component);
  }

  public static MechanicCommentFragmentLayoutDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MechanicCommentFragmentLayoutDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MechanicCommentFragmentLayoutDataBinding>inflateInternal(inflater, R.layout.fragment_dialog_mechanic_comments, null, false, component);
  }

  public static MechanicCommentFragmentLayoutDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MechanicCommentFragmentLayoutDataBinding bind(View view, Object component) {
    // Builds the binding for a view that is expected to come from the comments layout, then casts
    // it to this type.
    return (MechanicCommentFragmentLayoutDataBinding)bind(component, view, R.layout.fragment_dialog_mechanic_comments);
  }
}
