/*
 * Holds the help screen's QR bitmap and a command that saves that bitmap to storage. HelpActivity
 * fills qrCode. saveQrCode reads it on an io thread and hands it to ImageSaver.saveQrCode under
 * the name qr_code.jpg, then reports on the main thread. It shows a success toast when the saver
 * returns true, nothing when it returns false, and a failure toast on any error.
 */
package com.pelreren.pulsebeating.module.mine.help

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import androidx.databinding.ObservableField
import app.command.Action
import app.command.Command
import app.rx.Empty
import app.rx.Value
import app.rx.showCenterToast
import app.share.wechat.ImageSaver
import com.pelreren.pulsebeating.base.BaseToolBarViewModel
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class HelpViewModel(application: Application) : BaseToolBarViewModel(application) {

    val qrCode : ObservableField<Bitmap> by lazy { ObservableField<Bitmap>() }

    override fun onCreate() {
        super.onCreate()
        toolBarData.titleText = "帮助中心"
    }

    val saveQrCode = Command<Any>(object : Action {
        @SuppressLint("CheckResult")
        override fun call() {
            Observable.create(ObservableOnSubscribe<Boolean> {
                // qrCode is read when the command runs. If no code has been generated yet, the !!
                // throws inside create, and Rx routes that throwable to the error consumer below.
                it.onNext(ImageSaver.saveQrCode(application, qrCode.get()!!, "qr_code.jpg"))
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it) {
                        showCenterToast("图片已保存至图库")
                        Value(Unit)
                    } else Empty
                }, Consumer<Throwable> {
                    showCenterToast("图片保存失败")
                })
        }
    })
}
