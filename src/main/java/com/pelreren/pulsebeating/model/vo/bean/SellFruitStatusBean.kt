/*
 * Serializable holder for a fruit sale's outcome, failure reason text and received amount.
 */
package com.pelreren.pulsebeating.model.vo.bean

import java.io.Serializable

/*
* 卖果子状态
* */
class SellFruitStatusBean:Serializable {
    var isSellOutSuccess: Boolean = false
    var payfailedResean: String = ""
    var receiveMoney:Double=0.0
}
