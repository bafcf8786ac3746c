/*
 * Checks the VIP detail page for a logged-in non-member. It waits for three benefit rows, then
 * compares the v0 and v1 level texts and one row's teaser text. Finally it checks that the pay
 * button starts the shop activity.
 */
package com.pelreren.pulsebeating.module.mine

import android.widget.TextView
import app.resource.id.ViewIdResources
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.VipDetailBindingImpl
import com.pelreren.pulsebeating.module.mine.vip.VipDetailActivity
import com.pelreren.pulsebeating.module.whse.shop.DongShopActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class VipTest : ServerTest() {
    @Test
    fun aNonMemberSeesTheLevelOneBenefitsAndCanGoBuyMembership() {
        logIn()
        val vip = openFromMine({ it.vipIcon }, VipDetailActivity::class.java)
        val b = vip.binding as VipDetailBindingImpl
        // The binding is only read once the list holds three rows, so the server reply has been
        // bound by then.
        await("benefits") { b.vipRecordList.adapter!!.itemCount == 3 }
        assertEquals("开通会员尊享特权", b.outLineTimeText.text.toString())
        assertEquals("v0", b.title.text.toString())
        assertEquals("v1", b.nextClassText.text.toString())
        // Members get the server's text; others a teaser.
        assertEquals("采摘果实享优惠", b.vipRecordList.row(1).findViewById<TextView>(ViewIdResources.fun_model_content).text.toString())

        b.payButton.performClick()
        awaitStart(vip, DongShopActivity::class.java)
    }
}
