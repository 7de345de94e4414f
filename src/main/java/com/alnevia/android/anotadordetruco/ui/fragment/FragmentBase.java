package com.alnevia.android.anotadordetruco.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Fragmento base de las pantallas de la app.
 */
public class FragmentBase extends Fragment {
}
