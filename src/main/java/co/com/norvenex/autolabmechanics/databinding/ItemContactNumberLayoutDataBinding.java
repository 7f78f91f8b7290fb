/*
 * Gives typed access to the item_contact_number layout's two text views and to the two strings, a
 * name and a phone number, shown in them. The inflate overloads and bind obtain an instance
 * through ViewDataBinding, which creates the concrete subclass. The subclass's setters store each
 * string in mNameContact or mPhoneContact and schedule a rebind that writes them into nameTextView
 * and phoneTextView. Until that rebind runs, the getters return the stored strings, which the
 * views may not show yet.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.com.norvenex.autolabmechanics.R;

/**
 * Row of item_contact_number: a support contact's name and phone number, bound to
 * nameTextView and phoneTextView by the subclass.
 */
public abstract class ItemContactNumberLayoutDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  /**
   * Null until setNameContact is first called, and the getter returns it unchanged.
   */
  @Bindable
  protected String mNameContact;

  /**
   * Null until setPhoneContact is first called. It is stored separately from the name, so each
   * string can change alone.
   */
  @Bindable
  protected String mPhoneContact;

  protected ItemContactNumberLayoutDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameTextView, TextView phoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
  }

  /**
   * Implementations record the value and mark only the name for the next binding pass.
   */
  public abstract void setNameContact(@Nullable String nameContact);

  @Nullable
  public String getNameContact() {
    return mNameContact;
  }

  /**
   * Implementations record the value and mark only the phone number for the next binding pass.
   */
  public abstract void setPhoneContact(@Nullable String phoneContact);

  @Nullable
  public String getPhoneContact() {
    return mPhoneContact;
  }

  @NonNull
  public static ItemContactNumberLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactNumberLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_contact_number under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemContactNumberLayoutDataBinding>inflateInternal(inflater, R.layout.item_contact_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactNumberLayoutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactNumberLayoutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is returned with no parent, so the inflater drops its top element's layout_
    // attributes.
    return ViewDataBinding.<ItemContactNumberLayoutDataBinding>inflateInternal(inflater, R.layout.item_contact_number, null, false, component);
  }

  public static ItemContactNumberLayoutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactNumberLayoutDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a view tree inflated from item_contact_number.
    return (ItemContactNumberLayoutDataBinding)bind(component, view, R.layout.item_contact_number);
  }
}
