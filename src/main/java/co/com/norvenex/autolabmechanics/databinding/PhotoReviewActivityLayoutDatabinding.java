/*
 * Holds typed references to every view of the activity_photo_review layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(), and those overloads pass the layout id to
 * ViewDataBinding, which returns the binding. The view fields are final and set once in the
 * constructor, so callers read them directly once inflate or bind returns.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;

/**
 * Abstract, so inflate and bind return a concrete subclass; this type fixes only the view fields
 * and the entry points.
 */
public abstract class PhotoReviewActivityLayoutDatabinding extends ViewDataBinding {
  @NonNull
  public final Button addFilesButton;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout errorWizardBanner;

  @NonNull
  public final TextView errorWizardCounter;

  @NonNull
  public final TextView errorWizardMessage;

  @NonNull
  public final TextView errorWizardPartName;

  @NonNull
  public final Button errorWizardReplaceButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tittleTextView;

  @NonNull
  public final View warningIconView;

  @NonNull
  public final ProgressBar wizardSyncProgress;

  @NonNull
  public final LinearLayout wizardSyncStatus;

  @NonNull
  public final TextView wizardSyncText;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the remaining ones are the views,
   * in the same order as the fields above.
   */
  protected PhotoReviewActivityLayoutDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addFilesButton, TextView commentTextView, Button continueButton,
      LinearLayout errorWizardBanner, TextView errorWizardCounter, TextView errorWizardMessage,
      TextView errorWizardPartName, Button errorWizardReplaceButton, RecyclerView recyclerView,
      TextView tittleTextView, View warningIconView, ProgressBar wizardSyncProgress,
      LinearLayout wizardSyncStatus, TextView wizardSyncText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFilesButton = addFilesButton;
    this.commentTextView = commentTextView;
    this.continueButton = continueButton;
    this.errorWizardBanner = errorWizardBanner;
    this.errorWizardCounter = errorWizardCounter;
    this.errorWizardMessage = errorWizardMessage;
    this.errorWizardPartName = errorWizardPartName;
    this.errorWizardReplaceButton = errorWizardReplaceButton;
    this.recyclerView = recyclerView;
    this.tittleTextView = tittleTextView;
    this.warningIconView = warningIconView;
    this.wizardSyncProgress = wizardSyncProgress;
    this.wizardSyncStatus = wizardSyncStatus;
    this.wizardSyncText = wizardSyncText;
  }

  @NonNull
  public static PhotoReviewActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only lends
    // layout parameters and may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoReviewActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends at this call or the parent-less one below, so both must name the
    // same layout resource.
    return ViewDataBinding.<PhotoReviewActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_photo_review, parent, attachToParent, component);
  }

  @NonNull
  public static PhotoReviewActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoReviewActivityLayoutDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<PhotoReviewActivityLayoutDatabinding>inflateInternal(inflater, R.layout.activity_photo_review, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of activity_photo_review, since that
   * is the layout id bind is asked to match.
   */
  public static PhotoReviewActivityLayoutDatabinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PhotoReviewActivityLayoutDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for this layout id to this type.
    return (PhotoReviewActivityLayoutDatabinding)bind(component, view, R.layout.activity_photo_review);
  }
}
