// Stand-in for the DropDownMenu library's OnMenuSelectedListener (com.jayfang.dropdownmenu),
// written from how this app calls it; not the library's own code.
package com.jayfang.dropdownmenu;

import android.view.View;

/** Told which row of which column was picked; RowIndex is the row's index in that column's array. */
public interface OnMenuSelectedListener {
    void onSelected(View listview, int RowIndex, int ColumnIndex);
}
