/*
 * Declares the view handles of the sync progress screen and its one bindable value, the process
 * status, and provides static inflate and bind methods tied to the activity_sync_process layout.
 * The protected constructor sets the ten final view fields once, from views the subclass has
 * already located. The status setter is left to the subclass. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(), and the others cast the result of
 * inflateInternal or bind to this type.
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

import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

public abstract class SyncProcessActivityDatabinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endVerticalGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideLine;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startHorizontalGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startVerticalGuide;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView verifyingTitleTextView;
    @NonNull
    public final TextView warningTextView;
    /**
     * Holds the status stored by the subclass setter. The subclass reads it again when it updates
     * statusTextView.
     */
    @Bindable
    protected ObservableString mProcessStatus;

    /**
     * Parameters come in the same alphabetical order as the fields. A subclass must pass each view
     * in exactly this order, because several share the Guideline or TextView type and a swap would
     * still compile.
     */
    protected SyncProcessActivityDatabinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.Guideline endVerticalGuide
        , androidx.constraintlayout.widget.Guideline leftGuideline
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.Guideline rightGuideLine
        , androidx.constraintlayout.widget.Guideline startHorizontalGuide
        , androidx.constraintlayout.widget.Guideline startVerticalGuide
        , TextView statusTextView
        , TextView verifyingTitleTextView
        , TextView warningTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.endVerticalGuide = endVerticalGuide;
        this.leftGuideline = leftGuideline;
        this.progressBar = progressBar;
        this.rightGuideLine = rightGuideLine;
        this.startHorizontalGuide = startHorizontalGuide;
        this.startVerticalGuide = startVerticalGuide;
        this.statusTextView = statusTextView;
        this.verifyingTitleTextView = verifyingTitleTextView;
        this.warningTextView = warningTextView;
    }
    public abstract void setProcessStatus(@Nullable co.com.norvenex.autolabmechanics.kotlin.ObservableString ProcessStatus);
    @Nullable
    public co.com.norvenex.autolabmechanics.kotlin.ObservableString getProcessStatus() {
        // Null until setProcessStatus has run.
        return mProcessStatus;
    }
    @NonNull
    public static SyncProcessActivityDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root can still
        // be given and the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyncProcessActivityDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SyncProcessActivityDatabinding)inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.activity_sync_process, root, attachToRoot, component);
    }
    @NonNull
    public static SyncProcessActivityDatabinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyncProcessActivityDatabinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the returned view has no parent.
        return (SyncProcessActivityDatabinding)inflateInternal(inflater, co.com.norvenex.autolabmechanics.R.layout.activity_sync_process, null, false, component);
    }
    @NonNull
    public static SyncProcessActivityDatabinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SyncProcessActivityDatabinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties this cast to the activity_sync_process layout.
        return (SyncProcessActivityDatabinding)bind(component, view, co.com.norvenex.autolabmechanics.R.layout.activity_sync_process);
    }
}
