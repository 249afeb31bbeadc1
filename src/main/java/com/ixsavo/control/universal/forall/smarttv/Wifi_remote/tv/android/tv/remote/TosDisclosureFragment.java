/*
 * Shows a disclosure screen with yes and no buttons. onAttach takes the parent fragment as the
 * TosDisclosureListener. Accept calls onAccept and decline calls onDecline, while onDetach clears
 * the reference so later clicks do nothing.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;

import java.util.Objects;

/**
 * Disclosure screen that reports accept or decline to the fragment returned by getParentFragment().
 */
public class TosDisclosureFragment extends Fragment {
    public TosDisclosureListener listener;

    public interface TosDisclosureListener {
        void onAccept();

        void onDecline();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This fragment must be a child of a fragment that implements TosDisclosureListener. With
        // no parent it throws NullPointerException, and with any other parent it throws
        // ClassCastException.
        Fragment fragment = getParentFragment();
        Objects.requireNonNull(fragment, "TosDisclosureFragment is not attached to a parent fragment.");
        if (fragment instanceof TosDisclosureListener) {
            this.listener = (TosDisclosureListener) fragment;
            return;
        }
        throw new ClassCastException(fragment.toString() + " must implement TosDisclosureFragment.Listener.");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.tos_disclosure_fragment, viewGroup, false);
        // Both button labels are set here from the disclosure strings, replacing any text the
        // layout gives them.
        Button positiveButton = (Button) rootView.findViewById(R.id.positive_button);
        positiveButton.setText(R.string.disclosure_yes);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked because listener is null once the fragment is detached.
                if (TosDisclosureFragment.this.listener != null) {
                    TosDisclosureFragment.this.listener.onAccept();
                }
            }
        });
        Button negativeButton = (Button) rootView.findViewById(R.id.negative_button);
        negativeButton.setText(R.string.disclosure_no);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TosDisclosureFragment.this.listener != null) {
                    TosDisclosureFragment.this.listener.onDecline();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach(), after which both buttons ignore clicks.
        this.listener = null;
        super.onDetach();
    }
}
