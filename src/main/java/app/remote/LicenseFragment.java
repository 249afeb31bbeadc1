/*
 * Shows license HTML in a WebView once a background loader reports it, keeping a progress bar up
 * until then. onCreateView hides the WebView, starts a LicenseLoader thread with a Handler, and
 * that Handler turns a what == 0 message into showLicense and any other message into a toast.
 */
package app.remote;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixsavo.control.universal.forall.smarttv.R;

public class LicenseFragment extends Fragment {

    public Handler handler;
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_license, container, false);
        webView = view.findViewById(R.id.license);
        webView.setVisibility(View.INVISIBLE);
        progressBar = view.findViewById(R.id.license_progress);
        progressBar.setVisibility(View.VISIBLE);
        // Created with no Looper argument, so it is bound to the thread running onCreateView, the
        // UI thread; messages the loader sends from its own thread are handled there, where views
        // may be touched.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);

                // what == 0 carries the license HTML, anything else means loading failed
                if (message.what == 0) {
                    showLicense((String)message.obj);
                } else {
                    showUnavailableToast();
                }
            }
        };
        new Thread(new LicenseLoader(handler, getResources())).start();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showUnavailableToast() {
        Toast.makeText(getContext(), R.string.license_activity_unavailable,
                Toast.LENGTH_LONG).show();
    }

    public void showLicense(String license) {
        webView.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the bar no longer takes up layout space once the license
        // is shown.
        progressBar.setVisibility(View.GONE);
        webView.loadDataWithBaseURL(null, license, "text/html", "utf-8", null);
    }
}
