/*
 * Formats each NumberPicker value as its plain decimal string.
 */
package com.welnetix.tracker.util

import android.widget.NumberPicker

class NumberPickerValueFill0Format : NumberPicker.Formatter {
    override fun format(value: Int): String {
        return value.toString()
    }
}
