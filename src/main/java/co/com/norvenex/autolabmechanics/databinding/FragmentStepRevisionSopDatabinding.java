/*
 * Declares typed fields for the step-revision layout: guidelines, the containers, two text views
 * and a RecyclerView. The constructor stores the views it receives. The static inflate and bind
 * factories use the data-binding library, which builds the matching subclass for
 * R.layout.fragment_step_revision_sop and passes each view into those fields. It declares no
 * bindable variables, so callers use the views directly.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.com.norvenex.autolabmechanics.R;

public abstract class FragmentStepRevisionSopDatabinding extends ViewDataBinding {
  /**
   * Four of the fields are Guidelines: layout anchors in the ConstraintLayout that show nothing
   * themselves. They are exposed so code can move them, for example through their layout params.
   */
  @NonNull
  public final Guideline buttonHeightGuideline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The name suggests a FrameLayout, but the declared type is LinearLayout, and the cast in the
   * subclass must match it.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView itemStepTextView;

  @NonNull
  public final Guideline lineLeftGuideline;

  @NonNull
  public final Guideline lineRightGuideline;

  @NonNull
  public final Guideline recyclerHeightGuideline;

  @NonNull
  public final Guideline recyclerStepGuideline;

  /**
   * No adapter is bound here; the caller must set one itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stepTextView;

  /**
   * The views come in already cast from the bindings array; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentStepRevisionSopDatabinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline buttonHeightGuideline, ConstraintLayout constraintLayout,
      LinearLayout frameLayout, TextView itemStepTextView, Guideline lineLeftGuideline,
      Guideline lineRightGuideline, Guideline recyclerHeightGuideline,
      Guideline recyclerStepGuideline, RecyclerView recyclerView, TextView stepTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHeightGuideline = buttonHeightGuideline;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.itemStepTextView = itemStepTextView;
    this.lineLeftGuideline = lineLeftGuideline;
    this.lineRightGuideline = lineRightGuideline;
    this.recyclerHeightGuideline = recyclerHeightGuideline;
    this.recyclerStepGuideline = recyclerStepGuideline;
    this.recyclerView = recyclerView;
    this.stepTextView = stepTextView;
  }

  @NonNull
  public static FragmentStepRevisionSopDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so globally set binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepRevisionSopDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which subclass inflateInternal creates.
    return ViewDataBinding.<FragmentStepRevisionSopDatabinding>inflateInternal(inflater, R.layout.fragment_step_revision_sop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepRevisionSopDatabinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepRevisionSopDatabinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without layout params from a
    // container.
    return ViewDataBinding.<FragmentStepRevisionSopDatabinding>inflateInternal(inflater, R.layout.fragment_step_revision_sop, null, false, component);
  }

  public static FragmentStepRevisionSopDatabinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepRevisionSopDatabinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose root came from fragment_step_revision_sop.
    return (FragmentStepRevisionSopDatabinding)bind(component, view, R.layout.fragment_step_revision_sop);
  }
}
