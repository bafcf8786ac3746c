/*
 * Shows a QR code on the help screen, built from the help URL in the loaded settings and the logo
 * resource. initView reads the URL and calls generateQrCode. That method loads the logo bitmap on
 * an io thread and passes it through QrCodeMapper to QrCodeUtils.createQrCode. On the main thread
 * it puts the result into the view model's qrCode field, which the layout reaches through its
 * viewModel variable.
 */
package com.pelreren.pulsebeating.module.mine.help

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import app.config.AppConfig
import app.share.wechat.BitmapUtils
import app.share.wechat.QrCodeUtils
import com.pelreren.pulsebeating.BR
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.HelpBinding
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function

class HelpActivity : BaseMVVMActivity<HelpBinding, HelpViewModel>() {

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        val content = AppConfig.instance.loadSettings()?.user?.helpUrl!!
        // Width and height are both 202, and they reach QrCodeUtils.createQrCode unchanged through
        // QrCodeMapper.
        generateQrCode(content, 202, 202, R.mipmap.ic_logo)
    }

    @SuppressLint("CheckResult")
    fun generateQrCode(content: String, width: Int, height: Int, logoRes: Int) {
        // Emits the logo bitmap as the single item; subscribeOn(io) below moves this resource load
        // off the main thread.
        Observable.create(ObservableOnSubscribe<Bitmap> {
            val logoBitmap = BitmapUtils.loadResourceBitmap(this, logoRes)
            it.onNext(logoBitmap)
        }).map(QrCodeMapper(content, width, height))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Runs on the main thread because of observeOn, so setting the ObservableField
                // here updates whatever the layout binds to qrCode.
                viewModel?.qrCode?.set(it)
            })
    }

    /**
     * Turns the logo bitmap into the finished QR bitmap; content and size are fixed at
     * construction, so each mapper produces one code.
     */
    internal class QrCodeMapper(val content: String, val width: Int, val height: Int) : Function<Bitmap, Bitmap> {

        override fun apply(t: Bitmap): Bitmap {
            return QrCodeUtils.createQrCode(content, width, height, t)!!
        }

    }
}
