/*
 * Contract for an entry that holds an arbitrary data object and builds its View.
 */
package com.draletra.adapter;

import android.content.Context;
import android.view.View;

public interface Item{
	public View getView(View convertView, Context context);
	public void setData(Object data);
	public Object getData();
}
