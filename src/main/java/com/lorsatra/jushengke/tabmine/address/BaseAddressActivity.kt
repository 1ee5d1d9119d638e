/*
 * Shared base for address edit screens: it wires the region field and submit button, validates the
 * form, then hands the values to the subclass through saveAddress. Province data arrives as a
 * (type, list) pair on the view model's provinces and is copied into an activity-scoped
 * StorageViewModel cache under CITY_KEY, so a later screen can reuse it instead of loading again.
 * The region the user confirms is kept as a TagRegion in etRegion's tag, which both validation and
 * the picker's preselection read back.
 */
package com.lorsatra.jushengke.tabmine.address

import androidx.activity.viewModels
import app.agreement.StorageViewModel
import app.ui.binding.AddressEditBinding
import app.util.debounceClick
import app.util2.KeyboardUtils
import app.util2.showToastText
import app.viewmodel.activityViewModels
import address.viewmodel.ShippingAddressViewModel
import com.lorsatra.jushengke.common.base.MyBaseVBActivity
import com.lorsatra.jushengke.tabmine.address.model.ProvinceBean

abstract class BaseAddressActivity : MyBaseVBActivity<AddressEditBinding>() {

    val addressViewModel by viewModels<ShippingAddressViewModel>()
    val cacheViewModel by activityViewModels<StorageViewModel>()


    /**
     * Each emission refreshes the cache; type -1 marks a silent preload from initViews, and any
     * other type opens the picker.
     */
    override fun initObservers() {
        addressViewModel.provinces.observe(this) {
            val (type,provinces) = it
            cacheViewModel.put(CITY_KEY,provinces)
            when (type) {
                -1->{}
                else -> {
                    showRegionPicker(type,provinces)
                }
            }
        }
    }

    override fun initViews() {
        vb.run {
            // Uses the last emitted pair; before any emission this is type -1 with a null list, so
            // showRegionPicker requests type 0.
            debounceClick(etRegion){
                val pair = addressViewModel.provinces.value
                showRegionPicker(pair?.first ?: -1, pair?.second)
            }
            debounceClick(stvSubmit){
                validateAndSubmit()
            }
        }
        // A cached list is re-emitted with type -1 and a missing one is loaded with -1, so neither
        // path opens the picker on start.
        val provinces = cacheViewModel.snapshot[CITY_KEY] as? List<ProvinceBean>
        if (provinces == null) {
            addressViewModel.loadProvinces(this, -1)
        } else addressViewModel.provinces.setValue(-1 to provinces)
    }

    override fun createViewBinding(): AddressEditBinding {
        return AddressEditBinding.inflate(layoutInflater)
    }

    /**
     * Checks run in form order and the first failure shows its toast and stops; the region counts
     * only once the picker has written the tag.
     */
    private fun validateAndSubmit() {
        val binding = vb
        val consignee = getTextString(binding.etConsignee)
        val phone = getTextString(binding.etPhone)
        val addressDetail = getTextString(binding.etAddressDetail)
        val active = binding.swDefault.isChecked
        val tagRegion = binding.etRegion.tag as? TagRegion
        if (consignee.isEmpty()) {
            showToastText("请输入收货人姓名")
            return
        }
        if (phone.isEmpty()) {
            showToastText("请输入联系人手机号")
            return
        }
        val province = tagRegion?.province
        val city = tagRegion?.city
        val district = tagRegion?.district
        // After this check the three names are smart-cast to non-null String for saveAddress.
        if (province.isNullOrEmpty() || city.isNullOrEmpty() || district.isNullOrEmpty()) {
            showToastText("请选择所在区域")
            return
        }
        if (addressDetail.isEmpty()) {
            showToastText("请输入详细地址")
            return
        }
        KeyboardUtils.hideKeyboard(this)
        saveAddress(consignee, phone, province, city, district, addressDetail, active)
    }

    /**
     * Called only after every field has passed validation.
     */
    abstract fun saveAddress(
        name: String,
        mobile: String,
        province: String,
        city: String,
        district: String,
        address: String,
        active: Boolean
    )

    // Without region data the next level is requested; otherwise a three-level picker
    // opens, preselected with the region stored in the view's tag.
    private fun showRegionPicker(type: Int, provinces: List<ProvinceBean>?) {
        KeyboardUtils.hideKeyboard(this)
        // An empty or missing list requests the next type, e.g. -1 becomes 0; the result returns
        // through the observer, which then opens the picker.
        if (provinces.isNullOrEmpty()) {
            addressViewModel.loadProvinces(this, type + 1)
        } else {
            val tvRegion = vb.etRegion
            val tag = tvRegion.tag as? TagRegion
            val provinceItems = ArrayList<RegionItem>()
            val cityItems = ArrayList<List<RegionItem>>()
            val districtItems = ArrayList<List<List<RegionItem>>>()
            var provinceIndex = 0
            var cityIndex = 0
            var districtIndex = 0
            // Builds parallel lists indexed [province][city][district] as the options picker
            // expects; a level's index is set only when every higher level also matches the tag,
            // otherwise it stays 0.
            provinces.forEachIndexed { p1, province ->
                provinceItems += RegionItem(province.region)
                // With tag (A, B, C), a city named B counts only inside province A, because
                // secondRegion needs firstRegion.
                var firstRegion = province.region == tag?.province
                if (firstRegion) provinceIndex = p1
                var citiesOfProvince = ArrayList<RegionItem>()
                var districtsOfProvince = ArrayList<List<RegionItem>>()
                province.cities.forEachIndexed { p2, city ->
                    citiesOfProvince += RegionItem(city.region)
                    var secondRegion = firstRegion && city.region == tag?.city
                    if (secondRegion) cityIndex = p2
                    var districtsOfCity = ArrayList<RegionItem>()
                    city.districts.forEachIndexed { p3, district ->
                        if (secondRegion && district.region == tag?.district) districtIndex = p3
                        // A null district name is shown as an empty entry.
                        districtsOfCity += RegionItem(district.region ?: "")
                    }
                    districtsOfProvince += districtsOfCity
                }
                cityItems += citiesOfProvince
                districtItems += districtsOfProvince
            }
            // getOrNull turns an out-of-range choice, such as a city with no districts, into an
            // empty name, which validation then rejects as an unselected region; the names are
            // joined without separators.
            val picker = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, { options1, options2, options3, _ ->
                val provinceName = provinceItems.getOrNull(options1)?.getPickerViewText() ?: ""
                val cityName = cityItems.getOrNull(options1)?.getOrNull(options2)?.getPickerViewText() ?: ""
                val districtName = districtItems.getOrNull(options1)?.getOrNull(options2)?.getOrNull(options3)?.getPickerViewText() ?: ""
                vb.etRegion.let {
                    it.setText("$provinceName$cityName$districtName")
                    it.tag = TagRegion(provinceName, cityName, districtName)
                }
            }).setSelectOptions(provinceIndex, cityIndex, districtIndex).build()
            picker.setPicker(provinceItems, cityItems, districtItems)
            picker.show()
        }
    }

    /**
     * Adapts a region name to the picker's data interface.
     */
    data class RegionItem(val name: String) : com.contrarywind.interfaces.IPickerViewData {
        override fun getPickerViewText() = name
    }

    data class TagRegion(val province: String, val city: String, val district: String)

    private companion object {
        /**
         * Key shared by every screen that uses the same StorageViewModel.
         */
        const val CITY_KEY = "g.key.city"
    }
}
