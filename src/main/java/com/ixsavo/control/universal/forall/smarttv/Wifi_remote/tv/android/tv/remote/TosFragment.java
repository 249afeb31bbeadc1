/*
 * Runs a two-step consent flow inside its own container view, swapping between two child fragments
 * and reporting the outcome to the host activity through Listener. onCreate builds both children
 * and picks the starting page from a stored preference. onResume either finishes at once when both
 * stored flags are set or shows the page named by currentPage. Accept and decline callbacks store
 * flags through PreferenceHelper, log an analytics event, then either advance to the second page
 * with an animation or hand control to the listener. The host Context must implement Listener.
 */
package com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixsavo.control.universal.forall.smarttv.R;

import app.remote.PreferenceHelper;

public class TosFragment extends Fragment
        implements TosAgreementFragment.TosAgreementListener,
                   TosDisclosureFragment.TosDisclosureListener {

    /**
     * Page markers for currentPage. POSITION_INITIAL holds only until onCreate, which always
     * replaces it with one of the other two, and showCurrentFragment shows nothing for it.
     */
    private static final int POSITION_INITIAL = -1;
    private static final int POSITION_DISCLOSURE = 0;
    private static final int POSITION_AGREEMENT = 1;

    /** This interface must be implemented by activities that contain this fragment. */
    public interface Listener {
        void onTosDeclined();
        void onTosAccepted();
    }

    public Listener listener;
    public int currentPage = POSITION_INITIAL;
    public TosAgreementFragment disclosureFragment = null;
    public TosDisclosureFragment agreementFragment = null;

    public TosFragment() {
        // Required empty public constructor.
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else {
            // Failing at attach lets the later callbacks call listener without a type check.
            throw new ClassCastException(context.toString() + " must implement TosFragment.Listener.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disclosureFragment  = new TosAgreementFragment();
        agreementFragment   = new TosDisclosureFragment();
        // Shared-element transitions are set only on Lollipop and later; older devices get the
        // custom animations in replaceFragmentWithTransition instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            agreementFragment.setEnterTransition(new AutoTransition());
            agreementFragment.setSharedElementEnterTransition(
                    TransitionInflater.from(getContext()).
                    inflateTransition(R.transition.slide_in_transition));
            disclosureFragment.setSharedElementReturnTransition(
                    TransitionInflater.from(getContext()).
                    inflateTransition(R.transition.slide_out_transition));
        }
        // Example: with isTosAccepted false the flow opens on disclosureFragment; once it is true,
        // the flow opens on agreementFragment.
        if(!isDisclosureAccepted()) {
            currentPage = POSITION_DISCLOSURE;
        } else {
            currentPage = POSITION_AGREEMENT;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tos_fragment, container, false);
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both stored flags must be true to skip the flow; checking on every resume lets a
        // returning user pass straight through without seeing either page.
        if(isDisclosureAccepted() && isAgreementAccepted()) {
            listener.onTosAccepted();
        } else {
            showCurrentFragment();
        }
    }

    // TosDisclosure callback methods
    public boolean isDisclosureAccepted() {
        return PreferenceHelper.isTosAccepted(getContext());
    }

    public void setDisclosureInformed() {
        PreferenceHelper.setTosAccepted(getContext(), true);
    }

    @Override
    public void onAccept() {
        setDisclosureInformed();
        logAnalyticsEvent(R.string.disclosure_informed);
        listener.onTosAccepted();
    }

    @Override
    public void onDecline() {
        logAnalyticsEvent(R.string.disclosure_exit);
        listener.onTosDeclined();
    }

    // TosAgreement callback methods
    public boolean isAgreementAccepted() {
        return PreferenceHelper.arePermissionsInformed(getContext());
    }

    public void setAgreementAccepted() {
        PreferenceHelper.setPermissionsInformed(getContext(), true);
    }

    @Override
    public void onAgreementAccept() {
        setAgreementAccepted();
        logAnalyticsEvent(R.string.agreement_accept);
        // currentPage is updated before the swap so that a later onResume redisplays the second
        // page rather than the first.
        currentPage = POSITION_AGREEMENT;
        replaceFragmentWithTransition(agreementFragment);
    }

    @Override
    public void onAgreementDecline() {
        logAnalyticsEvent(R.string.agreement_exit);
        listener.onTosDeclined();
    }

    public final void logAnalyticsEvent(int actionStringId) {
        // Logging is skipped while detached, because the activity is required to log the event.
        if(getActivity() != null) {
            CoreRemoteActivity.logActivityEvent(getActivity(), R.string.category_app_permissions, actionStringId);
        }
    }

    // Utility methods
    public final void replaceFragment(Fragment fragment) {
        if(fragment != null) {
            // The child fragment manager keeps the pages inside this fragment's own
            // tos_fragment_container, inflated in onCreateView.
            getChildFragmentManager().beginTransaction().
                    replace(R.id.tos_fragment_container, fragment).commit();
        }
    }

    public final void replaceFragmentWithTransition(Fragment fragment) {
        if(fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The outgoing page's buttons group is paired by transition name with the incoming
                // page, so disclosureFragment's view must already exist, which holds when it is
                // the page on screen.
                transaction.addSharedElement(disclosureFragment.getButtonsGroup(),
                        getString(R.string.buttons_transition_name));
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_end,  R.anim.exit_towards_start);
            }
            transaction.replace(R.id.tos_fragment_container, fragment).commit();
        }
    }

    public final void showCurrentFragment() {
        // Shown without animation; the animated swap happens only when advancing through
        // onAgreementAccept.
        if (currentPage == POSITION_DISCLOSURE) {
            replaceFragment(disclosureFragment);
        } else if(currentPage == POSITION_AGREEMENT) {
            replaceFragment(agreementFragment);
        }
    }
}
