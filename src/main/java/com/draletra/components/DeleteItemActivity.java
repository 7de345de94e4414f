/*
 * Activity that finishes itself right after the base onCreate, so it shows no layout.
 */
package com.draletra.components;

import android.app.Activity;
import android.os.Bundle;

public class DeleteItemActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
