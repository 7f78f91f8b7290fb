/*
 * Binds the login screen's views to six variables: four string LiveData holders for username,
 * password and their error texts, a boolean loading holder, and a click handler. Each setter sets
 * its own bit in a dirty mask and requests a rebind, and LiveData changes reach onFieldChange,
 * which sets the same bits. executeBindings later takes and clears the mask and pushes only the
 * changed values into the views. Typing in either text field flows the other way, through an
 * inverse listener into the matching LiveData. The login button's click goes through a numbered
 * callback to the handler read at click time.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.databinding.adapters.TextInputLayoutKt;
import co.com.norvenex.autolabmechanics.databinding.adapters.ViewKt;

public class LoginActivityLayoutDataBindingImpl extends LoginActivityLayoutDataBinding implements co.com.norvenex.autolabmechanics.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is found by its view id and stored at slot 7 of the array that mapBindings
        // fills, which the constructor casts to Guideline.
        sViewsWithIds.put(R.id.horizontal_guideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the login button. It gets the click callback, and its visibility follows the negated
     * loading flag.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    // listeners
    private InverseBindingListener passwordTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes. It reads the current text and, when a
        // password holder is set, writes the text into that LiveData, which fires onChangePassword
        // and marks bit 0x4. If the holder is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of mPassword.getValue()
            String passwordTextInputEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(passwordTextInputEditText);
            // localize variables for thread safety
            // mPassword != null
            boolean mPasswordJavaLangObjectNull = false;
            // mPassword
            co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString mPassword = LoginActivityLayoutDataBindingImpl.this.mPassword;



            mPasswordJavaLangObjectNull = (mPassword) != (null);
            if (mPasswordJavaLangObjectNull) {




                mPassword.setValue(((String) (passwordTextInputEditTextandroidTextAttrChanged)));
            }
        }
    };
    private InverseBindingListener usernameTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same round trip as the password listener, but from the username field into
        // mUsername, which marks bit 0x8 through onChangeUsername.
        @Override
        public void onChange() {
            // Inverse of mUsername.getValue()
            String usernameTextInputEditTextandroidTextAttrChanged = TextViewBindingAdapter.getTextString(usernameTextInputEditText);
            // localize variables for thread safety
            // mUsername != null
            boolean mUsernameJavaLangObjectNull = false;
            // mUsername
            co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString mUsername = LoginActivityLayoutDataBindingImpl.this.mUsername;



            mUsernameJavaLangObjectNull = (mUsername) != (null);
            if (mUsernameJavaLangObjectNull) {




                mUsername.setValue(((String) (usernameTextInputEditTextandroidTextAttrChanged)));
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 8-slot array, indexes 0 to 7, with the tagged views
     * plus the guideline found through sViewsWithIds.
     */
    public LoginActivityLayoutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginActivityLayoutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of LiveData observation slots, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Handlers are not observed and need no
        // slot.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag used to find a view during mapping is cleared once that view is captured.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.passwordTextInputEditText.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        this.progressBar.setTag(null);
        this.usernameTextInputEditText.setTag(null);
        this.usernameTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
        // This must run last, after the views and the click callback with source id 1 exist,
        // because the first binding pass attaches that callback and the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 alone, dropping the initial -1 held in mDirtyFlags. Every mask
     * tested in executeBindings includes 0x40, so the next pass rebinds every value and also runs
     * the listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, such as after construction or a setter, until
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and reports whether the id belongs to this layout.
     * For example, id 69 goes to setPassword, while an unknown id sets nothing and returns false.
     * A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setPasswordError((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (45 == variableId) {
            setIsLoading((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) variable);
        }
        else if (69 == variableId) {
            setPassword((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (108 == variableId) {
            setUsername((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else if (31 == variableId) {
            setHandlers((LoginActivityLayoutHandlers) variable);
        }
        else if (109 == variableId) {
            setUsernameError((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each LiveData setter follows the same order: move the observer registration in its slot to
     * the new holder, store it, set its dirty bit under the lock, notify the property id, then
     * request a rebind. With a null holder, nothing is read for that slot, so its view receives
     * null on the next pass.
     */
    @Override
    public void setPasswordError(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PasswordError) {
        updateLiveDataRegistration(0, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) PasswordError);
        this.mPasswordError = PasswordError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsLoading) {
        updateLiveDataRegistration(1, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) IsLoading);
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Password) {
        updateLiveDataRegistration(2, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) Password);
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Username) {
        updateLiveDataRegistration(3, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) Username);
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * Handlers get no LiveData registration. Bit 0x20 is set, but no view update tests it, because
     * the click path reads mHandlers when the click happens.
     */
    @Override
    public void setHandlers(@Nullable LoginActivityLayoutHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUsernameError(@Nullable co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString UsernameError) {
        updateLiveDataRegistration(4, (co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) UsernameError);
        this.mUsernameError = UsernameError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId picks which handler and which bit
     * apply. Any slot outside 0 to 4 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordError((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 1 :
                return onChangeIsLoading((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean) object, fieldId);
            case 2 :
                return onChangePassword((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 3 :
                return onChangeUsername((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
            case 4 :
                return onChangeUsernameError((co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordError(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString PasswordError, int fieldId) {
        // Only fieldId 0 counts as a change: it sets the bit and returns true so a rebind follows.
        // Any other id returns false and leaves the mask unchanged. The four handlers below work
        // the same way with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsername(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString Username, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsernameError(co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString UsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it inside the lock, so a change that arrives mid-pass sets fresh
     * bits for the next pass instead of being lost. Each value is read and written only when its
     * own bit or 0x40 is set. For example, after setUsername alone the mask is 0x8, so only the
     * username text is read and applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordErrorGetValue = null;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString passwordError = mPasswordError;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataBoolean isLoading = mIsLoading;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString password = mPassword;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString username = mUsername;
        LoginActivityLayoutHandlers handlers = mHandlers;
        java.lang.String usernameErrorGetValue = null;
        co.com.norvenex.autolabmechanics.kotlin.MutableLiveDataString usernameError = mUsernameError;
        java.lang.String passwordGetValue = null;
        java.lang.String usernameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValueViewVISIBLEViewVISIBLE = false;
        java.lang.Boolean isLoadingGetValue = null;

        // Each mask pairs one variable bit with 0x40, so a full invalidate passes every test. A
        // null holder leaves the value null.
        if ((dirtyFlags & 0x41L) != 0) {


                if (passwordError != null) {
                    // read passwordError.getValue()
                    passwordErrorGetValue = passwordError.getValue();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {


                // safeUnbox turns a null Boolean into false, so a null holder or value gives true
                // after the negation. For example, with a value of true, the button and both input
                // layouts get false while the progress bar gets true.
                if (isLoading != null) {
                    // read isLoading.getValue()
                    isLoadingGetValue = isLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValueViewVISIBLEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValueViewVISIBLEViewVISIBLE = !androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValueViewVISIBLEViewVISIBLE;
        }
        if ((dirtyFlags & 0x44L) != 0) {


                if (password != null) {
                    // read password.getValue()
                    passwordGetValue = password.getValue();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {


                if (username != null) {
                    // read username.getValue()
                    usernameGetValue = username.getValue();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {


                if (usernameError != null) {
                    // read usernameError.getValue()
                    usernameErrorGetValue = usernameError.getValue();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ViewKt.setVisibility(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValueViewVISIBLEViewVISIBLE);
            ViewKt.setVisibility(this.passwordTextInputLayout, androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValueViewVISIBLEViewVISIBLE);
            // The progress bar receives the Boolean itself, possibly null, not the negated
            // primitive.
            ViewKt.setVisibility(this.progressBar, isLoadingGetValue);
            ViewKt.setVisibility(this.usernameTextInputLayout, androidxDatabindingViewDataBindingSafeUnboxIsLoadingGetValueViewVISIBLEViewVISIBLE);
        }
        // Only bit 0x40 wires the click callback and the two text watchers, so they are attached
        // after each invalidateAll rather than on every value change. The watchers carry only the
        // inverse listeners; their before, on and after callbacks are null.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback20);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTextInputEditTextandroidTextAttrChanged);
        }
        // Whether a change comes from code or from the inverse listener, bit 0x4 routes the
        // password holder's value into the field.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTextInputEditText, passwordGetValue);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null holder or value passes null as the error text.
            TextInputLayoutKt.setError(this.passwordTextInputLayout, passwordErrorGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextInputEditText, usernameGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextInputLayoutKt.setError(this.usernameTextInputLayout, usernameErrorGetValue);
        }
    }
    /**
     * Receives clicks from the callback built with source id 1, the only one this binding creates,
     * so sourceId is not checked. mHandlers is read into a local once, and if it is null at click
     * time the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers
        LoginActivityLayoutHandlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {



            handlers.onLoginButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): passwordError
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): password
        flag 3 (0x8L): username
        flag 4 (0x10L): usernameError
        flag 5 (0x20L): handlers
        flag 6 (0x40L): null
    flag mapping end*/
}
