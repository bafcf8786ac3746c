/*
 * Runs the VIP package store screen: it lists packages, opens a payment dialog for the chosen one,
 * and turns the view model's signals into payment launches or a result dialog. A package tap picks
 * one of two dialogs, and that dialog's confirm stores mPayType before asking the view model to
 * create an order. When the view model publishes an order id, mPayType decides which payment call
 * follows. Signed payment data then starts the matching payment flow, and every payTips toggle
 * shows the outcome.
 */
package com.pelreren.pulsebeating.module.whse.shop

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.DongdongVipShopBinding
import com.pelreren.pulsebeating.model.vo.bean.StoreVipBean
import pay.flow.PayLauncher
import app.ui.dialog.storepay.DongPayDialog
import app.ui.dialog.storepay.StorePayDialog
import app.dialog.PayStatusDialog

class DongShopActivity : BaseMVVMActivity<DongdongVipShopBinding, DongShopViewModel>() {

    /**
     * Assigned only in initVipPackageList; the vipGoods observer uses it, so that method must run
     * before any goods arrive.
     */
    private lateinit var vipPackageAdapter: ShopVipPackageAdapter

    /**
     * Set on each dialog confirm before the order request, so it already holds the chosen method
     * when the order id comes back.
     */
    lateinit var mPayType: String

    override fun initView() {
        super.initView()

        viewModel?.getVIPShopGoods()
        initVipPackageList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.apply {

            vipGoods.observe(this@DongShopActivity, Observer {
                vipPackageAdapter.setData(it as MutableList<StoreVipBean>)

            })

            // payTips is flipped on every outcome, so this fires once per result and reads
            // paySuccess and resultReason, which the view model sets before flipping.
            payTips.addOnPropertyChangedCallback(object :
                    androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                    showFailedDialog(paySuccess, resultReason)
                }
            })

            orderId.addOnPropertyChangedCallback(object :
                    androidx.databinding.Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                    viewModel?.apply {
                        // Values with no branch do nothing; "dongb" needs no further call and
                        // reports success with an empty message.
                        when (mPayType) {
                            "wechat" -> wechatPay(orderId.get()!!)
                            "amount" -> balancePay(orderId.get()!!)
                            "alipay" -> aliPay(orderId.get()!!)
                            // no action is taken for UnionPay
                            "unionpay" -> { }
                            "dongb" -> showFailedDialog(true, "")
                        }
                    }
                }
            })

            payData.observe(this@DongShopActivity, Observer {
                // The view model tags its responses: aliPay sets type 0 and wechatPay sets type 1,
                // and any other value is ignored.
                when (it.type) {
                    0 -> PayLauncher.startAliPay(this@DongShopActivity, it.sgin)
                    1 -> PayLauncher.startWeixinPay(this@DongShopActivity, it.sgin)
                }
            })
        }
    }

    private fun initVipPackageList() {
        vipPackageAdapter = ShopVipPackageAdapter(this@DongShopActivity, object : ShopVipPackageAdapter.ShopVipPackageClickListener {
            override fun onPackageSelected(storeVipBean: StoreVipBean) {
                // A dong value of 0 opens showDongPayDialog, while any other value, such as 5,
                // opens showPayDialog; both confirm paths store mPayType and create the order the
                // same way.
                if (storeVipBean.dong.toDouble() == 0.0)
                    showDongPayDialog(storeVipBean)
                else
                    showPayDialog(storeVipBean)
            }
        })

        binding.vipPackageList.apply {
            layoutManager = LinearLayoutManager(this@DongShopActivity)
            adapter = vipPackageAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun showPayDialog(bean: StoreVipBean) {
        val dialog = DongPayDialog(this@DongShopActivity, bean, object : DongPayDialog.DongPayListener {
            override fun onConfirm(goodsId: Int, quantity: Int, useDong: Boolean, payType: String) {
                mPayType = payType
                viewModel?.createGoodsOrder(goodsId, quantity, useDong)
            }
        })
        dialog.show(true, Gravity.BOTTOM)
    }

    private fun showDongPayDialog(bean: StoreVipBean) {
        val dialog = StorePayDialog(this@DongShopActivity, bean, object : StorePayDialog.PayCallback {
            override fun onConfirm(goodsId: Int, quantity: Int, useDong: Boolean, payType: String) {
                mPayType = payType
                viewModel?.createGoodsOrder(goodsId, quantity, useDong)
            }
        })
        dialog.show(true, Gravity.BOTTOM)
    }

    /**
     * Despite the name, this handles both outcomes: paySuccess picks the success or failure state,
     * and failedReason is the text shown.
     */
    fun showFailedDialog(paySuccess: Boolean, failedReason: String) {
        val statusDialog = PayStatusDialog(this)
        statusDialog.showStatus(msg = failedReason, flag = paySuccess)
        statusDialog.setButton("返回商店")
    }


    override fun getVariableId(): Int = BR.viewModel

    override fun getContentViewId(bundle: Bundle?): Int = R.layout.activity_dong_dong_shop
}
