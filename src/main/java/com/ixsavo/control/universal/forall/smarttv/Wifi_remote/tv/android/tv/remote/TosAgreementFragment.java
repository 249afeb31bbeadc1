/*
 * Shows the terms-of-service screen: two HTML texts with clickable links built from LocaleHelper
 * locale tags, plus yes and no buttons. onAttach takes the parent fragment as the
 * TosAgreementListener, the buttons call it, and onDetach clears it. Once the view exists, the
 * parent can reach the button container through getButtonsGroup.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;

import app.remote.LocaleHelper;

import java.util.Objects;

/**
 * Terms-of-service screen that reports accept or decline to the fragment returned by getParentFragment().
 */
public class TosAgreementFragment extends Fragment {
    /**
     * Set in onCreateView; getButtonsGroup throws a NullPointerException while it is still null.
     */
    public View buttonsGroup;
    public TosAgreementListener listener;

    public interface TosAgreementListener {
        void onAgreementAccept();

        void onAgreementDecline();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This fragment must be added as a child of a fragment that implements
        // TosAgreementListener. With no parent it throws NullPointerException, and with a parent
        // of any other type it throws ClassCastException.
        Fragment fragment = getParentFragment();
        Objects.requireNonNull(fragment, "TosAgreementFragment is not attached to a parent fragment.");
        if (fragment instanceof TosAgreementListener) {
            this.listener = (TosAgreementListener) fragment;
            return;
        }
        throw new ClassCastException(fragment.toString() + " must implement TosAgreementFragment.Listener.");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.tos_agreement_fragment, viewGroup, false);
        TextView linksView = (TextView) rootView.findViewById(R.id.tos_agreement_links);
        // The string resource is formatted with the locale tags for keys 1 and 2 and then parsed
        // as HTML. LinkMovementMethod makes the resulting links respond to taps.
        linksView.setText(Html.fromHtml(getString(R.string.tos_agreement_links, LocaleHelper.getLocaleTag(getContext(), 1), LocaleHelper.getLocaleTag(getContext(), 2))));
        linksView.setMovementMethod(LinkMovementMethod.getInstance());
        // Declared final because the accept button's click listener hides this view.
        final TextView learnMoreView = (TextView) rootView.findViewById(R.id.tos_learn_more);
        learnMoreView.setText(Html.fromHtml(getString(R.string.tos_learn_more, LocaleHelper.getLocaleTag(getContext(), 3))));
        learnMoreView.setMovementMethod(LinkMovementMethod.getInstance());
        this.buttonsGroup = rootView.findViewById(R.id.buttons_group);
        Button positiveButton = (Button) rootView.findViewById(R.id.positive_button);
        positiveButton.setText(R.string.tos_yes);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener is null after onDetach, so clicks that arrive late are ignored.
                if (TosAgreementFragment.this.listener != null) {
                    // The learn-more text is hidden before accepting is reported.
                    learnMoreView.setVisibility(View.GONE);
                    TosAgreementFragment.this.listener.onAgreementAccept();
                }
            }
        });
        Button negativeButton = (Button) rootView.findViewById(R.id.negative_button);
        negativeButton.setText(R.string.tos_no);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TosAgreementFragment.this.listener != null) {
                    TosAgreementFragment.this.listener.onAgreementDecline();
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

    /**
     * Returns the container of both buttons, which exists only after onCreateView has run.
     */
    public View getButtonsGroup() {
        View view = this.buttonsGroup;
        Objects.requireNonNull(view, "Shared view is null.");
        return view;
    }
}
