/*
 * Binds the views of the mine layout to a MineViewModel. setViewModel, or a change in either
 * observed field (the certification status string or the user data), sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed. User data drives the avatar, name, code text and
 * VIP icon, and the certification string drives idText. Ten view-model commands become click
 * handlers. The constructor ends with invalidateAll so that the first pass fills every view.
 */
package com.pelreren.pulsebeating.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.click.ClickBinder;
import app.binding.ImageBinder;
import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.model.vo.bean.UserBean;
import com.pelreren.pulsebeating.module.mine.MineViewModel;

/**
 * An implementation of {@link MineBinding}
 */
public class MineBindingImpl extends MineBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the views array.
     * Indices 15 to 22 follow the tagged views in slots 0 to 14, and the constructor casts each
     * slot to match.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.newbee_icon, 15);
        sViewsWithIds.put(R.id.addree_manager_icon, 16);
        sViewsWithIds.put(R.id.mine_verified_icon, 17);
        sViewsWithIds.put(R.id.love_boot_icon, 18);
        sViewsWithIds.put(R.id.love_boot_text, 19);
        sViewsWithIds.put(R.id.help_icon, 20);
        sViewsWithIds.put(R.id.feed_back, 21);
        sViewsWithIds.put(R.id.about_us_icon, 22);
    }

    // views
    public final ImageView settingIcon;
    public final RelativeLayout verifyLayout;
    public final TextView idText;
    public final RelativeLayout helpLayout;
    public final RelativeLayout feedbackLayout;
    public final RelativeLayout aboutUsLayout;
    public final ImageView messageIcon;
    public final LinearLayout userInfoLayout;
    public final ImageView vipIcon;
    public final RelativeLayout newbeeLayout;
    public final RelativeLayout addressLayout;

    // bit 0x1: certStatusStr, bit 0x2: userData, bit 0x4: viewModel, bit 0x8: invalidate all
    public long mDirtyFlags = -1L;

    public MineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the views array that mapBindings fills: one slot for each index 0 to
        // 22 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 7 is the binding id of the viewModel variable
        if (7 == variableId) {
            setViewModel((MineViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field 0 is certStatusStr and 1 is userData. These ids must match the ones passed when
     * each observable is registered in executeBindings().
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCertStatusStr((ObservableField) observable, fieldId);
            case 1:
                return onChangeViewModelUserData((ObservableField) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags holds, so a bit set on
        // another thread is seen.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets only the invalidate-all bit 0x8. Every mask tested in executeBindings() (0xf, 0xc, 0xd,
     * 0xe) includes it, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @SuppressWarnings("rawtypes")
    public MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 2 is the number of observed fields, matching cases 0 and 1 in onFieldChange().
        super(bindingComponent, root, 2, (ImageView) views[22],
                (ImageView) views[16],
                (ImageView) views[4],
                (ImageView) views[21],
                (ImageView) views[20],
                (TextView) views[7],
                (ImageView) views[18],
                (TextView) views[19],
                (ImageView) views[17],
                (ImageView) views[15],
                (TextView) views[5],
                (SwipeRefreshLayout) views[0]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.avatarView.setTag(null);
        this.signText.setTag(null);
        this.settingIcon = (ImageView) views[1];
        this.settingIcon.setTag(null);
        this.verifyLayout = (RelativeLayout) views[10];
        this.verifyLayout.setTag(null);
        this.idText = (TextView) views[11];
        this.idText.setTag(null);
        this.helpLayout = (RelativeLayout) views[12];
        this.helpLayout.setTag(null);
        this.feedbackLayout = (RelativeLayout) views[13];
        this.feedbackLayout.setTag(null);
        this.aboutUsLayout = (RelativeLayout) views[14];
        this.aboutUsLayout.setTag(null);
        this.messageIcon = (ImageView) views[2];
        this.messageIcon.setTag(null);
        this.userInfoLayout = (LinearLayout) views[3];
        this.userInfoLayout.setTag(null);
        this.vipIcon = (ImageView) views[6];
        this.vipIcon.setTag(null);
        this.newbeeLayout = (RelativeLayout) views[8];
        this.newbeeLayout.setTag(null);
        this.addressLayout = (RelativeLayout) views[9];
        this.addressLayout.setTag(null);
        this.nameText.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links the root view back to this binding so it can be looked up from the
        // view.
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it schedules touches all
        // of them.
        invalidateAll();
    }

    public void setViewModel(MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in the 0xc, 0xd and 0xe masks, so a new view model refreshes the click
            // commands and re-reads both observed fields. This also moves the registrations to the
            // new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 7, the view model, has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public final boolean onChangeViewModelUserData(ObservableField<UserBean> viewModelUserData, int fieldId) {
        // 0 is the id reported when the whole observable value changes. Any other property id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCertStatusStr(ObservableField<String> viewModelCertStatusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MineViewModel viewModel = this.mViewModel;
        Command jumpAboutUsClick;
        Command jumpVipCenterClick;
        String certStatus;
        UserBean userBean;
        // 1 when there is no user data yet
        int noUser;
        Drawable vipDrawable;
        int vipVisibility;
        int nameLength;
        Command jumpMessageClick;
        Command jumpVerifyClick;
        Command jumpNewbeeguideClick;
        Command jumpFeedBackClick;
        Command jumpAddressManagerClick;
        Command jumpHelpClick;
        Command jumpUserInfoClick;
        Command jumpSettingClick;
        String avatar;
        // 0xf covers all four bits. If none is dirty, every value stays null or zero and each
        // masked block below skips its views.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xc is the view model plus invalidate all. With a null view model every command is
            // null, and null is what the binder then receives for each clickable view.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                jumpAboutUsClick = viewModel.getJumpAboutUsClick();
                jumpVipCenterClick = viewModel.getJumpVipCenterClick();
                jumpMessageClick = viewModel.getJumpMessageClick();
                jumpVerifyClick = viewModel.getJumpVerifyClick();
                jumpNewbeeguideClick = viewModel.getJumpNewbeeguideClick();
                jumpFeedBackClick = viewModel.getJumpFeedBackClick();
                jumpAddressManagerClick = viewModel.getJumpAddressManagerClick();
                jumpHelpClick = viewModel.getJumpHelpClick();
                jumpUserInfoClick = viewModel.getJumpUserInfoClick();
                jumpSettingClick = viewModel.getJumpSettingClick();
            } else {
                jumpAboutUsClick = null;
                jumpVipCenterClick = null;
                jumpMessageClick = null;
                jumpVerifyClick = null;
                jumpNewbeeguideClick = null;
                jumpFeedBackClick = null;
                jumpAddressManagerClick = null;
                jumpHelpClick = null;
                jumpUserInfoClick = null;
                jumpSettingClick = null;
            }
            // 0xd is certStatusStr, the view model and invalidate all.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> certStatusStr;
                if (viewModel != null) {
                    // read viewModel.certStatusStr
                    certStatusStr = viewModel.getCertStatusStr();
                } else {
                    certStatusStr = null;
                }
                // Registers under local field 0, the id onFieldChange() routes to
                // onChangeViewModelCertStatusStr. With no view model, null is passed.
                updateRegistration(0, certStatusStr);
                if (certStatusStr != null) {
                    certStatus = certStatusStr.get();
                } else {
                    certStatus = null;
                }
            } else {
                certStatus = null;
            }
            // 0xe is userData, the view model and invalidate all. Every user-driven view is
            // refreshed together under this mask.
            long userDataFlags = dirtyFlags & 0xeL;
            if (userDataFlags != 0L) {
                ObservableField<UserBean> userData;
                if (viewModel != null) {
                    // read viewModel.userData
                    userData = viewModel.getUserData();
                } else {
                    userData = null;
                }
                updateRegistration(1, userData);
                if (userData != null) {
                    userBean = userData.get();
                } else {
                    userBean = null;
                }
                boolean vipStatus;
                if (userBean != null) {
                    vipStatus = userBean.isVipStatus();
                    avatar = userBean.getAvatar();
                } else {
                    avatar = null;
                    vipStatus = false;
                }
                if (userDataFlags != 0L) {
                    dirtyFlags |= vipStatus ? 32L : 16L;
                }
                if (userBean == null) {
                    noUser = 1;
                } else {
                    noUser = 0;
                }
                // Without a user, bits 0x80, 0x200 and 0x800 are added; with a user, 0x40, 0x100
                // and 0x400 are added instead. The code below tests 0x100 to build the id text and
                // 0x400 to read the nickname.
                if ((dirtyFlags & 0xeL) != 0L) {
                    long branchFlags;
                    long codeFlag;
                    if (noUser != 0) {
                        branchFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                        codeFlag = 8192L;
                    } else {
                        branchFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                        codeFlag = 4096L;
                    }
                    dirtyFlags = branchFlags | codeFlag;
                }
                ImageView drawableView;
                int drawableId;
                if (vipStatus) {
                    drawableView = vipIcon;
                    drawableId = R.drawable.vip_light;
                } else {
                    drawableView = vipIcon;
                    drawableId = R.drawable.vip_gray;
                }
                // Picks vip_light for a VIP user and vip_gray otherwise, including when there is
                // no user, since vipStatus then stays false.
                vipDrawable = getDrawableFromResource(drawableView, drawableId);
                // 8 is View.GONE and 0 is View.VISIBLE, so the VIP icon stays hidden until user
                // data exists. The name is capped at 10 characters for the placeholder and at 6
                // for a real nickname.
                vipVisibility = noUser != 0 ? 8 : 0;
                nameLength = noUser != 0 ? 10 : 6;
            } else {
                userBean = null;
                vipDrawable = null;
                avatar = null;
                vipVisibility = 0;
                noUser = 0;
                nameLength = 0;
            }
        } else {
            userBean = null;
            jumpAboutUsClick = null;
            jumpVipCenterClick = null;
            certStatus = null;
            vipDrawable = null;
            jumpMessageClick = null;
            jumpVerifyClick = null;
            jumpNewbeeguideClick = null;
            jumpFeedBackClick = null;
            avatar = null;
            jumpAddressManagerClick = null;
            jumpHelpClick = null;
            jumpUserInfoClick = null;
            jumpSettingClick = null;
            vipVisibility = 0;
            noUser = 0;
            nameLength = 0;
        }
        String userIdText;
        if ((0x100L & dirtyFlags) != 0L) {
            // read String.format(@string/mine_id, viewModel.userData.get().code)
            int code = userBean != null ? userBean.getCode() : 0;
            // Formats the user code into the mine_id string; for example, code 1024 puts 1024 into
            // that string. A null bean falls back to 0.
            userIdText = String.format(signText.getResources().getString(R.string.mine_id), Integer.valueOf(code));
        } else {
            userIdText = null;
        }
        String nickname = (0x400L & dirtyFlags) != 0L && userBean != null ? userBean.getNickname() : null;
        long userFlags = dirtyFlags & 0xeL;
        String nameValue;
        String codeValue;
        if (userFlags != 0L) {
            // With no user, the code and name texts show the mine_code and mine_name resource
            // strings. With a user, they show the formatted id and the nickname, which may be
            // null.
            codeValue = noUser != 0 ? signText.getResources().getString(R.string.mine_code) : userIdText;
            nameValue = noUser != 0 ? nameText.getResources().getString(R.string.mine_name) : nickname;
        } else {
            codeValue = null;
            nameValue = null;
        }
        // avatar is null when there is no user and is passed to ImageBinder.loadImage as is.
        if (userFlags != 0L) {
            ImageBinder.loadImage(this.avatarView, avatar, 0);
            TextViewBindingAdapter.setText(this.signText, codeValue);
            this.vipIcon.setVisibility(vipVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.vipIcon, vipDrawable);
            TextViewBindingAdapter.setMaxLength(this.nameText, nameLength);
            TextViewBindingAdapter.setText(this.nameText, nameValue);
        }
        // Click handlers are rebound only when the view model changes or on invalidate all.
        // Changes to the observed fields leave them in place.
        if ((0xcL & dirtyFlags) != 0L) {
            ClickBinder.bindClick(this.settingIcon, jumpSettingClick, false);
            ClickBinder.bindClick(this.verifyLayout, jumpVerifyClick, false);
            ClickBinder.bindClick(this.helpLayout, jumpHelpClick, false);
            ClickBinder.bindClick(this.feedbackLayout, jumpFeedBackClick, false);
            ClickBinder.bindClick(this.aboutUsLayout, jumpAboutUsClick, false);
            ClickBinder.bindClick(this.messageIcon, jumpMessageClick, false);
            ClickBinder.bindClick(this.userInfoLayout, jumpUserInfoClick, false);
            ClickBinder.bindClick(this.vipIcon, jumpVipCenterClick, false);
            ClickBinder.bindClick(this.newbeeLayout, jumpNewbeeguideClick, false);
            ClickBinder.bindClick(this.addressLayout, jumpAddressManagerClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // idText shows the certification status string and is refreshed only under the 0xd
            // mask.
            TextViewBindingAdapter.setText(this.idText, certStatus);
        }
    }
}
