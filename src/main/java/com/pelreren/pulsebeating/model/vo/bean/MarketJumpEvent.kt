package com.pelreren.pulsebeating.model.vo.bean

/**
 * Bus event "trade_market_jump": the market tab to show.
 */
class MarketJumpEvent(val page: Int)
