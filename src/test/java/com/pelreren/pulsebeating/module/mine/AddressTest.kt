/*
 * Logs in, opens the address manager from the mine tab and drives the address screens against the
 * test server. The tests add an address through the three-level area picker, edit it, delete it
 * from the edit screen or the row button, and pick it in select mode, where the choice is heard on
 * the bus. Each add or edit screen is opened with the intent the manager started. After such a
 * screen finishes, the tests wait for the manager's list to reload.
 */
package com.pelreren.pulsebeating.module.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.AddAddressBindingImpl
import com.pelreren.pulsebeating.databinding.AddressManagerBindingImpl
import com.pelreren.pulsebeating.model.vo.bean.AddressBean
import com.pelreren.pulsebeating.module.mine.addr.AddAddressActivity
import com.pelreren.pulsebeating.module.mine.addr.AddressManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AddressTest : ServerTest() {
    /**
     * Set by openManager and replaced in select mode; reading it before openManager runs throws.
     */
    private lateinit var manager: AddressManagerActivity

    /**
     * A getter, so it always reads the RecyclerView of the current manager.
     */
    private val list: RecyclerView get() = manager.binding.recyclerView

    /**
     * row lays the list out first if the holder for row i is missing.
     */
    private fun rowText(i: Int, id: Int) = list.row(i).findViewById<TextView>(id).text.toString()

    /** Logs in and opens the address manager from the mine tab. */
    private fun openManager(intent: Intent? = null) {
        logIn()
        val main = startApp()
        main.mineTab().addressLayout.performClick()
        // With no intent given, the manager is opened with the intent the mine tab's address row
        // started.
        manager = open(AddressManagerActivity::class.java, intent ?: awaitStart(main, AddressManagerActivity::class.java))
        // addrList turns non-null once the first load answers, even with no addresses.
        await("list loaded") { manager.viewModel!!.addrList.value != null }
    }

    private fun openAdd(): AddAddressActivity {
        (manager.binding as AddressManagerBindingImpl).addressButton.performClick()
        return open(AddAddressActivity::class.java, awaitStart(manager, AddAddressActivity::class.java))
    }

    /** Fills the add screen as a user does: name, mobile, the first province/city/area, detail. */
    private fun addAddress(name: String) {
        val add = openAdd()
        val b = add.binding as AddAddressBindingImpl
        b.nameEdit.setText(name)
        b.mobileEdit.setText("13811112222")
        b.addrEdit.setText("人民路1号")
        b.mobileLayout.performClick() // the area row
        // The area picker shows one dialog per level; each pass waits for a showing dialog and
        // taps row 0 of its list, choosing province, city and area in turn.
        repeat(3) { level ->
            await("city level $level") { latestDialog() != null }
            latestDialog()!!.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        }
        // The area text fills only after the last level is chosen.
        await("area chosen") { b.areaText.text.isNotEmpty() }
        b.saveButton.performClick()
        await("saved") { add.isFinishing }
        // Waits for at least one row and for row 0 to show the new name.
        await("list reloaded") { list.adapter!!.itemCount > 0 && rowText(0, R.id.name) == name }
    }

    @Test
    fun anAddressAddedFromTheManagerIsListedWithItsAreaAsTheDefault() {
        openManager()
        // The empty-state text shows while there is no address.
        assertEquals("您可以新增地址以方便收货", manager.findViewById<TextView>(R.id.tvContent).text.toString())
        addAddress("张三")

        // The empty-state text is hidden once the list has a row.
        assertFalse(manager.findViewById<View>(R.id.tvContent).isShown)
        assertEquals("13811112222", rowText(0, R.id.mobile))
        // The address line ends with the detail and is longer than it, so the chosen area is
        // written before the detail.
        assertTrue(rowText(0, R.id.address).endsWith("人民路1号") && rowText(0, R.id.address).length > "人民路1号".length)
        // The first address added becomes the default.
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.defaultFlag).visibility)
    }

    @Test
    fun anEmptyFieldIsNamedAndNothingIsSaved() {
        openManager()
        val add = openAdd()
        val b = add.binding as AddAddressBindingImpl
        // With every field empty, the name is the field reported first.
        b.saveButton.performClick()
        await("toast") { toasted("请填写收货人姓名") }
        b.nameEdit.setText("张三")
        b.mobileEdit.setText("13811112222")
        Thread.sleep(1100) // the save button lets one click a second through
        b.saveButton.performClick()
        // With name and mobile filled, the area is reported even though the detail is still empty,
        // so the area is checked before the detail.
        await("toast") { toasted("请选择所在地区") }
        // Nothing was saved, so the add screen stays open.
        assertFalse(add.isFinishing)
    }

    @Test
    fun editingAnAddressSavesTheNewName() {
        openManager()
        addAddress("张三")
        list.row(0).findViewById<View>(R.id.edit).performClick()
        val edit = open(AddAddressActivity::class.java, awaitStart(manager, AddAddressActivity::class.java))
        val b = edit.binding as AddAddressBindingImpl
        // The edit screen is filled from the row's address and shows the edit title.
        assertEquals("张三", b.nameEdit.text.toString())
        assertEquals("编辑收货地址", b.toolbar.titleText.text.toString())

        b.nameEdit.setText("李四")
        b.saveButton.performClick()
        await("edited") { edit.isFinishing }
        // The toast is checked right after the screen finishes, without waiting.
        assertTrue(toasted("地址已更新"))
        await("list reloaded") { rowText(0, R.id.name) == "李四" }
        // Editing replaces the address rather than adding a second one.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun deletingFromTheEditScreenAsksFirstThenEmptiesTheList() {
        openManager()
        addAddress("张三")
        list.row(0).findViewById<View>(R.id.edit).performClick()
        val edit = open(AddAddressActivity::class.java, awaitStart(manager, AddAddressActivity::class.java))
        (edit.binding as AddAddressBindingImpl).toolbar.rightText.performClick()
        await("confirm dialog") { latestDialog() != null }
        clickInDialog("删除")

        await("deleted") { edit.isFinishing }
        await("list emptied") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun theRowDeleteButtonRemovesTheAddress() {
        openManager()
        addAddress("张三")
        list.row(0).findViewById<View>(R.id.btn_delete).performClick()
        await("list emptied") { list.adapter!!.itemCount == 0 }
        // The empty-state text shows again once the last address is gone.
        assertTrue(manager.findViewById<View>(R.id.tvContent).isShown)
    }

    @Test
    fun inSelectModeTappingAnAddressHandsItBackAndCloses() {
        openManager()
        addAddress("张三")
        // Registered before the select-mode manager opens, so the AddressBean posted under
        // select_address is caught; finally unregisters it even when an await times out.
        val chosen = arrayListOf<AddressBean>()
        val listener = object {
            @Subscribe(tags = [Tag("select_address")], thread = EventThread.MAIN_THREAD)
            fun onSelect(bean: AddressBean) { chosen.add(bean) }
        }
        RxBus.get().register(listener)
        try {
            // A second manager is opened directly with isSelect true, and manager is reassigned so
            // list reads this one's rows.
            manager = open(AddressManagerActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity::class.java).putExtra("isSelect", true))
            await("list loaded") { list.adapter!!.itemCount == 1 }
            list.row(0).findViewById<View>(R.id.rlItem).performClick()
            await("closed") { manager.isFinishing }
            // single fails unless exactly one address was handed back.
            assertEquals("张三", chosen.single().contacts)
        } finally {
            RxBus.get().unregister(listener)
        }
    }
}
