/*
 * Callback for a click on a list item, with its data and position.
 */
package com.welrarix.lib_base.funinterfaces;

import android.view.View;

public interface IClickListener<T> {
    void onClick(View view, T t, int position);
}
