/*
 * Walks the address area picker. openPicker logs in, goes through mine, addresses and add address,
 * then taps the area row; the helpers then read the dialog's list, tabs and rows. Tests pick down
 * the three levels and check that each list is filtered by the choice above it. They also check
 * that later tabs refuse to open early, and that going back marks the earlier province.
 */
package com.pelreren.pulsebeating.module.shared

import com.pelreren.pulsebeating.module.mine.row
import com.pelreren.pulsebeating.module.mine.latestDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.ServerTest
import com.pelreren.pulsebeating.databinding.AddAddressBindingImpl
import com.pelreren.pulsebeating.databinding.AddressManagerBindingImpl
import com.pelreren.pulsebeating.databinding.MineBindingImpl
import com.pelreren.pulsebeating.model.local.db.City
import com.pelreren.pulsebeating.module.mine.addr.AddAddressActivity
import com.pelreren.pulsebeating.module.mine.addr.AddressManagerActivity
import com.pelreren.pulsebeating.widget.bottomview.city.CityAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The city picker (province → city → district from assets/city.db), as the add-address screen opens it. */
class CityPickerTest : ServerTest() {
    private lateinit var add: AddAddressBindingImpl

    /** Opens the add-address screen from mine → addresses and taps its area row. */
    private fun openPicker() {
        logIn()
        val main = startApp()
        // Tab 2 of the bottom bar is the mine tab, whose fragment holds the address row.
        main.binding.bottomNavBar.selectTab(2)
        (main.mMineFragment.binding as MineBindingImpl).addressLayout.performClick()
        val manager = open(AddressManagerActivity::class.java, awaitStart(main, AddressManagerActivity::class.java))
        (manager.binding as AddressManagerBindingImpl).addressButton.performClick()
        add = open(AddAddressActivity::class.java, awaitStart(manager, AddAddressActivity::class.java)).binding as AddAddressBindingImpl
        add.mobileLayout.performClick() // the area row
        await("city picker") { latestDialog() != null }
    }

    private fun list() = latestDialog()!!.findViewById<RecyclerView>(R.id.recyclerView)
    private fun shown(): List<City> = (list().adapter as CityAdapter).items
    private fun tab(id: Int) = latestDialog()!!.findViewById<TextView>(id)
    /**
     * Reads the city before clicking, because the click may replace the adapter's items with the
     * next level.
     */
    private fun pick(i: Int): City = shown()[i].also { list().row(i).performClick() }

    @Test
    fun aProvinceThenACityThenADistrictFillTheArea() {
        openPicker()
        assertTrue(shown().size > 1 && shown().all { it.level == 1 })
        val province = pick(1)
        assertEquals(province.name, tab(R.id.province).text.toString())
        assertTrue(shown().isNotEmpty() && shown().all { it.level == 2 && it.provinceId == province.provinceId })
        val city = pick(0)
        assertEquals(city.name, tab(R.id.city).text.toString())
        assertTrue(shown().isNotEmpty() && shown().all { it.level == 3 && it.cityId == city.cityId })
        val district = pick(0)

        // Choosing a district closes the picker dialog.
        assertNull(latestDialog())
        await("area shown") { add.areaText.text.isNotEmpty() }
        // The area joins the three names with hyphens; for example, names A, B and C give A-B-C.
        assertEquals("${province.name}-${city.name}-${district.name}", add.areaText.text.toString())
    }

    @Test
    fun theCityAndDistrictTabsWaitForTheChoiceBeforeThem() {
        openPicker()
        // The city tab refuses with a toast until a province is chosen. After that, the area tab
        // refuses until a city is chosen, and the list stays on level 2.
        tab(R.id.city).performClick()
        awaitToast("请选择省份")
        pick(0)
        tab(R.id.area).performClick()
        awaitToast("请选择城市")
        assertTrue(shown().all { it.level == 2 })
    }

    @Test
    fun backOnTheProvinceTabTheChoiceComesFirstAndAnotherProvinceClearsTheCity() {
        openPicker()
        val first = pick(2)
        pick(0)
        tab(R.id.province).performClick()
        // Back on the province tab, the earlier choice is listed first and is the only entry with
        // flag 1.
        assertEquals(first.name, shown()[0].name)
        assertEquals(1, shown().count { it.flag == 1 })

        val other = pick(1)
        assertEquals(other.name, tab(R.id.province).text.toString())
        // Picking another province resets the city tab to its placeholder and lists only that
        // province's cities.
        assertEquals("请选择", tab(R.id.city).text.toString())
        assertTrue(shown().all { it.level == 2 && it.provinceId == other.provinceId })
    }
}
