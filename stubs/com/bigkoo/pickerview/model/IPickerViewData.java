// Stand-in for Android-PickerView's IPickerViewData (Android-PickerView not served): the text an option shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
