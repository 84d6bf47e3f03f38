package com.yy.mobile.ui.common;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the host app's no-data view: the picture and text from its arguments; a tap calls
 * the listener (the reload action).
 */
public class NoDataFragment extends Fragment {
    public static final String KEY_IMAGE = "no_data_image";
    public static final String KEY_TEXT = "no_data_text";

    private View.OnClickListener mListener;

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        view.setText(args.getCharSequence(KEY_TEXT));
        view.setCompoundDrawablesWithIntrinsicBounds(0, args.getInt(KEY_IMAGE), 0, 0);
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
        return view;
    }
}
