/*
 * Inflates the info screen layout and wires its swipe button so that a tap opens the menu of the
 * hosting MainActivity.
 */
package com.alnevia.android.anotadordetruco.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevia.android.anotadordetruco.R;
import com.alnevia.android.anotadordetruco.ui.activity.MainActivity;

/**
 * Pantalla con la informacion de la app.
 */
public class InfoFragment extends FragmentBase {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        view.findViewById(R.id.info_btn_swipe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click can arrive after the fragment is detached or while another activity
                // hosts it, so it acts only when attached to a MainActivity; otherwise the tap
                // does nothing.
                if (isAdded() && getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).openMenu();
                }
            }
        });
        return view;
    }
}
