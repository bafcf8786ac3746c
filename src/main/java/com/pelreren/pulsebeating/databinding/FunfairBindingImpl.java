/*
 * Binds a FunfairViewModel to a screen layout. Twelve observable string fields fill the
 * bonus-pool, countdown, challenger and two formatted text views, two commands drive two
 * ImageViews, and an EditText writes its text back into inputFruitNum. Each observed field owns
 * one bit of mDirtyFlags, and two further bits stand for the view model itself (0x1000) and a full
 * rebind (0x2000). Change callbacks, setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the bits and pushes only the affected values into the views.
 * The included toolbar binding receives the same view model and is executed at the end of each
 * pass.
 */
package com.pelreren.pulsebeating.databinding;

import app.click.ClickBinder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.command.Command;

import com.pelreren.pulsebeating.R;
import com.pelreren.pulsebeating.module.whse.funfair.FunfairViewModel;
import com.pelreren.pulsebeating.widget.FunfairNoticeFlipperView;

public class FunfairBindingImpl extends FunfairBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the bindings array that mapBindings fills; it must match the count
        // passed in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root view (slot 0) includes layout_toolbar, whose binding lands in slot 14; the
        // constructor casts that slot to LayoutToolbarBinding.
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {14},
            new int[] {R.layout.layout_toolbar});
        // Views found by id rather than by binding tag take slots 15 to 25, and the constructor
        // hands them, cast to their widget types, to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.noticeFlipperView, 16);
        sViewsWithIds.put(R.id.ivTitle, 17);
        sViewsWithIds.put(R.id.tvCountTimeTips, 18);
        sViewsWithIds.put(R.id.llTvCountTime, 19);
        sViewsWithIds.put(R.id.ivCenterLine, 20);
        sViewsWithIds.put(R.id.ll1, 21);
        sViewsWithIds.put(R.id.ll2, 22);
        sViewsWithIds.put(R.id.ll3, 23);
        sViewsWithIds.put(R.id.ll4, 24);
        sViewsWithIds.put(R.id.flJoin, 25);
    }
    // views
    public final LayoutToolbarBinding toolbar;
    public final LinearLayout rootLayout;
    public final TextView funfairBonusPoolText;
    public final EditText fruitNumInput;
    public final ImageView challengerButton;
    public final TextView hourText;
    public final TextView minText;
    public final TextView secondText;
    public final ImageView ruleButton;
    public final TextView challengerText;
    public final TextView divideBonusPoolText;
    public final TextView luckyBonusPoolText;
    public final TextView kingBonusPoolText;
    /**
     * Holds one bit per observed source, as listed in the mapping at the end of the class, and is
     * read and written only inside synchronized(this) blocks. It starts with every bit set, and
     * the constructor's invalidateAll call then narrows it to the full-rebind bit 0x2000.
     */
    public long mDirtyFlags = -1L;
    // writes the edited text back into viewModel.inputFruitNum
    public InverseBindingListener fruitNumWatcher = new InverseBindingListener() {
        // Runs when the user edits fruitNumInput: it reads the text and stores it in
        // viewModel.inputFruitNum, and with no view model or no field the edit is dropped. The set
        // fires onInputFruitNumChanged, which marks bit 0x20 and schedules a pass that writes the
        // same text back; TextViewBindingAdapter.setText skips that write when the text is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputFruitNum.get()
            String viewModelInputFruitNumGet = TextViewBindingAdapter.getTextString(fruitNumInput);
            // Reads the view model at edit time, so a model swapped in by setViewModel receives
            // edits at once without the watcher being reattached.
            FunfairViewModel viewModel = FunfairBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelInputFruitNum = viewModel.getInputFruitNum();
                if (viewModelInputFruitNum != null) {
                    viewModelInputFruitNum.set(viewModelInputFruitNumGet);
                }
            }
        }
    };

    /**
     * Inflation path: mapBindings walks the root view and fills a 26-slot array using the include
     * and id tables above.
     */
    public FunfairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FunfairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the local field count, one registration slot per observed ObservableField (slots 0
        // to 11 in executeBindings).
        super(bindingComponent, root, 12
            , (FrameLayout) bindings[25]
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[19]
            , (FunfairNoticeFlipperView) bindings[16]
            , (SwipeRefreshLayout) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[14];
        // Links the toolbar binding to this one, so rebind requests from the toolbar are handled
        // through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.funfairBonusPoolText = (TextView) bindings[10];
        this.funfairBonusPoolText.setTag(null);
        this.fruitNumInput = (EditText) bindings[12];
        this.fruitNumInput.setTag(null);
        this.challengerButton = (ImageView) bindings[13];
        this.challengerButton.setTag(null);
        this.hourText = (TextView) bindings[2];
        this.hourText.setTag(null);
        this.minText = (TextView) bindings[3];
        this.minText.setTag(null);
        this.secondText = (TextView) bindings[4];
        this.secondText.setTag(null);
        this.ruleButton = (ImageView) bindings[5];
        this.ruleButton.setTag(null);
        this.challengerText = (TextView) bindings[6];
        this.challengerText.setTag(null);
        this.divideBonusPoolText = (TextView) bindings[7];
        this.divideBonusPoolText.setTag(null);
        this.luckyBonusPoolText = (TextView) bindings[8];
        this.luckyBonusPoolText.setTag(null);
        this.kingBonusPoolText = (TextView) bindings[9];
        this.kingBonusPoolText.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and requests a pass, so the first pass fills every view and
        // attaches the text watcher.
        invalidateAll();
    }

    /**
     * Applies pending changes. It reads only the values whose own bit or the view-model or
     * full-rebind bit is set, re-registers listeners on those fields, then writes each view whose
     * mask matched. Values under unmatched masks stay null but are never written, because each
     * write uses the same mask as its read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a field change that lands during this pass sets fresh
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // May be null; every read below then yields null, and each listener slot touched in this
        // pass is cleared.
        FunfairViewModel viewModel = this.viewModel;
        String viewModelSecondGet;
        String viewModelKingBonusPoolGet;
        String viewModelFunfairBonusPoolGet;
        String viewModelHourGet;
        String viewModelInputFruitNumGet;
        String viewModelDivideBonusPoolGet;
        String viewModelMinGet;
        String challengerFormatted;
        String viewModelLuckyBonusPoolGet;
        Command viewModelChallengerClick;
        Command viewModelRuleClick;
        String joinNumFormatted;
        String gameTimeFormatted;

        // 0x3fff is the union of all fourteen bits; when none is set nothing is read and only the
        // toolbar is executed.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Each mask combines a field's own bit with 0x1000 (view model replaced) and 0x2000
            // (full rebind). For second, 0x3001 = 0x2000 | 0x1000 | 0x1, so a new model re-reads
            // the field even if the field itself did not fire.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField<String> viewModelSecond = null;
                if (viewModel != null) {
                    // read viewModel.second
                    viewModelSecond = viewModel.getSecond();
                }
                // Moves the listener in slot 0 to the current field, or removes it when the field
                // is null, so later set calls reach onSecondChanged. The slot number must match
                // the case in onFieldChange.
                updateRegistration(0, viewModelSecond);
                viewModelSecondGet = viewModelSecond != null ? viewModelSecond.get() : null;
            } else {
                viewModelSecondGet = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField<String> viewModelKingBonusPool = null;
                if (viewModel != null) {
                    // read viewModel.kingBonusPool
                    viewModelKingBonusPool = viewModel.getKingBonusPool();
                }
                updateRegistration(1, viewModelKingBonusPool);
                viewModelKingBonusPoolGet = viewModelKingBonusPool != null ? viewModelKingBonusPool.get() : null;
            } else {
                viewModelKingBonusPoolGet = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<String> viewModelFunfairBonusPool = null;
                if (viewModel != null) {
                    // read viewModel.funfairBonusPool
                    viewModelFunfairBonusPool = viewModel.getFunfairBonusPool();
                }
                updateRegistration(2, viewModelFunfairBonusPool);
                viewModelFunfairBonusPoolGet = viewModelFunfairBonusPool != null ? viewModelFunfairBonusPool.get() : null;
            } else {
                viewModelFunfairBonusPoolGet = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField<String> viewModelJoinNum = null;
                if (viewModel != null) {
                    // read viewModel.joinNum
                    viewModelJoinNum = viewModel.getJoinNum();
                }
                updateRegistration(3, viewModelJoinNum);
                String viewModelJoinNumGet = viewModelJoinNum != null ? viewModelJoinNum.get() : null;
                // The join text is the funfair_join_num resource formatted with the raw joinNum
                // value, using the resources of the view it is written to.
                joinNumFormatted = String.format(secondTextView.getResources().getString(R.string.funfair_join_num), viewModelJoinNumGet);
            } else {
                joinNumFormatted = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<String> viewModelHour = null;
                if (viewModel != null) {
                    // read viewModel.hour
                    viewModelHour = viewModel.getHour();
                }
                updateRegistration(4, viewModelHour);
                viewModelHourGet = viewModelHour != null ? viewModelHour.get() : null;
            } else {
                viewModelHourGet = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField<String> viewModelInputFruitNum = null;
                if (viewModel != null) {
                    // read viewModel.inputFruitNum
                    viewModelInputFruitNum = viewModel.getInputFruitNum();
                }
                updateRegistration(5, viewModelInputFruitNum);
                viewModelInputFruitNumGet = viewModelInputFruitNum != null ? viewModelInputFruitNum.get() : null;
            } else {
                viewModelInputFruitNumGet = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<String> viewModelDivideBonusPool = null;
                if (viewModel != null) {
                    // read viewModel.divideBonusPool
                    viewModelDivideBonusPool = viewModel.getDivideBonusPool();
                }
                updateRegistration(6, viewModelDivideBonusPool);
                viewModelDivideBonusPoolGet = viewModelDivideBonusPool != null ? viewModelDivideBonusPool.get() : null;
            } else {
                viewModelDivideBonusPoolGet = null;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField<String> viewModelMin = null;
                if (viewModel != null) {
                    // read viewModel.min
                    viewModelMin = viewModel.getMin();
                }
                updateRegistration(7, viewModelMin);
                viewModelMinGet = viewModelMin != null ? viewModelMin.get() : null;
            } else {
                viewModelMinGet = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField<String> viewModelGameTime = null;
                if (viewModel != null) {
                    // read viewModel.gameTime
                    viewModelGameTime = viewModel.getGameTime();
                }
                updateRegistration(8, viewModelGameTime);
                String viewModelGameTimeGet = viewModelGameTime != null ? viewModelGameTime.get() : null;
                gameTimeFormatted = String.format(firstTextView.getResources().getString(R.string.funfair_game_time), viewModelGameTimeGet);
            } else {
                gameTimeFormatted = null;
            }
            // 0x3a00 = 0x2000 | 0x1000 | 0x800 | 0x200: the challenger text depends on two fields,
            // so a change to either memberId or totalNum rebuilds it.
            if ((dirtyFlags & 0x3a00L) != 0L) {
                ObservableField<String> viewModelTotalNum = null;
                ObservableField<String> viewModelMemberId = null;
                if (viewModel != null) {
                    // read viewModel.totalNum and viewModel.memberId
                    viewModelTotalNum = viewModel.getTotalNum();
                    viewModelMemberId = viewModel.getMemberId();
                }
                updateRegistration(9, viewModelTotalNum);
                // memberId uses slot 11 although this block sits between slots 9 and 10; the order
                // of registration does not matter, only that each slot matches its case in
                // onFieldChange.
                updateRegistration(11, viewModelMemberId);
                String viewModelTotalNumGet = viewModelTotalNum != null ? viewModelTotalNum.get() : null;
                String viewModelMemberIdGet = viewModelMemberId != null ? viewModelMemberId.get() : null;
                // memberId is passed as the first format argument and totalNum as the second.
                challengerFormatted = String.format(challengerText.getResources().getString(R.string.funfair_challenger), viewModelMemberIdGet, viewModelTotalNumGet);
            } else {
                challengerFormatted = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<String> viewModelLuckyBonusPool = null;
                if (viewModel != null) {
                    // read viewModel.luckyBonusPool
                    viewModelLuckyBonusPool = viewModel.getLuckyBonusPool();
                }
                updateRegistration(10, viewModelLuckyBonusPool);
                viewModelLuckyBonusPoolGet = viewModelLuckyBonusPool != null ? viewModelLuckyBonusPool.get() : null;
            } else {
                viewModelLuckyBonusPoolGet = null;
            }
            // Commands come from plain getters, not observable fields, so they have no bit of
            // their own and are re-read only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                // read viewModel.challengerClick and viewModel.ruleClick
                viewModelChallengerClick = viewModel.getChallengerClick();
                viewModelRuleClick = viewModel.getRuleClick();
            } else {
                viewModelChallengerClick = null;
                viewModelRuleClick = null;
            }
        } else {
            // Java requires each local to be assigned before use; none of these nulls reaches a
            // view, because every write below is guarded by a mask that is zero here.
            challengerFormatted = null;
            viewModelLuckyBonusPoolGet = null;
            viewModelSecondGet = null;
            viewModelChallengerClick = null;
            viewModelMinGet = null;
            viewModelKingBonusPoolGet = null;
            gameTimeFormatted = null;
            viewModelHourGet = null;
            viewModelInputFruitNumGet = null;
            viewModelFunfairBonusPoolGet = null;
            viewModelDivideBonusPoolGet = null;
            viewModelRuleClick = null;
            joinNumFormatted = null;
        }

        // Runs on a new view model or a full rebind: the toolbar gets this screen's model, and
        // both ImageViews get their click commands, which are null when the model is null.
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.toolbar.setViewModel(viewModel);
            ClickBinder.bindClick(this.challengerButton, viewModelChallengerClick, false);
            ClickBinder.bindClick(this.ruleButton, viewModelRuleClick, false);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.funfairBonusPoolText, viewModelFunfairBonusPoolGet);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // Forward half of the two-way binding on the EditText; the reverse half is
            // fruitNumWatcher.
            TextViewBindingAdapter.setText(this.fruitNumInput, viewModelInputFruitNumGet);
        }
        // Only the full-rebind bit attaches the watcher, so it is installed once per invalidateAll
        // and not again when setViewModel swaps models.
        if ((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.fruitNumInput, null, null, null, fruitNumWatcher);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.hourText, viewModelHourGet);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.minText, viewModelMinGet);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, viewModelSecondGet);
        }
        if ((dirtyFlags & 0x3a00L) != 0L) {
            TextViewBindingAdapter.setText(this.challengerText, challengerFormatted);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.divideBonusPoolText, viewModelDivideBonusPoolGet);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.luckyBonusPoolText, viewModelLuckyBonusPoolGet);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.kingBonusPoolText, viewModelKingBonusPoolGet);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // firstTextView shows the formatted game time and secondTextView the formatted join
            // count.
            TextViewBindingAdapter.setText(this.firstTextView, gameTimeFormatted);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.secondTextView, joinNumFormatted);
        }
        // Runs the toolbar's pending bindings in this same pass, after its view model has been set
        // above.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /**
     * True while this binding has unapplied bits or the included toolbar reports pending work.
     */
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

    /**
     * Replaces all bits with 0x2000, which every mask in executeBindings includes. The next pass
     * therefore re-reads and rewrites every view and reattaches the watcher, and the toolbar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
            toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, so case n must name the field registered in slot n. A true result makes
     * the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSecondChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onKingBonusPoolChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onFunfairBonusPoolChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onJoinNumChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onHourChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onInputFruitNumChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onDivideBonusPoolChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onMinChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onGameTimeChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onTotalNumChanged((ObservableField<String>) object, fieldId);
            case 10 :
                return onLuckyBonusPoolChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onMemberIdChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for second. Only property id 0 is acted on; that is the id ObservableField.set
     * reports for a whole-field change. Any other id returns false and schedules nothing.
     */
    public final boolean onSecondChanged(ObservableField<String> Second, int fieldId) {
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
    /**
     * Same pattern for kingBonusPool with bit 0x2; the handlers below use the bits 0x4 to 0x800
     * given in the flag mapping.
     */
    public final boolean onKingBonusPoolChanged(ObservableField<String> KingBonusPool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFunfairBonusPoolChanged(ObservableField<String> FunfairBonusPool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onJoinNumChanged(ObservableField<String> JoinNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onHourChanged(ObservableField<String> Hour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fruitNumWatcher's own set call also lands here, so each edit of the text box marks bit 0x20
     * and schedules a pass.
     */
    public final boolean onInputFruitNumChanged(ObservableField<String> InputFruitNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDivideBonusPoolChanged(ObservableField<String> DivideBonusPool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMinChanged(ObservableField<String> Min, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onGameTimeChanged(ObservableField<String> GameTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * totalNum (0x200) and memberId (0x800) both feed the challenger text; either bit matches its
     * 0x3a00 mask.
     */
    public final boolean onTotalNumChanged(ObservableField<String> TotalNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLuckyBonusPoolChanged(ObservableField<String> LuckyBonusPool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMemberIdChanged(ObservableField<String> MemberId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 selects the viewModel variable; any other id is ignored and reported with false. A
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((FunfairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x1000, so every field is re-read and re-registered on the
     * next pass. It then notifies listeners of property 7 and requests a rebind. With null, the
     * next pass clears all listener slots and writes null values.
     */
    public void setViewModel(FunfairViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.second
        flag 1 (0x2L): viewModel.kingBonusPool
        flag 2 (0x4L): viewModel.funfairBonusPool
        flag 3 (0x8L): viewModel.joinNum
        flag 4 (0x10L): viewModel.hour
        flag 5 (0x20L): viewModel.inputFruitNum
        flag 6 (0x40L): viewModel.divideBonusPool
        flag 7 (0x80L): viewModel.min
        flag 8 (0x100L): viewModel.gameTime
        flag 9 (0x200L): viewModel.totalNum
        flag 10 (0x400L): viewModel.luckyBonusPool
        flag 11 (0x800L): viewModel.memberId
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): full rebind
    flag mapping end*/
}
