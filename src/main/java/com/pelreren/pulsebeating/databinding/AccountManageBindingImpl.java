/*
 * Binds the account-management views to an AccountManageModel. A mobile observable decides which
 * of two entries is visible and fills the number text. A wechatBind boolean chooses both the
 * status text and the command on the WeChat row, and five other views get fixed commands. Dirty
 * bits are 1 for mobile, 2 for wechatBind, 4 for a new view model and 8 for a full invalidation;
 * executeBindings adds higher bits to its local copy to note which branch a condition took. The
 * included toolbar shares the view model and runs its bindings at the end of each pass.
 */
package com.pelreren.pulsebeating.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.user.manager.AccountManageModel;

public class AccountManageBindingImpl extends AccountManageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: views 0 to 8 belong to this layout, and slot 9 is the included toolbar under
        // the root view.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]
                        {"layout_toolbar"},
                new int[]
                        {9},
                new int[]
                        {R.layout.layout_toolbar}
        );
        sViewsWithIds = null;
    }

    public final LinearLayout contentLayout;

    public final TextView mobileVisibilityText;

    public final LinearLayout mobileLayout;

    public final TextView mobileText;

    public final LinearLayout changePasswordLayout;

    public final LinearLayout changeMobileLayout;

    public final LinearLayout jumpToBindingBankLayout;

    public final LinearLayout wechatLayout;

    public final TextView wechatStatusText;

    public final LayoutToolbarBinding toolbar;

    public long mDirtyFlags = -1L;

    public AccountManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AccountManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for mobile and 1 for wechatBind.
        super(bindingComponent, root, 2);
        this.toolbar = (LayoutToolbarBinding) bindings[9];
        setContainedBinding(this.toolbar);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.mobileVisibilityText = (TextView) bindings[1];
        this.mobileVisibilityText.setTag(null);
        this.mobileLayout = (LinearLayout) bindings[2];
        this.mobileLayout.setTag(null);
        this.mobileText = (TextView) bindings[3];
        this.mobileText.setTag(null);
        this.changePasswordLayout = (LinearLayout) bindings[4];
        this.changePasswordLayout.setTag(null);
        this.changeMobileLayout = (LinearLayout) bindings[5];
        this.changeMobileLayout.setTag(null);
        this.jumpToBindingBankLayout = (LinearLayout) bindings[6];
        this.jumpToBindingBankLayout.setTag(null);
        this.wechatLayout = (LinearLayout) bindings[7];
        this.wechatLayout.setTag(null);
        this.wechatStatusText = (TextView) bindings[8];
        this.wechatStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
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
    public void invalidateAll() {

        synchronized (this) {
            // Bit 8 lies in every mask tested (15, 13, 12 and 14), so this rebinds all views and
            // re-reads both observables.
            mDirtyFlags = 8;
        }

        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((AccountManageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AccountManageModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is also in all four masks, so a new view model refreshes every view and moves
            // both observable registrations to its fields.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7);

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int id) {

        // The case numbers match the slots passed to updateRegistration in executeBindings: 0 for
        // mobile and 1 for wechatBind.
        switch (localFieldId) {
            case 0:
                return onChangeMobile((ObservableField<String>) object, id);
            case 1:
                return onChangeWechatBind((ObservableBoolean) object, id);
        }
        return false;
    }

    public final boolean onChangeMobile(ObservableField<String> mobile, int id) {

        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWechatBind(ObservableBoolean wechatBind, int id) {

        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes that land during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String mobileGet = null;
        androidx.databinding.ObservableBoolean wechatBindGet = null;
        // Both visibility values start at 0, which is View.VISIBLE, so the number row stays
        // visible whenever the mobile is not empty.
        int mobileGET_VISIBILITY = 0;
        java.lang.String wechatBindGetWechatStatusTextResourcesGetStringUserUntiedWechatBindWechatStatusTextResourcesGetStringUserUnbinding = null;
        int mobileVisibilityGET_VISIBILITY = 0;
        Command changeMobileLayoutBindClickChapterPassword5 = null;
        Command changePasswordLayoutBindClickChangePassword6 = null;
        Command jumpToBindingBankLayoutBindClickJumpToBindingBank8 = null;
        Command bindWechatClick = null;
        AccountManageModel viewModel = this.viewModel;
        Command untiedWechatClick = null;
        Command mobileLayoutBindClick = null;
        Command mobileTextBindClickBindMobile = null;
        boolean wechatBindValue = false;

        if ((dirtyFlags & 15L) != 0) {


            // Mask 13 is bits 1, 4 and 8. For example, if only mobile changes, flags = 1: this
            // block runs, but 1 & 12 and 1 & 14 are both 0, so the commands and the WeChat row are
            // left alone.
            if ((dirtyFlags & 13L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> mobile = null;
                if (viewModel != null) {
                    mobile = viewModel.getMobile();
                }

                updateRegistration(0, mobile);

                if (mobile != null) {
                    mobileGet = mobile.get();
                }

                // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
                // view model or an unset field counts as no number.
                boolean isEmpty = TextUtils.isEmpty(mobileGet);
                if ((dirtyFlags & 13L) != 0) {
                    if (isEmpty) {
                        // Bits 128 and 512 (empty) or 64 and 256 (not empty) go only into the
                        // local copy for this pass, never into mDirtyFlags.
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    }
                }

                // Without a mobile number the bind entry shows and the number row hides.
                if (isEmpty) {
                    mobileGET_VISIBILITY = View.GONE;
                }

                if (isEmpty) {
                    mobileVisibilityGET_VISIBILITY = View.VISIBLE;
                } else {
                    // INVISIBLE rather than GONE, so the bind entry keeps its space in the layout
                    // while a number is shown.
                    mobileVisibilityGET_VISIBILITY = View.INVISIBLE;
                }
            }
            // The commands depend only on the view model reference, so they are re-read only on
            // bits 4 and 8.
            if ((dirtyFlags & 12L) != 0) {
                if (viewModel != null) {
                    changeMobileLayoutBindClickChapterPassword5 = viewModel.getChangePaymentPassword();
                    mobileTextBindClickBindMobile = viewModel.getBindMobileClick();
                    mobileLayoutBindClick = viewModel.getChangeMobile();
                    jumpToBindingBankLayoutBindClickJumpToBindingBank8 = viewModel.getJumpToBindingBank();
                    changePasswordLayoutBindClickChangePassword6 = viewModel.getChangePassword();
                }
            }
            // Mask 14 is bits 2, 4 and 8; a change to mobile alone never reaches this block.
            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    wechatBindGet = viewModel.getWechatBind();
                }

                updateRegistration(1, wechatBindGet);

                if (wechatBindGet != null) {
                    wechatBindValue = wechatBindGet.get();
                }

                boolean wechatBindValue_1 = wechatBindValue;

                if ((dirtyFlags & 14L) != 0) {
                    // Bit 32 (bound) or bit 16 (not bound) carries the choice down to the blocks
                    // that fetch the matching command; 2048 or 1024 is set alongside.
                    if (wechatBindValue_1) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 1024L;
                    }
                }

                // True shows user_untied and false shows user_unbinding; a null view model or
                // field leaves wechatBindValue false, so the unbinding text appears.
                if (wechatBindValue_1) {
                    java.lang.String wechatBindGetWechatStatusTextResourcesGetStringUserUntied = wechatStatusText.getResources().getString(R.string.user_untied);

                    wechatBindGetWechatStatusTextResourcesGetStringUserUntiedWechatBindWechatStatusTextResourcesGetStringUserUnbinding = wechatBindGetWechatStatusTextResourcesGetStringUserUntied;
                } else {
                    java.lang.String wechatBindGetWechatStatusTextResourcesGetStringUserUnbinding = wechatStatusText.getResources().getString(R.string.user_unbinding);

                    wechatBindGetWechatStatusTextResourcesGetStringUserUntiedWechatBindWechatStatusTextResourcesGetStringUserUnbinding = wechatBindGetWechatStatusTextResourcesGetStringUserUnbinding;
                }
            }
        }
        // Only the command for the current state is fetched. With flags = 2 and wechatBind true,
        // bit 32 was added above, so untiedWechatClick is read and bindWechatClick stays null.
        if ((dirtyFlags & 32L) != 0) {
            if (viewModel != null) {
                untiedWechatClick = viewModel.getUntiedWechatClick();
            }
        }
        if ((dirtyFlags & 16L) != 0) {
            if (viewModel != null) {
                bindWechatClick = viewModel.getBindWechatClick();
            }
        }

        Command wechatLayoutBindClickWechatBindGetBindWechatClickUntiedWechatClick = null;
        if ((dirtyFlags & 14L) != 0) {
            // wechatBindValue is only read after the mask-14 block has set it, because this choice
            // sits behind the same mask.
            if (wechatBindValue) {
                wechatLayoutBindClickWechatBindGetBindWechatClickUntiedWechatClick = untiedWechatClick;
            } else {
                wechatLayoutBindClickWechatBindGetBindWechatClickUntiedWechatClick = bindWechatClick;
            }
        }

        // Only on bits 4 and 8: five views get their commands and the toolbar gets the view model.
        if ((dirtyFlags & 12L) != 0) {
            this.toolbar.setViewModel(viewModel);

            ClickBinder.bindClick(this.mobileVisibilityText, mobileTextBindClickBindMobile, false);
            ClickBinder.bindClick(this.mobileLayout, mobileLayoutBindClick, false);
            ClickBinder.bindClick(this.changePasswordLayout, changePasswordLayoutBindClickChangePassword6, false);
            ClickBinder.bindClick(this.changeMobileLayout, changeMobileLayoutBindClickChapterPassword5, false);
            ClickBinder.bindClick(this.jumpToBindingBankLayout, jumpToBindingBankLayoutBindClickJumpToBindingBank8, false);
        }
        // Any mask-13 bit rewrites both visibilities and the number text from the values worked
        // out above.
        if ((dirtyFlags & 13L) != 0) {
            this.mobileVisibilityText.setVisibility(mobileVisibilityGET_VISIBILITY);

            this.mobileLayout.setVisibility(mobileGET_VISIBILITY);
            TextViewBindingAdapter.setText(this.mobileText, mobileGet);
        }
        if ((dirtyFlags & 14L) != 0) {

            // The row's command is replaced whenever wechatBind changes, so a tap runs the command
            // picked for the current value.
            ClickBinder.bindClick(this.wechatLayout, wechatLayoutBindClickWechatBindGetBindWechatClickUntiedWechatClick, false);
            TextViewBindingAdapter.setText(this.wechatStatusText, wechatBindGetWechatStatusTextResourcesGetStringUserUntiedWechatBindWechatStatusTextResourcesGetStringUserUnbinding);
        }

        // The toolbar binds last, after it has received the view model.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
