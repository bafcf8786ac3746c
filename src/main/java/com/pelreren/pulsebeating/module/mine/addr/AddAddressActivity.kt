/*
 * Lets the user fill in or edit a shipping address, driven by an AddressBean passed in the intent
 * extras. initParam reads that bean, and initView copies it into the view model and resolves the
 * region ids to names. If no bean was passed, initView leaves the form blank. initData subscribes
 * to two view model triggers: one opens a region picker, the other opens a delete confirmation.
 * Both dialogs write their results back into the view model.
 */
package com.pelreren.pulsebeating.module.mine.addr

import android.os.Bundle
import android.view.Gravity

import androidx.databinding.Observable

import app.account.CityDaoManager
import app.dialog.MessageDialog
import com.pelreren.pulsebeating.BR
import widget.bottomview.city.CitySelectDialog

import com.pelreren.pulsebeating.R
import com.pelreren.pulsebeating.base.BaseMVVMActivity
import com.pelreren.pulsebeating.databinding.AddAddressBinding
import com.pelreren.pulsebeating.model.local.db.City
import com.pelreren.pulsebeating.model.vo.bean.AddressBean

class AddAddressActivity : BaseMVVMActivity<AddAddressBinding, AddAddressViewModel>() {

    /**
     * Null leaves the form empty; a value turns the screen into edit mode.
     */
    @JvmField
    var address: AddressBean? = null

    override fun initView() {
        address?.let {
            viewModel?.apply {
                id.set(it.id)
                name.set(it.contacts)
                mobile.set(it.phone)
                addr.set(it.detail)
                provinceId.set(it.provinceId)
                cityId.set(it.cityId)
                areaId.set(it.areaId)
                // The flag is an int, so any non-zero value counts as default; for example, 1
                // becomes true.
                isDefault.set(it.isDefault != 0)
                val provinceName =
                    CityDaoManager.instance.getProvinceName(it.provinceId)
                val cityName = CityDaoManager.instance.getCityName(it.cityId)
                val areaName = CityDaoManager.instance.getAreaName(it.areaId)
                // Names are hyphen-joined, so "A", "B" and "C" give "A-B-C", the same format the
                // picker writes.
                area.set("$provinceName-$cityName-$areaName")
                // This right toolbar text is set only when an existing address was passed in.
                toolBarData.rightText = "删除"
            }
        }
    }

    override fun initParam() {
        // A missing extra gives null, but a value of another type throws ClassCastException.
        address = intent?.extras?.get("data") as AddressBean?
    }

    override fun initData() {
        viewModel?.apply {
            // The callback ignores the property value, so every change notification opens a new
            // picker.
            requestCity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showCityPicker()
                }
            })

            requestDeleteDoalog.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    showDeleteDialog()
                }
            })
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_address_add
    }

    // binding variable id of the view model
    override fun getVariableId(): Int {
        return BR.viewModel
    }

    private fun showDeleteDialog() {
        var dialog = MessageDialog(this)
        dialog.show("提醒", "确认删除当前地址？")

        // Only the positive button calls delete; the negative button only gets a label.
        dialog.setPositiveButton("删除") {
            viewModel?.apply {
                delete()
            }
        }

        dialog.setNegativeButton("取消")
    }

    private fun showCityPicker() {
        var dialog = CitySelectDialog(this, object: CitySelectDialog.OnCitySelectListener{
            override fun onCitySelected(province: City, city: City, areaBean: City) {
                viewModel?.apply {
                    // All three ids are read from the area entry rather than the province or city
                    // entries.
                    provinceId.set(areaBean.provinceId)
                    cityId.set(areaBean.cityId)
                    areaId.set(areaBean.areaId)
                    this.area.set("${province.name}-${city.name}-${areaBean.name}")
                }
            }
        })

        dialog.show(true, Gravity.BOTTOM)
    }

    companion object

}
