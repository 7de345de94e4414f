/*
 * Static checks for camera support: one asks the package manager whether the device reports camera
 * hardware, the other whether any activity can handle an image capture intent.
 */
package com.alnevia.android.anotadordetruco.picture;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import java.util.List;

public class CameraUtils {
	
	public static boolean hasHardwareCamera(Context context) {
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
	}
	
	public static boolean hasCameraApp(Context context) {
		PackageManager packageManager = context.getPackageManager();
		final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		// An empty result means there is no camera app to launch.
		return list.size() > 0;
	}

	
	
}
