/*
 * Builds an About screen as a list of four string resource IDs: terms of service, privacy policy,
 * open-source licenses and version. An anonymous ArrayAdapter draws each ID with a custom row
 * layout. Its getView sets each row's title and shows a description only on the version row, where
 * it reads the app's version name from the package manager. A click listener on the same adapter
 * maps the tapped ID back to an action: the first two open a URI built from
 * LocaleHelper.getLocaleTag, the licenses row asks the host CoreRemoteActivity to open licenses,
 * and the version row does nothing.
 */
package app.remote;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.Wifi_remote.tv.android.tv.remote.CoreRemoteActivity;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);

        // Add text (with custom view) to the list
        final ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(getContext(),
                -1, // resource ID, unused since we override getView()
                new Integer[]{ // the elements
                        R.string.terms_of_service,
                        R.string.privacy_policy,
                        R.string.open_source_licenses,
                        R.string.version,
                }) {
            // ArrayAdapter creates Views for each item in the list, using the specific item's string
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each item is a string resource ID, not text, so it serves both as the source of
                // the title and as the key for the per-row choices below.
                Integer textResId = getItem(position);

                // Recycled rows arrive as convertView, and a new row is inflated only when none is
                // available. Every visibility below must therefore be set on both branches, to
                // clear state left from the row's previous position.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_about,
                            parent, false);
                }

                LinearLayout listItem = (LinearLayout) convertView;
                TextView title = (TextView) listItem.findViewById(R.id.title);
                title.setText(getString(textResId));

                TextView description = (TextView) convertView.findViewById(R.id.description);
                if (textResId == R.string.version) {
                    String desc = getString(R.string.version_unknown);

                    // If the package manager is null or the package lookup fails, desc stays at
                    // the version_unknown text.
                    PackageManager pm = parent.getContext().getPackageManager();
                    if (pm != null) {
                        try {
                            PackageInfo info = pm.getPackageInfo(parent.getContext().getPackageName(), 0);
                            desc = info.versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            // keep the default text
                        }
                    }
                    description.setText(desc);
                    description.setVisibility(View.VISIBLE);
                } else {
                    description.setVisibility(View.GONE);
                }

                View separator = convertView.findViewById(R.id.separator);
                // Do not show the bottom separator for the last item
                if (position == this.getCount() - 1) {
                    separator.setVisibility(View.GONE);
                } else {
                    separator.setVisibility(View.VISIBLE);
                }

                return convertView;
            }
        };
        ListView listView = (ListView) rootView.findViewById(R.id.about_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final FragmentActivity activity = getActivity();
                // Unboxes the Integer at the clicked position; rows are matched by resource ID, so
                // reordering the array does not change which action a row triggers.
                int textId = adapter.getItem(position);
                if (textId == R.string.terms_of_service) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LocaleHelper.getLocaleTag(activity,
                            1))));
                } else if (textId == R.string.privacy_policy) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LocaleHelper.getLocaleTag(activity,
                            2))));
                } else if (textId == R.string.open_source_licenses) {
                    // Licenses open only when the host is a CoreRemoteActivity; under any other
                    // host the tap is ignored.
                    if (activity instanceof CoreRemoteActivity) {
                        ((CoreRemoteActivity)activity).openLicenses();
                    }
                }

            }
        });

        return rootView;
    }
}
