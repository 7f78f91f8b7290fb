/*
 * Binds a job-request row: it keeps eight observable inputs in numbered registration slots and
 * records which inputs changed in a bit mask. On the next binding pass it copies only the affected
 * values into texts, visibilities and click listeners. Setters and observer callbacks each set one
 * bit: 0x1 to 0x80 for createdAt, editable, currentSchedulerJobId, isHasCreatedAt, partsCount,
 * comment, value and validationComment, and 0x100 for the handler. invalidateAll sets 0x200, which
 * every section of executeBindings also tests, so a full pass refreshes everything. The three
 * buttons share one callback that dispatches on a source number and forwards the current job id to
 * the handler.
 */
package co.com.norvenex.autolabmechanics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.com.norvenex.autolabmechanics.R;
import co.com.norvenex.autolabmechanics.generated.callback.OnClickListener;
import co.com.norvenex.autolabmechanics.kotlin.ObservableString;

/**
 * Implements OnClickListener.Listener so the three click callbacks built in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class ItemJobRequestLayoutDatabindingImpl extends ItemJobRequestLayoutDatabinding implements OnClickListener.Listener {
  /**
   * There are no included layouts, so mapBindings has no nested bindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places views that carry no binding expression into fixed slots of the bindings array: slot 8
   * for the inner linear layout and slot 9 for the button flow.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.inner_linear_layout, 8);
    sViewsWithIds.put(R.id.button_flow, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback11;
  /**
   * Each listener carries the source number that _internalCallbackOnClick switches on: mCallback9
   * is 1, mCallback10 is 2 and mCallback11 is 3.
   */
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback9;

  public ItemJobRequestLayoutDatabindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Resolves ten view slots, 0 to 9, from the root. The private constructor then picks each
    // typed view out of that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemJobRequestLayoutDatabindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 is the local field count and matches registration slots 0 to 7 used by the observable
    // setters; the handler needs no slot because it is never observed. In the array, slot 0 is the
    // root, 1 the title, 2 the creation date, 3 the parts count, 4 remove, 5 add part, 6 add
    // evidence and 7 the validation comment.
    super(bindingComponent, root, 8
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    // Clears each bound view's tag once the reference is stored in a field. setRootTag then tags
    // the root with this binding.
    this.addEvidenceButton.setTag(null);
    this.addPartButton.setTag(null);
    this.createdAtWork.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.partsCountTextView.setTag(null);
    this.removeJobButton.setTag(null);
    this.titleTextView.setTag(null);
    this.validationCommentTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 3);
    mCallback10 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 2);
    mCallback9 = new co.com.norvenex.autolabmechanics.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty so the first pass sets all texts, visibilities and click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of OR-ing into it. 0x200 alone is enough, since every section
        // in executeBindings includes that bit in its test.
        mDirtyFlags = 0x200L;
    }
    // Schedules executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the mask under the same lock the setters use, so a bit set on another thread is seen.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Sends a variable to its typed setter by numeric id. The cast throws ClassCastException if
    // the object has the wrong type. An id this layout does not declare returns false, so a caller
    // working with a generic binding can tell whether the variable applied.
    boolean variableSet = true;
    if (13 == variableId) {
      setCreatedAt((ObservableString) variable);
    }
    else if (24 == variableId) {
      setEditable((ObservableBoolean) variable);
    }
    else if (15 == variableId) {
      setCurrentSchedulerJobId((ObservableLong) variable);
    }
    else if (42 == variableId) {
      setIsHasCreatedAt((ObservableBoolean) variable);
    }
    else if (67 == variableId) {
      setPartsCount((ObservableString) variable);
    }
    else if (10 == variableId) {
      setComment((ObservableString) variable);
    }
    else if (30 == variableId) {
      setHandler((ItemJobRequestHandler) variable);
    }
    else if (112 == variableId) {
      setValue((ObservableString) variable);
    }
    else if (111 == variableId) {
      setValidationComment((ObservableString) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreatedAt(@Nullable ObservableString CreatedAt) {
    // updateRegistration moves this binding's listener from the previous observable in slot 0 to
    // the new one. Later changes inside CreatedAt then reach onFieldChange with localFieldId 0.
    updateRegistration(0, CreatedAt);
    this.mCreatedAt = CreatedAt;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the variable changed, then schedules a pass for the 0x1
    // bit.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setEditable(@Nullable ObservableBoolean Editable) {
    updateRegistration(1, Editable);
    this.mEditable = Editable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setCurrentSchedulerJobId(@Nullable ObservableLong CurrentSchedulerJobId) {
    updateRegistration(2, CurrentSchedulerJobId);
    this.mCurrentSchedulerJobId = CurrentSchedulerJobId;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setIsHasCreatedAt(@Nullable ObservableBoolean IsHasCreatedAt) {
    updateRegistration(3, IsHasCreatedAt);
    this.mIsHasCreatedAt = IsHasCreatedAt;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setPartsCount(@Nullable ObservableString PartsCount) {
    updateRegistration(4, PartsCount);
    this.mPartsCount = PartsCount;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setComment(@Nullable ObservableString Comment) {
    updateRegistration(5, Comment);
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable ItemJobRequestHandler Handler) {
    // The handler is stored without a registration, and its 0x100 bit is not tested in
    // executeBindings. Clicks read mHandler directly when they happen.
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setValue(@Nullable ObservableString Value) {
    updateRegistration(6, Value);
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  @Override
  public void setValidationComment(@Nullable ObservableString ValidationComment) {
    updateRegistration(7, ValidationComment);
    this.mValidationComment = ValidationComment;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so each case matches one setter's slot
    // and casts to that setter's type. An unknown slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCreatedAt((ObservableString) object, fieldId);
      case 1 :
        return onChangeEditable((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeCurrentSchedulerJobId((ObservableLong) object, fieldId);
      case 3 :
        return onChangeIsHasCreatedAt((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangePartsCount((ObservableString) object, fieldId);
      case 5 :
        return onChangeComment((ObservableString) object, fieldId);
      case 6 :
        return onChangeValue((ObservableString) object, fieldId);
      case 7 :
        return onChangeValidationComment((ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCreatedAt(ObservableString ObservableString, int fieldId) {
    // Only field id 0, the whole-value change an observable sends when set, marks the bit.
    // Returning true makes the superclass request a rebind; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditable(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrentSchedulerJobId(ObservableLong ObservableLong, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsHasCreatedAt(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePartsCount(ObservableString ObservableString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeComment(ObservableString ObservableString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeValue(ObservableString ObservableString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeValidationComment(ObservableString ObservableString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the mask under the lock before reading any value. A change that arrives
    // mid-pass then sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String createdAtGet = null;
    boolean isHasCreatedAtGet = false;
    boolean editableGet = false;
    // Each variable is read once into a local, and each local is used only by the sections whose
    // mask includes its bit.
    androidx.databinding.ObservableBoolean editable = mEditable;
    androidx.databinding.ObservableLong currentSchedulerJobId = mCurrentSchedulerJobId;
    java.lang.String valueGet = null;
    androidx.databinding.ObservableBoolean isHasCreatedAt = mIsHasCreatedAt;
    ObservableString partsCount = mPartsCount;
    ItemJobRequestHandler handler = mHandler;
    java.lang.String validationCommentGet = null;
    int editableAndroidViewVISIBLEAndroidViewGONE = 0;
    ObservableString validationComment = mValidationComment;
    int isHasCreatedAtAndroidViewVISIBLEAndroidViewGONE = 0;
    ObservableString value = mValue;
    java.lang.String partsCountGet = null;
    ObservableString createdAt = mCreatedAt;

    // A null createdAt leaves createdAtGet null, which empties the date view.
    if ((dirtyFlags & 0x201L) != 0) {



        if (createdAt != null) {
            // read createdAt.get()
            createdAtGet = createdAt.get();
        }
    }
    // If editable is null, editableGet stays false and the buttons it controls become GONE.
    if ((dirtyFlags & 0x202L) != 0) {



        if (editable != null) {
            // read editable.get()
            editableGet = editable.get();
        }
        if((dirtyFlags & 0x202L) != 0) {
            if(editableGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


        // read editable.get() ? View.VISIBLE : View.GONE
        editableAndroidViewVISIBLEAndroidViewGONE = ((editableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The same rule applies to the creation-date visibility: true gives VISIBLE, while false or a
    // null observable gives GONE.
    if ((dirtyFlags & 0x208L) != 0) {



        if (isHasCreatedAt != null) {
            // read isHasCreatedAt.get()
            isHasCreatedAtGet = isHasCreatedAt.get();
        }
        if((dirtyFlags & 0x208L) != 0) {
            if(isHasCreatedAtGet) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


        // read isHasCreatedAt.get() ? View.VISIBLE : View.GONE
        isHasCreatedAtAndroidViewVISIBLEAndroidViewGONE = ((isHasCreatedAtGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each test pairs one input bit with 0x200. For example, after setPartsCount only 0x10 is set,
    // so 0x10 & 0x210 is nonzero and only the parts-count section runs; the title test, 0x10 &
    // 0x240, is zero and is skipped.
    if ((dirtyFlags & 0x210L) != 0) {



        if (partsCount != null) {
            // read partsCount.get()
            partsCountGet = partsCount.get();
        }
    }
    // The value feeds the title view.
    if ((dirtyFlags & 0x240L) != 0) {



        if (value != null) {
            // read value.get()
            valueGet = value.get();
        }
    }
    if ((dirtyFlags & 0x280L) != 0) {



        if (validationComment != null) {
            // read validationComment.get()
            validationCommentGet = validationComment.get();
        }
    }
    // Listeners are attached only on a full pass, which the constructor ensures through
    // invalidateAll. They need no reattaching, because they look up the handler at click time.
    if ((dirtyFlags & 0x200L) != 0) {

        this.addEvidenceButton.setOnClickListener(mCallback11);
        this.addPartButton.setOnClickListener(mCallback10);
        this.removeJobButton.setOnClickListener(mCallback9);
    }
    if ((dirtyFlags & 0x202L) != 0) {

        // Only add-part and remove-job follow editable; add-evidence is left as the layout defines
        // it.
        this.addPartButton.setVisibility(editableAndroidViewVISIBLEAndroidViewGONE);
        this.removeJobButton.setVisibility(editableAndroidViewVISIBLEAndroidViewGONE);
    }
    if ((dirtyFlags & 0x201L) != 0) {

        // TextViewBindingAdapter.setText returns early when the new text matches what the view
        // already shows.
        TextViewBindingAdapter.setText(this.createdAtWork, createdAtGet);
    }
    if ((dirtyFlags & 0x208L) != 0) {

        // Visibility comes from isHasCreatedAt alone, so the date text is filled in even while
        // hidden.
        this.createdAtWork.setVisibility(isHasCreatedAtAndroidViewVISIBLEAndroidViewGONE);
    }
    if ((dirtyFlags & 0x210L) != 0) {

        TextViewBindingAdapter.setText(this.partsCountTextView, partsCountGet);
    }
    if ((dirtyFlags & 0x240L) != 0) {

        TextViewBindingAdapter.setText(this.titleTextView, valueGet);
    }
    if ((dirtyFlags & 0x280L) != 0) {

        TextViewBindingAdapter.setText(this.validationCommentTextView, validationCommentGet);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 3: {
        // handler
        ItemJobRequestHandler handler = mHandler;
        // currentSchedulerJobId
        androidx.databinding.ObservableLong currentSchedulerJobId = mCurrentSchedulerJobId;


        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // currentSchedulerJobId.get()
        long currentSchedulerJobIdGet = 0L;
        // currentSchedulerJobId
        androidx.databinding.ObservableLong currentSchedulerJobId1 = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobId.get())
        long androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet = 0L;
        // currentSchedulerJobId != null
        boolean currentSchedulerJobIdJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        currentSchedulerJobId1 = currentSchedulerJobId;
        if (handlerJavaLangObjectNull) {

          currentSchedulerJobIdJavaLangObjectNull = (currentSchedulerJobId1) != (null);
          // safeUnbox receives a value already read as a long here, so it passes the same number
          // through to the handler.
          if (currentSchedulerJobIdJavaLangObjectNull) {












              // read currentSchedulerJobId.get()
              currentSchedulerJobIdGet = currentSchedulerJobId1.get();



              // read androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobId.get())
              androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet = androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobIdGet);

            handler.onAddEvidenceClicked(androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet);
          }
        }
        break;
      }
      // Same guards as case 3; only the handler method differs.
      case 2: {
        // handler
        ItemJobRequestHandler handler = mHandler;
        // currentSchedulerJobId
        androidx.databinding.ObservableLong currentSchedulerJobId = mCurrentSchedulerJobId;


        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // currentSchedulerJobId.get()
        long currentSchedulerJobIdGet = 0L;
        // currentSchedulerJobId
        androidx.databinding.ObservableLong currentSchedulerJobId1 = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobId.get())
        long androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet = 0L;
        // currentSchedulerJobId != null
        boolean currentSchedulerJobIdJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        currentSchedulerJobId1 = currentSchedulerJobId;
        if (handlerJavaLangObjectNull) {

          currentSchedulerJobIdJavaLangObjectNull = (currentSchedulerJobId1) != (null);
          if (currentSchedulerJobIdJavaLangObjectNull) {












              // read currentSchedulerJobId.get()
              currentSchedulerJobIdGet = currentSchedulerJobId1.get();



              // read androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobId.get())
              androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet = androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobIdGet);

            handler.onAddPartClicked(androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet);
          }
        }
        break;
      }
      // Same guards again. The remove button is GONE when editable is false, so it can only be
      // clicked while the row is editable.
      case 1: {
        // handler
        ItemJobRequestHandler handler = mHandler;
        // currentSchedulerJobId
        androidx.databinding.ObservableLong currentSchedulerJobId = mCurrentSchedulerJobId;


        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // currentSchedulerJobId.get()
        long currentSchedulerJobIdGet = 0L;
        // currentSchedulerJobId
        androidx.databinding.ObservableLong currentSchedulerJobId1 = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobId.get())
        long androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet = 0L;
        // currentSchedulerJobId != null
        boolean currentSchedulerJobIdJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        currentSchedulerJobId1 = currentSchedulerJobId;
        if (handlerJavaLangObjectNull) {

          currentSchedulerJobIdJavaLangObjectNull = (currentSchedulerJobId1) != (null);
          if (currentSchedulerJobIdJavaLangObjectNull) {












              // read currentSchedulerJobId.get()
              currentSchedulerJobIdGet = currentSchedulerJobId1.get();



              // read androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobId.get())
              androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet = androidx.databinding.ViewDataBinding.safeUnbox(currentSchedulerJobIdGet);

            handler.onRemoveJobClicked(androidXDatabindingViewDataBindingSafeUnboxCurrentSchedulerJobIdGet);
          }
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
