package com.pelreren.pulsebeating.base

import android.app.Application
import app.command.Action
import app.command.Command
import com.pelreren.core.viewmodel.BaseViewModel
import com.pelreren.pulsebeating.model.vo.bean.ToolBarData

/**
 * ViewModel of screens that include layout_toolbar: holds the toolbar's data and the commands its
 * back, right text, right image and sub image views run.
 */
open class BaseToolBarViewModel(application: Application) : BaseViewModel(application) {

    val toolBarData = ToolBarData()

    val backClick = Command<Any>(Action { handLeftClick() })

    val rightTextClick = Command<Any>(Action { handRightText() })

    val rightImgClick = Command<Any>(Action { handRightImg() })

    val subImgClick = Command<Any>(Action { handSubImg() })

    /**
     * 返回：默认关闭当前页面
     */
    open fun handLeftClick() {
        finish()
    }

    open fun handRightText() {
    }

    open fun handRightImg() {
    }

    open fun handSubImg() {
    }
}
