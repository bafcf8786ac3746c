/*
 * Keeps a toolbar's six views in step with a BaseToolBarViewModel and its ToolBarData. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, reads just the data each bit affects, and writes only to the views
 * whose mask matched. The ToolBarData is observed at local slot 0, so its property changes arrive
 * through onFieldChange as per-property bits, while replacing the view model sets 0x2, which
 * refreshes everything. The dark flag picks the colours and the back arrow, and a missing image or
 * empty text hides its optional view.
 */
package com.pelreren.pulsebeating.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.command.Command;
import app.click.ClickBinder;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.base.BaseToolBarViewModel;
import com.pelreren.pulsebeating.model.vo.bean.ToolBarData;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /**
     * Both stay null, so mapBindings receives no included layouts and no extra table of views
     * found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit map: 0x1 the whole ToolBarData, 0x2 the view model, 0x4 dark, 0x8 titleText, 0x10
     * rightText, 0x20 rightImg, 0x40 subImg, 0x80 full invalidate. The constructor's invalidateAll
     * replaces the starting -1 with 0x80 before any bind runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds the 6 bound views under root and returns them in index order for the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed slot used for ToolBarData; by array index the
        // title sits at 2 and the right text at 3, between the back image at 1 and the right image
        // at 4.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags on the six bound views now that each one is held in a field.
        this.toolbar.setTag(null);
        this.backImg.setTag(null);
        this.rightImg.setTag(null);
        this.rightText.setTag(null);
        this.subImg.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll comes last so the first full bind is queued only after every view field
        // has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing loses nothing, because 0x80 is in every mask
                // executeBindings tests, so all views are rewritten on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the view model. Any other id is left unset and reported with false.
        if (7 == variableId) {
            setViewModel((BaseToolBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseToolBarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 sits in every mask, so a new view model re-reads the data, the colours and
            // all four click commands.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks on this binding that the view-model variable changed, using the same
        // id 7 that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the ToolBarData registered in executeBindings; any
        // other slot returns false, reporting that nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarData((ToolBarData) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each ToolBarData property id to its own dirty bit and returns true when one is set; an
     * unlisted id leaves the flags alone and returns false. fieldId 0 sets 0x1, which is in every
     * data mask but not in the click mask 0x82, so a whole-object change refreshes all views but
     * leaves the click bindings as they are.
     */
    public final boolean onChangeToolBarData(ToolBarData toolBarData, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dark
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // titleText
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // rightText
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // rightImg
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // subImg
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving while views are
            // being written sets fresh bits and is bound on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseToolBarViewModel viewModel = mViewModel;
        int toolbarBackgroundColor;
        Drawable backImgDrawable;
        int rightTextColor;
        int titleTextColor;
        Command viewModelSubImgClick;
        String toolBarDataTitleText;
        Drawable toolBarDataRightImg;
        int subImgVisibility;
        String toolBarDataRightText;
        Drawable toolBarDataSubImg;
        int rightTextVisibility;
        Command viewModelRightTextClick;
        int rightImgVisibility;
        Command viewModelRightImgClick;
        Command viewModelBackClick;

        // 0xff covers every bit a setter or callback can set; when none is set, each local keeps
        // its null or zero default and none of the write blocks below runs.
        if ((dirtyFlags & 0xffL) != 0) {
            ToolBarData toolBarData;
            if (viewModel != null) {
                toolBarData = viewModel.getToolBarData();
            } else {
                toolBarData = null;
            }
            // Registering slot 0 on each pass moves the listener to whichever ToolBarData the view
            // model now returns; with a null view model, null is registered and no data object is
            // observed.
            updateRegistration(0, toolBarData);

            // 0xc3 combines the subImg, whole-data, view-model and invalidate bits; for example a
            // subImg change alone (0x40) matches it, while a title change (0x8) does not.
            long subImgFlags = dirtyFlags & 0xc3L;
            if (subImgFlags != 0) {
                if (toolBarData != null) {
                    toolBarDataSubImg = toolBarData.getSubImg();
                } else {
                    toolBarDataSubImg = null;
                }
                // The sub image is VISIBLE only when a drawable is present; null data or a null
                // image gives GONE.
                boolean hasSubImg = toolBarDataSubImg != null;
                if (subImgFlags != 0) {
                    dirtyFlags |= hasSubImg ? 0x20000L : 0x10000L;
                }
                subImgVisibility = hasSubImg ? View.VISIBLE : View.GONE;
            } else {
                toolBarDataSubImg = null;
                subImgVisibility = 0;
            }

            long rightTextFlags = dirtyFlags & 0x93L;
            if (rightTextFlags != 0) {
                if (toolBarData != null) {
                    toolBarDataRightText = toolBarData.getRightText();
                } else {
                    toolBarDataRightText = null;
                }
                // TextUtils.isEmpty treats null and zero-length text alike, so the right text is
                // GONE for both and VISIBLE for any other string.
                boolean rightTextEmpty = TextUtils.isEmpty(toolBarDataRightText);
                if (rightTextFlags != 0) {
                    dirtyFlags |= rightTextEmpty ? 0x800L : 0x400L;
                }
                rightTextVisibility = rightTextEmpty ? View.GONE : View.VISIBLE;
            } else {
                toolBarDataRightText = null;
                rightTextVisibility = 0;
            }

            // With dark true the toolbar gets font_white as its background, the black back arrow
            // and font_black text; with dark false or no data, it gets color_green, the white
            // arrow and font_white text.
            long darkFlags = dirtyFlags & 0x87L;
            if (darkFlags != 0) {
                boolean toolBarDataDark;
                if (toolBarData != null) {
                    toolBarDataDark = toolBarData.getDark();
                } else {
                    toolBarDataDark = false;
                }
                if (darkFlags != 0) {
                    if (toolBarDataDark) {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x80000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x40000L | 0x100000L;
                    }
                }
                toolbarBackgroundColor = toolBarDataDark ? getColorFromResource(this.toolbar, R.color.font_white)
                        : getColorFromResource(this.toolbar, R.color.color_green);
                backImgDrawable = getDrawableFromResource(this.backImg,
                        toolBarDataDark ? R.drawable.arrow_left_black : R.drawable.arrow_left_white);
                rightTextColor = toolBarDataDark ? getColorFromResource(this.rightText, R.color.font_black)
                        : getColorFromResource(this.rightText, R.color.font_white);
                titleTextColor = toolBarDataDark ? getColorFromResource(this.titleText, R.color.font_black)
                        : getColorFromResource(this.titleText, R.color.font_white);
            } else {
                // These zeros are never applied, since the write block for these views tests the
                // same 0x87 mask.
                backImgDrawable = null;
                titleTextColor = 0;
                toolbarBackgroundColor = 0;
                rightTextColor = 0;
            }

            long rightImgFlags = dirtyFlags & 0xa3L;
            if (rightImgFlags != 0) {
                if (toolBarData != null) {
                    toolBarDataRightImg = toolBarData.getRightImg();
                } else {
                    toolBarDataRightImg = null;
                }
                boolean hasRightImg = toolBarDataRightImg != null;
                if (rightImgFlags != 0) {
                    dirtyFlags |= hasRightImg ? 0x200L : 0x100L;
                }
                rightImgVisibility = hasRightImg ? View.VISIBLE : View.GONE;
            } else {
                toolBarDataRightImg = null;
                rightImgVisibility = 0;
            }

            // The title has no visibility rule; a null title is passed through to setText as is.
            if ((dirtyFlags & 0x8bL) != 0 && toolBarData != null) {
                toolBarDataTitleText = toolBarData.getTitleText();
            } else {
                toolBarDataTitleText = null;
            }

            // The click commands come only from the view model, not from ToolBarData, so 0x82
            // leaves out the data bits and a data change does not rebind the listeners.
            if ((dirtyFlags & 0x82L) != 0 && viewModel != null) {
                viewModelBackClick = viewModel.getBackClick();
                viewModelSubImgClick = viewModel.getSubImgClick();
                viewModelRightTextClick = viewModel.getRightTextClick();
                viewModelRightImgClick = viewModel.getRightImgClick();
            } else {
                viewModelBackClick = null;
                viewModelRightImgClick = null;
                viewModelRightTextClick = null;
                viewModelSubImgClick = null;
            }
        } else {
            viewModelBackClick = null;
            viewModelRightImgClick = null;
            viewModelRightTextClick = null;
            backImgDrawable = null;
            viewModelSubImgClick = null;
            toolBarDataRightImg = null;
            toolBarDataRightText = null;
            toolBarDataSubImg = null;
            toolBarDataTitleText = null;
            titleTextColor = 0;
            toolbarBackgroundColor = 0;
            rightTextColor = 0;
            rightImgVisibility = 0;
            rightTextVisibility = 0;
            subImgVisibility = 0;
        }

        // Each write block repeats the mask that guarded its values, so a view is touched only in
        // a pass where its inputs were refreshed.
        if ((dirtyFlags & 0x87L) != 0) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.backImg, backImgDrawable);
            this.rightText.setTextColor(rightTextColor);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ClickBinder.bindClick(this.backImg, viewModelBackClick, false);
            ClickBinder.bindClick(this.rightImg, viewModelRightImgClick, false);
            ClickBinder.bindClick(this.rightText, viewModelRightTextClick, false);
            ClickBinder.bindClick(this.subImg, viewModelSubImgClick, false);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightImg, toolBarDataRightImg);
            this.rightImg.setVisibility(rightImgVisibility);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, toolBarDataRightText);
            this.rightText.setVisibility(rightTextVisibility);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.subImg, toolBarDataSubImg);
            this.subImg.setVisibility(subImgVisibility);
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, toolBarDataTitleText);
        }
    }
}
