package com.att.myWireless.activities

/** The screen that opened a developer settings dialog hears its buttons through this. */
interface RnConfigDialogListener {
    fun onDialogPositiveClick(type: DialogType, data: Any?)
    fun onDialogNegativeClick(type: DialogType, data: Any?)
    fun onDialogNeutralClick(type: DialogType, data: Any?)
}
