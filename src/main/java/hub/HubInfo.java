/*
 * Holds one TV's name, host and port as immutable fields and converts them to and from a tvremote
 * URI, with host and port in the authority and the name in the query.
 */
package hub;

import android.net.Uri;

/**
 * A TV the remote can connect to: its name and the host and port of its remote service. It is
 * saved as a URI per Wi-Fi network (PreferenceHelper) and built from what discovery finds.
 */
public class HubInfo {
    public final String name;
    public final String host;
    public final int port;

    public HubInfo(String name, String host, int port) {
        this.name = name;
        this.host = host;
        this.port = port;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads a URI written by toUri; one without a host or port gives null.
     */
    public static HubInfo fromUri(Uri uri) {
        // A URI without a port reports -1, so a missing host or a missing port gives null; a
        // missing name query parameter only leaves name null.
        if (uri.getHost() == null || uri.getPort() < 0) {
            return null;
        }
        return new HubInfo(uri.getQueryParameter("name"), uri.getHost(), uri.getPort());
    }

    public Uri toUri() {
        return new Uri.Builder().scheme("tvremote").encodedAuthority(host + ":" + port)
                .appendQueryParameter("name", name).build();
    }

    @Override
    public String toString() {
        return name + " (" + host + ":" + port + ")";
    }
}
