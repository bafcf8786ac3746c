/*
 * Binds a message detail view model's title, source and creation time, each an observable string,
 * to three text views, and passes the view model to an included toolbar. Each string field has its
 * own dirty bit set through onFieldChange; the view model uses 0x8 and a full refresh uses 0x10.
 * executeBindings takes and clears the bits under the lock, rereads only the touched fields and
 * writes only the matching text views. The slots given to updateRegistration (0 title, 1 source, 2
 * creation time) must match the cases in onFieldChange. The web view is mapped, but no value is
 * bound to it here.
 */
package com.pelreren.pulsebeating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.mine.message.MessageDetailViewModel;

public class MessageDetailsBindingImpl extends MessageDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root at index 0 contains the layout_toolbar include, whose binding goes to index 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The web view is stored at index 5, and indexes 1 to 3 hold the title, source and time
        // text views.
        sViewsWithIds.put(R.id.msgWebView, 5);
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    public final TextView msgTitle;
    public final TextView msgSource;
    public final TextView msgTime;

    public MessageDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each string field.
        super(bindingComponent, root, 3
            , (WebView) bindings[5]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[4];
        // Marks the toolbar as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgTitle = (TextView) bindings[1];
        this.msgTitle.setTag(null);
        this.msgSource = (TextView) bindings[2];
        this.msgSource.setTag(null);
        this.msgTime = (TextView) bindings[3];
        this.msgTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 selects every branch in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps separate dirty flags, so it is invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 is the binding variable id of the view model
        if (7 == variableId) {
            setViewModel((MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MessageDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's listeners that variable 7 changed, then schedules the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot registered for that field in executeBindings. Returning true
        // makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMsgSource((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMsgCreateTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMsgTitle(ObservableField<String> MsgTitle, int fieldId) {
        // 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMsgSource(ObservableField<String> MsgSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which executeBindings uses to refresh msgTime from the creation time field.
     */
    public final boolean onChangeMsgCreateTime(ObservableField<String> MsgCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelMsgTime = null;
        String viewModelMsgTitleGet = null;
        String viewModelMsgSourceGet = null;
        ObservableField<String> viewModelMsgCreateTime = null;
        ObservableField<String> viewModelMsgTitle = null;
        ObservableField<String> viewModelMsgSource = null;

        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageDetailViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is title (0x1), view model (0x8) and full refresh (0x10). For example, a source
            // change alone sets 0x2, and 0x2 & 0x19 is 0, so the title is not reread.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.msgTitle
                    viewModelMsgTitle = viewModel.getMsgTitle();
                }
                // Registering on each pass moves the slot 0 listener to the current title field,
                // or removes it when that field is null.
                updateRegistration(0, viewModelMsgTitle);


                if (viewModelMsgTitle != null) {
                    // read viewModel.msgTitle.get()
                    viewModelMsgTitleGet = viewModelMsgTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.msgSource
                    viewModelMsgSource = viewModel.getMsgSource();
                }
                updateRegistration(1, viewModelMsgSource);


                if (viewModelMsgSource != null) {
                    // read viewModel.msgSource.get()
                    viewModelMsgSourceGet = viewModelMsgSource.get();
                }
            }
            // 0x1c is creation time (0x4), view model and full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.msgCreateTime
                    viewModelMsgCreateTime = viewModel.getMsgCreateTime();
                }
                updateRegistration(2, viewModelMsgCreateTime);


                if (viewModelMsgCreateTime != null) {
                    // read viewModel.msgCreateTime.get()
                    viewModelMsgTime = viewModelMsgCreateTime.get();
                }
            }
        }
        // 0x18 is the view model or a full refresh, since the toolbar only needs the view model
        // object.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or field leaves the text null rather than throwing.
            TextViewBindingAdapter.setText(this.msgTitle, viewModelMsgTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.msgSource, viewModelMsgSourceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.msgTime, viewModelMsgTime);
        }
        // Runs the toolbar's pending bindings now, so it is updated in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msgTitle
        flag 1 (0x2L): viewModel.msgSource
        flag 2 (0x4L): viewModel.msgCreateTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
