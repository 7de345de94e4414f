package com.alnevia.utilities;

import android.content.Context;
import android.util.TypedValue;

public class GenericUtilities {

    /**
     * Convierte dp a pixeles segun la densidad de la pantalla.
     */
    public static float convertToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
