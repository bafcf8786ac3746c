/*
 * Lists the user's bank cards in a RecyclerView, either to edit them or, when the CHOOSE_BANK
 * extra is true, to pick one and hand it back to the caller. initView reads the card limit from
 * settings, builds the adapter with a callback into this screen and loads the list. The view
 * model's refresh field triggers a reload, and its bankIsEmpty field switches the toolbar's add
 * text. An empty result is replaced by one blank item that the adapter shows as an add-card
 * placeholder.
 */
package com.pelreren.pulsebeating.module.user.manager.bank

import android.os.Bundle
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.api.BankCardService
import app.network.ApiCallback
import app.config.AppConfig
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.BankCardBinding
import com.pelreren.pulsebeating.model.vo.bean.BankCardBean
import com.pelreren.pulsebeating.model.vo.result.ListData
import com.pelreren.pulsebeating.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.activity_mine_bank_cark.*
import com.hwangjr.rxbus.RxBus

/**
 * @description 我的银行卡
 */
class BankCardActivity : BaseMVVMActivity<BankCardBinding, BankCardViewModel>() {

    private lateinit var adapter: BankCardAdapter

    /**
     * pageIndex is never changed here, so each load requests page 0 with maxBankCount as the
     * count.
     */
    private var pageIndex = 0
    private var maxBankCount = 0

    private var chooseMode = false   //选择银行卡模式

    fun getAdapter(): BankCardAdapter {
        return this.adapter
    }

    fun isChooseMode(): Boolean {
        return this.chooseMode
    }


    override fun initView() {
        // The !! throws if no settings are loaded; bankMax becomes the count that loadBankCards
        // requests.
        maxBankCount = AppConfig.instance.loadSettings()!!.user.bankMax
        setupRecyclerView()
        loadBankCards()
    }

    override fun initParam() {
        super.initParam()
        chooseMode = intent.getBooleanExtra("CHOOSE_BANK", false)
    }



    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.let {
            // Any change notification on refresh reloads the whole list, whatever value was set.
            it.refresh.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    loadBankCards()
                }
            })

            it.bankIsEmpty.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // With no cards the add text is blanked, because the placeholder item already
                    // opens the editor through onAddClick.
                    it.toolBarData.rightText = if(it.bankIsEmpty.get()) "" else "添加"
                }
            })
        }

    }



    private fun setupRecyclerView() {
        adapter = BankCardAdapter(this, object : BankCardAdapter.Callback {
            override fun onAddClick() {
                navigateTo(EditBankCardActivity::class.java)
            }

            override fun onItemClick(bankCardBean: BankCardBean) {
                // In choose mode the card goes back on the select_bank_card RxBus tag and this
                // screen closes; otherwise the editor opens with it under bank_card, while the add
                // path opens the editor with no bundle.
                if (isChooseMode()) {
                    RxBus.get().post("select_bank_card", bankCardBean)
                    finish();
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable("bank_card", bankCardBean);
                    navigateTo(EditBankCardActivity::class.java,bundle)
                }
            }
        })

        bankListView.layoutManager = LinearLayoutManager(this)
        bankListView.addItemDecoration(SpaceItemDecoration(30, 30))
        bankListView.adapter = adapter

    }



    fun loadBankCards(){
        BankCardService().getBankCardList(pageIndex, maxBankCount, object : ApiCallback<ListData<BankCardBean>>() {

            override fun onSuccess(t: ListData<BankCardBean>) {

                // The empty flag is set before the placeholder is inserted, so it reflects the
                // server's list rather than what the adapter shows.
                viewModel?.bankIsEmpty?.set(t.list.size==0)

                //添加默认項
                var data = t.list;
                if (data.size == 0) {
                    // data is the same list object as t.list; the adapter shows this blank
                    // BankCardBean as the add-card view when its bankName is null or empty.
                    data.add(0, BankCardBean())
                }
                getAdapter().setData(data)

            }
        }, this);
    }


    override fun getContentViewId(savedInstanceState: Bundle?) = R.layout.activity_mine_bank_cark

    // binding variable id
    override fun getVariableId() = BR.viewModel
}
