/*
 * Shows the connection_help string as the fragment's whole view: a TextView built in code on every
 * onCreateView, with no layout file and no callbacks to the host activity.
 */
package devices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;

/**
 * Shown when the TV could not be reached: what to check before trying again. Back returns to the
 * connect screen.
 */
public class HelpFragment extends Fragment {

    /**
     * The activity that shows this page.
     */
    public interface HelpListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView help = new TextView(getContext());
        help.setText(R.string.connection_help);
        return help;
    }
}
