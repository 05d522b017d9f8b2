package com.brisavio.client.android.util.custom

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/** The search field of the locations lists: a single-line text field with a search action. */
class SearchButton(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
}
