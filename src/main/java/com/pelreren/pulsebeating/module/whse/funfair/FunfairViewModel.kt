/*
 * Drives the funfair challenge screen. On creation it loads the current stage from FunfairService
 * into funfairData, copies its figures into observable string fields, and separately requests a
 * share record. An RxJava countdown turns the seconds left into padded hour, minute and second
 * fields. When the countdown completes, or the stage has already ended, the screen opens
 * RankingListActivity for that stage and finishes. A challenge runs through challengerClick to
 * validate the count, then start to submit it, while a share_success bus event reports a share.
 */
package com.pelreren.pulsebeating.module.whse.funfair

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.network.api.CommonService
import app.network.api.FunfairService
import app.account.AccountManager
import app.network.ApiCallback
import app.share.wechat.DateUtils
import app.command.Action
import app.command.Command
import app.rx.showCenterToast
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.core.data.protocol.BaseResp
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import com.pelreren.pulsebeating.model.vo.bean.Event
import com.pelreren.pulsebeating.model.vo.bean.ShareBean
import com.pelreren.pulsebeating.model.vo.bean.StageBean
import com.pelreren.pulsebeating.model.vo.result.FunfairData
import com.pelreren.pulsebeating.model.vo.result.InfoData
import com.pelreren.pulsebeating.module.common.agreement.CommonRichTextActivity
import com.pelreren.pulsebeating.module.whse.funfair.ranking.RankingListActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FunfairViewModel constructor(application: Application):BaseToolBarViewModel(application) {
    /**
     * Holds the running countdown. countTime disposes and replaces it, and onDestroy disposes it
     * so no tick outlives the screen.
     */
    private var mDisposable: Disposable? = null
    val funfairData: MutableLiveData<FunfairData> by lazy {
        MutableLiveData<FunfairData>()
    }
    /**
     * Filled by shareCreate's response. shareSend does nothing while it is null.
     */
    var sharedData:ShareBean?=null
    /**
     * Not set in this class, but shareSend needs it to be non-empty before it reports a share.
     */
    var shareType:String?= null
    private val funfairApi:FunfairService by lazy { FunfairService() }
    val inputFruitNum:ObservableField<String> by lazy { ObservableField<String>() }
    val gameTime:ObservableField<String> by lazy { ObservableField<String>() }
    val joinNum:ObservableField<String> by lazy { ObservableField<String>() }
    val divideBonusPool:ObservableField<String> by lazy { ObservableField<String>() }
    val luckyBonusPool:ObservableField<String> by lazy { ObservableField<String>() }
    val kingBonusPool:ObservableField<String> by lazy { ObservableField<String>() }
    val funfairBonusPool:ObservableField<String> by lazy { ObservableField<String>() }
    val memberId:ObservableField<String> by lazy { ObservableField<String>() }
    val totalNum:ObservableField<String> by lazy { ObservableField<String>() }
    val hour:ObservableField<String> by lazy { ObservableField<String>() }
    val min:ObservableField<String> by lazy { ObservableField<String>() }
    val second:ObservableField<String> by lazy { ObservableField<String>() }
    /**
     * Each request flag is flipped, not set to true, so every request changes the value and
     * notifies observers even if the previous dialog never reset it.
     */
    val requestShareDialog:ObservableBoolean by lazy { ObservableBoolean(false) }
    val requestRecordDialog:ObservableBoolean by lazy { ObservableBoolean(false) }
    val requestChallengerDialog:ObservableBoolean by lazy { ObservableBoolean(false) }
    val requestChallengerSuccessDialog:ObservableBoolean by lazy { ObservableBoolean(false) }
    val requestChallengerFailDialog:ObservableBoolean by lazy { ObservableBoolean(false) }
    val requestNotEnoughDialog:ObservableBoolean by lazy { ObservableBoolean(false) }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "超级48"
        toolBarData.rightImg = ContextCompat.getDrawable(getApplication(),R.drawable.icon_more)
        toolBarData.subImg = ContextCompat.getDrawable(getApplication(),R.drawable.funfair_share)
        initData()
    }



    val ruleClick = Command<Any>(Action {
        var bundle = Bundle()
        bundle.putString("RICH_TEXT_KEY","ring_rule")
        startActivity(CommonRichTextActivity::class.java,bundle)
    })



    val challengerClick = Command<Any>(Action {
        // Guards against a click before get() has returned, since the fid comparison below needs
        // the stage info.
        if (funfairData.value ==null){
            showCenterToast("数据异常，请检查网络是否连接")
            return@Action
        }
        // Finds the user's stock of the fruit whose fid matches the current stage. Its num is the
        // upper bound for the entered amount.
        val bean = AccountManager.instance.getUser()
        val fruitList = bean?.fruitList
        var fruitBean = fruitList?.firstOrNull {
            it.fid == funfairData.value!!.info.fid
        }
        if (fruitBean!=null){
            // Checks run in order: empty input, then below 1, then more than the user owns; digits
            // too many for an Int count as more. Nothing happens if the user holds no fruit of
            // this stage's fid.
            if (inputFruitNum.get().isNullOrEmpty()){
                showCenterToast("请输入投入数量")
            }else if ((inputFruitNum.get()!!.toIntOrNull() ?: Int.MAX_VALUE) <=0){
                showCenterToast("投入数量至少为1个")
            }else if ((inputFruitNum.get()!!.toIntOrNull() ?: Int.MAX_VALUE)>fruitBean.num){
                requestNotEnoughDialog.set(!requestNotEnoughDialog.get())
            }else{
                requestChallengerDialog.set(!requestChallengerDialog.get())
            }
        }



    })


    override fun handRightImg() {
        requestRecordDialog.set(!requestRecordDialog.get())
    }

    override fun handSubImg() {
        requestShareDialog.set(!requestShareDialog.get())
    }


    private fun initData() {
        get()
        shareCreate()
    }

    /**
     * Emits 0..pTime, the first value at once and then one every ns seconds. For example, pTime =
     * 5 shows 5,4,3,2,1,0 before onComplete jumps to the ranking page. Disposing the previous
     * subscription first keeps two countdowns from writing the same fields.
     */
    private fun countTime(pTime:Long) {
        mDisposable?.dispose()
        mDisposable = Observable.intervalRange(
            0,
            pTime + 1,
            0,
            ns.toLong(),
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong ->
                setTimeShow(pTime - aLong)
            }
            .doOnComplete {
                jumpGameOver()
            }
            .subscribe()

    }

    private fun jumpGameOver() {
        //跳转到排行榜页面
        var bundle = Bundle()
        // The stage id comes from the stage stored in funfairData, not from the StageBean given to
        // showData. finish() then closes this screen.
        bundle.putInt("stageId",funfairData.value!!.info.stageId)
        startActivity(RankingListActivity::class.java,bundle)
        finish()

    }

    /**
     * Splits a count of seconds into two-digit strings. Hours are not capped at 24, so whole days
     * are folded into them. For 90061 s: h = 3661 / 3600 + 90061 / 86400 * 24 = 1 + 24 = 25; the
     * remaining 61 s give m = 1 and s = 1, shown as 25, 01, 01.
     */
    private fun setTimeShow(lastTime: Long) {
        var time = lastTime
        val h = time % nd/ nh  + time / nd*24
        time %= nd
        time %= nh
        val m = time / nm
        time %= nm
        val s = time % nm / ns

        var sTime = s.toString()
        var mtime = m.toString()
        var hTime = h.toString()
        // Values under 10 get a leading zero, while larger hour values keep all their digits.
        if (s < 10L) {
            sTime = "0$sTime"
        }
        if (m < 10L) {
            mtime = "0$mtime"
        }
        if (h < 10L) {
            hTime = "0$hTime"
        }

        hour.set(hTime)
        min.set(mtime)
        second.set(sTime)
    }

    //创建分享
    private fun shareCreate(){

        // Only success is handled. If the request fails, sharedData stays null and later blocks
        // shareSend.
        CommonService().createShare("funfair", object :ApiCallback<InfoData<ShareBean>>(){
            override fun onSuccess(data: InfoData<ShareBean>) {
                sharedData = data.info
            }

        },lifecycleProvider)
    }


    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Receives the send-share reply and ignores it.
     */
    class ShareSendCallback:ApiCallback<BaseResp<Any>>(){
        override fun onSuccess(t: BaseResp<Any>) {

        }
    }

    private fun showData(it: StageBean) {
        // A funfairStatus of 1 skips filling the fields and leaves for the ranking page at once.
        if (it.funfairStatus ==1){
            jumpGameOver()
            return
        }
        joinNum.set(it.totalNumber.toString())
        val startTimeStr = DateUtils.formatMillis(it.createTime,"yyyy.MM.dd")
        val endTimeStr = DateUtils.formatMillis(it.maxEndTime,"MM.dd")
        gameTime.set(startTimeStr+"-"+endTimeStr)
        divideBonusPool.set(it.totalNum.toString())
        luckyBonusPool.set(it.luckyBonusPool.toString())
        kingBonusPool.set(it.kingBonusPool.toString())
        funfairBonusPool.set(it.funfairBonusPool.toString())
        memberId.set(it.code)
        totalNum.set(it.funfairSurplus.toString())
        // Seconds left until endTime by the device clock. An ended stage shows 00:00:00 and
        // navigates away instead of starting a countdown.
        var time = (it.endTime - System.currentTimeMillis())/1000
        if (time <=0){
            time =0
            jumpGameOver()
        }else{
            countTime(time)
        }
        // Shows the starting value immediately, without waiting for the first tick on the
        // main-thread scheduler.
        setTimeShow(time)
    }

    fun get(){

        funfairApi.getFunfair(object :ApiCallback<FunfairData>(){
            override fun onSuccess(data: FunfairData) {
               // Stores the whole response first, because challengerClick and jumpGameOver read
               // the stage info from this LiveData.
               funfairData.value = data
                showData(data.info)
            }

        },lifecycleProvider)
    }

    fun shareSend(){
        // Both the share record from shareCreate and a share type must be present. Otherwise the
        // event is dropped silently.
        if (sharedData!=null && !shareType.isNullOrEmpty()){
            CommonService().sendShare(sharedData!!.id,shareType!!,ShareSendCallback(),lifecycleProvider)
        }
    }


    /**
     * Runs on the main thread when the bus posts share_success. The message content is not used.
     */
    @Subscribe(tags = [Tag("share_success")], thread = EventThread.MAIN_THREAD)
    fun shareSuccess(message: Event.MessageEvent){
      shareSend()
    }

    fun start(){
        // Expects inputFruitNum to hold a whole number that fits an Int, as challengerClick checks
        // before raising the confirm dialog. toInt() has no fallback here.
        funfairApi.startFunfair(inputFruitNum.get()!!.toInt(),object :ApiCallback<FunfairData>(){
            override fun onSuccess(data: FunfairData) {
                // Saves the returned member and posts update_user_info so subscribers can refresh
                // user data. showData then restarts the countdown from the new stage, and isStatus
                // picks the success or fail dialog.
                AccountManager.instance.saveUser(data.member)
                RxBus.get().post("update_user_info", Event.MessageEvent())
                showData(data.info)
                if (data.isStatus){
                    requestChallengerSuccessDialog.set(!requestChallengerSuccessDialog.get())
                }else{
                    requestChallengerFailDialog.set(!requestChallengerFailDialog.get())
                }
            }

        },lifecycleProvider)
    }

    companion object{
        /**
         * Seconds per countdown tick, and also the divisor that turns the final remainder into
         * seconds.
         */
        const val ns = 1
        const val nd = 24 * 60 * 60// 1天包含的秒
        const val nh = 60 * 60// 1小时包含的秒
        const val nm = 60// 1分钟包含的秒
        const val FORMAT_YMD = "yyyy.MM.dd"
        const val FORMAT_MD = "MM.dd"
    }

}
