/*
 * Binds an InvitingViewModel to an invite layout with share and friend text buttons, an avatar, a
 * name text and an included toolbar. The only observed field, userBean, uses slot 0 and bit 0x1,
 * the view model 0x2, and a full rebind 0x4. executeBindings derives the avatar URL and display
 * name from the current UserBean, falling back to a string resource for the name when there is no
 * bean. It then binds the click commands and runs the toolbar.
 */
package com.pelreren.pulsebeating.databinding;

import app.binding.ImageBinder;
import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.UserBean;
import com.pelreren.pulsebeating.module.whse.invite.InvitingViewModel;

public class InvitingBindingImpl extends InvitingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root (0), share and friend buttons (1, 2), avatar (3), name (4), toolbar
        // include (5) and the id-found titles and QR image (6 to 8).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_1, 6);
        sViewsWithIds.put(R.id.title_2, 7);
        sViewsWithIds.put(R.id.share_qr_code, 8);
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    public final TextView shareButton;
    public final TextView friendButton;
    /**
     * Bits: 0x1 userBean, 0x2 viewModel, 0x4 full rebind; 0x8 and 0x10 are set only on the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public InvitingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InvitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the userBean ObservableField in registration slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton = (TextView) bindings[1];
        this.shareButton.setTag(null);
        this.friendButton = (TextView) bindings[2];
        this.friendButton.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InvitingViewModel viewModel = this.viewModel;
        // 0x7 = userBean | viewModel | full rebind; the avatar and name are recomputed when any of
        // them is set.
        long userBeanFlags = dirtyFlags & 0x7L;
        // viewModel.userBean.get()
        UserBean viewModelUserBeanGet;
        // viewModel.userBean.get() == null
        boolean viewModelUserBeanGetJavaLangObjectNull;
        // viewModel.userBean.get().avatar
        String viewModelUserBeanGetAvatar;
        // viewModel.shareClick
        Command viewModelShareClick;
        // viewModel.friendClick
        Command viewModelFriendClick;

        if (userBeanFlags != 0L) {
            // The commands are read only for a new model or a full rebind, since a userBean change
            // alone cannot change them.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                        // read viewModel.shareClick
                        viewModelShareClick = viewModel.getShareClick();
                        // read viewModel.friendClick
                        viewModelFriendClick = viewModel.getFriendClick();
            } else {
                viewModelShareClick = null;
                viewModelFriendClick = null;
            }

                ObservableField<UserBean> viewModelUserBean = null;
                if (viewModel != null) {
                    // read viewModel.userBean
                    viewModelUserBean = viewModel.getUserBean();
                }
            updateRegistration(0, viewModelUserBean);

                // read viewModel.userBean.get()
                viewModelUserBeanGet = viewModelUserBean != null ? viewModelUserBean.get() : null;

                // read viewModel.userBean.get() == null
                viewModelUserBeanGetJavaLangObjectNull = (viewModelUserBeanGet) == (null);
            // Bits 0x8 and 0x10 record on the snapshot which name branch applies; they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0L) {
                if(viewModelUserBeanGetJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.userBean.get().avatar
                viewModelUserBeanGetAvatar = viewModelUserBeanGet != null ? viewModelUserBeanGet.getAvatar() : null;
        } else {
            viewModelShareClick = null;
            viewModelFriendClick = null;
            viewModelUserBeanGet = null;
            viewModelUserBeanGetJavaLangObjectNull = false;
            viewModelUserBeanGetAvatar = null;
        }
        // read viewModel.userBean.get().nickname
        String viewModelUserBeanGetNickname = (dirtyFlags & 0x8L) != 0L && viewModelUserBeanGet != null ? viewModelUserBeanGet.getNickname() : null;
        // Example: userBean is set to null, so the snapshot is 0x1; the block above finds null and
        // adds 0x10, and the nickname read is skipped because 0x8 is clear. Here the name then
        // falls back to the mine_name string. With a non-null bean, 0x8 is set instead and the
        // bean's nickname is kept, even when it is null.
        long nameFlags = dirtyFlags & 0x7L;
        if (nameFlags != 0L) {
            if (viewModelUserBeanGetJavaLangObjectNull) {
                viewModelUserBeanGetNickname = nameText.getResources().getString(R.string.mine_name);
            }
        } else {
            viewModelUserBeanGetNickname = null;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            this.toolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.shareButton, viewModelShareClick, false);
            ClickBinder.bindClick(this.friendButton, viewModelFriendClick, false);
        }
        if (nameFlags != 0L) {
            // The avatar and name update together; with no bean, a null avatar URL is passed to
            // ImageBinder.loadImage.
            ImageBinder.loadImage(this.avatarView, viewModelUserBeanGetAvatar, 0);
            TextViewBindingAdapter.setText(this.nameText, viewModelUserBeanGetNickname);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true;
                }
        }
            if (toolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x7 and 0x6, so the next pass rebinds the avatar,
                // name, commands and toolbar; the toolbar is invalidated too.
                mDirtyFlags = 0x4L;
        }
            toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserBeanChanged((ObservableField<UserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, a whole-field change, marks bit 0x1 and returns true so a rebind is
     * scheduled.
     */
    public final boolean onUserBeanChanged(ObservableField<UserBean> UserBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((InvitingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read userBean, re-register slot 0, and rebind both commands
     * and the toolbar.
     */
    public void setViewModel(InvitingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): viewModel.userBean.get() != null, name shows the nickname
        flag 4 (0x10L): viewModel.userBean.get() == null, name shows @string/mine_name
    flag mapping end*/
}
