package com.pelreren.pulsebeating.model.vo.bean

/*
* 购买果子查询参数
* */
class BuyFruitParamBean {
    var fid: Int = 0
    var orderType: Int = 0//订单类型 0待支付 1支付成功 2支付失败
    var paging: Int = 0
    var limit: Int = 10
    /**
     * Zero bounds are the unset defaults for the price and time filters.
     */
    var priceStart: Float = 0f
    var priceEnd: Float = 0f
    var createTimeStart: Long = 0L
    var createTimeEnd: Long = 0L
    var priceSort: Int = 2 //1:正序 2:反序

}
