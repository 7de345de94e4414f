/*
 * Feeds an adapter-backed list from a list of Item objects, handing each row's view building,
 * including reuse of convertView, to the Item itself with the stored context.
 */
package com.draletra.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter para cualquier lista de Item: cada Item arma su propia vista.
 */
public class AdapterGeneric extends BaseAdapter {

	private Context context;
	private ArrayList<Item> items;

	public AdapterGeneric(Context context, ArrayList<Item> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they do not stay tied to an Item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return items.get(position).getView(convertView, context);
	}
}
