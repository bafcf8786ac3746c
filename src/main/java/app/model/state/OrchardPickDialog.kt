/*
 * A bottom sheet where the user picks a quantity of fruit from one orchard tree and submits a pick
 * order. Construction underlines the all-pick label, wires the listeners, then fills the labels
 * from cached app settings. The quantity field's watcher keeps pickNum and the amount and discount
 * labels in step with the input, clamping values above the tree's count. The pick button checks
 * the quantity against the minimum before requestPick runs; a successful response goes to the
 * listener and closes the sheet.
 */
package app.model.state

import android.app.Activity
import android.graphics.Paint
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.account.AccountManager
import app.config.AppConfig
import app.core.text.SimpleTextWatcher
import app.network.ApiCallback
import app.network.api.OrchardService
import app.resource.id.ViewIdResources
import app.rx.showCenterToast
import app.share.wechat.SafeMath
import com.trello.rxlifecycle3.LifecycleProvider
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.model.vo.bean.OrchardTreeBean
import com.pelreren.pulsebeating.model.vo.result.AppSettingsData
import com.pelreren.pulsebeating.model.vo.result.PickInfoData
import widget.bottomview.BottomViewDialog

/**
 * The lifecycleProvider is only passed on to the pick request.
 */
class OrchardPickDialog(
    activity: Activity,
    private val orchardTree: OrchardTreeBean,
    private val listener: PickListener,
    private val lifecycleProvider: LifecycleProvider<*>,
) : BottomViewDialog(activity, R.style.BottomViewTheme_Default, R.layout.dialog_orchard_pick) {

    /**
     * Both totals are recomputed on each valid quantity change and are used only for the labels.
     */
    private var totalPrice = 0.0
    private var discount = 0.0
    /**
     * Stays null when settings are missing or no fruit id matches the tree's fid; the watcher then
     * shows a toast instead of pricing.
     */
    private var selectedFruit: AppSettingsData.FruitBean? = null
    /**
     * Set only for VIP users; null means no discount is applied.
     */
    private var selectedVip: AppSettingsData.VipBean? = null
    /**
     * Mirrors the quantity field; empty means nothing entered, and any other value is parsed with
     * toInt.
     */
    private var pickNum = ""

    /**
     * Listeners are bound before bindFruitInfo, so the close button works even when that method
     * returns early.
     */
    init {
        underlineAllPick()
        bindClickListeners()
        bindFruitInfo()
    }

    /**
     * The click handler makes sure pickNum is non-empty and at least pickMin before this runs.
     */
    private fun requestPick() {
        OrchardService().pickOrder(orchardTree.pid, orchardTree.id, pickNum.toInt(), object : ApiCallback<PickInfoData>(context, true) {
            override fun onSuccess(result: PickInfoData) {
                listener.onPicked(result.info)
                // The sheet closes only on success, so after a failure the user can still change
                // the quantity and retry.
                dismiss()
            }
        }, lifecycleProvider)
    }

    private fun bindFruitInfo() {
        val settings = AppConfig.instance.loadSettings()
        settings?.run {
            selectedFruit = settings.fruit.find { it.id == orchardTree.fid }
            val user = AccountManager.instance.getUser()!!
            if (user.isVipStatus) {
                selectedVip = settings.vip.find { user.vip == it.id }
            }
        }
        // Returning here leaves the labels at their layout defaults.
        if (selectedFruit == null) {
            showCenterToast("应用配置数据异常")
            return
        }
        contentView?.run {
            findViewById<TextView>(ViewIdResources.tvFruitType).text = String.format(context.getString(R.string.orchard_fruit_type), selectedFruit!!.name)
            findViewById<TextView>(ViewIdResources.tvPickNum).text = orchardTree.num.toString()
            findViewById<EditText>(ViewIdResources.etPickNum).hint = String.format(context.getString(R.string.orchard_fruit_pick_min), orchardTree.pickMin)
            findViewById<TextView>(ViewIdResources.tvUnit).text = String.format(context.getString(R.string.orchard_fruit_unit), SafeMath.formatMoney(selectedFruit!!.price))
            findViewById<TextView>(ViewIdResources.tvAmount).text = String.format(context.getString(R.string.common_rmb), "0.00")
            findViewById<TextView>(ViewIdResources.tvDiscount).text = String.format(context.getString(R.string.orchard_fruit_discount), "0.00")
        }
    }

    private fun bindClickListeners() {
        contentView?.run {
            findViewById<ImageView>(ViewIdResources.ivClose).setOnClickListener { dismiss() }
            // setText fires the text watcher, which recomputes the amount; the cursor is moved to
            // the end of the new text.
            findViewById<TextView>(ViewIdResources.tvAllPick).setOnClickListener {
                findViewById<EditText>(ViewIdResources.etPickNum).setText("${orchardTree.num}")
                findViewById<EditText>(ViewIdResources.etPickNum).setSelection("${orchardTree.num}".length)
            }
            findViewById<TextView>(ViewIdResources.tvPick).setOnClickListener {
                // Checks run in order: empty input first, then the minimum, and only then the
                // request.
                if (pickNum.isEmpty()) {
                    showCenterToast("请输入采摘数量")
                } else if (pickNum.toInt() < orchardTree.pickMin) {
                    showCenterToast("采摘数量至少${orchardTree.pickMin}以上")
                } else {
                    requestPick()
                }
            }
            findViewById<EditText>(ViewIdResources.etPickNum).addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (selectedFruit == null) {
                        showCenterToast("应用配置数据异常")
                        return
                    }
                    // Clearing the field resets pickNum so the pick button rejects it.
                    if (s.isNullOrEmpty()) {
                        pickNum = ""
                        findViewById<TextView>(ViewIdResources.tvAmount).text = String.format(context.getString(R.string.common_rmb), "0.00")
                        findViewById<TextView>(ViewIdResources.tvDiscount).text = String.format(context.getString(R.string.orchard_fruit_discount), "0.00")
                    } else {
                        pickNum = s.toString()
                        // Clearing the field re-enters this watcher with empty text, which resets
                        // both labels.
                        if (pickNum == "0") {
                            findViewById<EditText>(ViewIdResources.etPickNum).setText("")
                        } else if (pickNum.toInt() > orchardTree.num) {
                            findViewById<EditText>(ViewIdResources.etPickNum).setText("${orchardTree.num}")
                            findViewById<EditText>(ViewIdResources.etPickNum).setSelection("${orchardTree.num}".length)
                        } else {
                            // Amount shown is the total price minus the VIP orchard discount
                            totalPrice = selectedFruit!!.price * pickNum.toInt()
                            // Example: price 2.5 and quantity 4 give a total of 10.0; an
                            // orchardDiscount of 0.1 gives a discount of 1.0, and 9.0 is shown.
                            discount = totalPrice * (selectedVip?.orchardDiscount ?: 0.0)
                            findViewById<TextView>(ViewIdResources.tvAmount).text = String.format(context.getString(R.string.common_rmb), SafeMath.formatMoney(totalPrice - discount))
                            findViewById<TextView>(ViewIdResources.tvDiscount).text = String.format(context.getString(R.string.orchard_fruit_discount), SafeMath.formatMoney(discount))
                        }
                    }
                }
            })
        }
    }

    private fun underlineAllPick() {
        contentView?.run {
            val textView = findViewById<TextView>(ViewIdResources.tvAllPick)
            // Underline is added to the existing paint flags, keeping the others.
            textView.paint.flags = textView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Receives the info from a successful pick response, just before the sheet dismisses.
     */
    interface PickListener {
        fun onPicked(pickInfo: PickInfoData.InfoBean)
    }
}
