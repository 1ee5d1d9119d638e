// Stand-in for com.contrarywind.interfaces.IPickerViewData (wheelview of Android-PickerView; not
// served): an item that gives the text a WheelView shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
