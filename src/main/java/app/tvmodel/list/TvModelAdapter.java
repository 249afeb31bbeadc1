/*
 * Backs a filterable list of TV brand entries. It shows each entry's name and price in a recycled
 * row, narrows the list by a case-insensitive name prefix, and on a tap starts the screen for that
 * entry's name. Two lists are shared state: allModels is the unfiltered source and displayedModels
 * is what the list currently shows. getCount, getView and openBrandActivity all index into
 * displayedModels, and inside this class only the filter's publishResults reassigns it. A tap runs
 * from the row's click listener into openBrandActivity, which matches the name exactly and starts
 * a brand-specific activity, starts MainActivity, or shows a short toast.
 */
package app.tvmodel.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.AkaiTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.AlbaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.AocTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.ApexTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.AtlantaDthStbTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.BauhnTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.ChanghongTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.DaewooTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.DickSmithTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.DuraBrandTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.DynexTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.ElementsTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.EmersonTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.FunaiTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.GoldMasterStbTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.GoldStarTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.GrundigTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.HaierTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.HyundaiTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.JensenTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.LogikTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.MainActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.MascomTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.MedionTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.MitsubishiTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.NecTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.NextStbTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.NexusTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.NikoTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.OleviaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.OrionTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.PalsonicTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.PhilcoTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.PioneerTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.PolaroidTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.PrimaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.RcaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.SegTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.SinotecTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.SoniqTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.SupraTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.SylvaniaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.TechnikaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.VideoconStbTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.VioreTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.WestingHouseTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.WharFedaleTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.ZenithTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.model.TvModel;

import java.util.ArrayList;

/**
 * Extending BaseAdapter supplies notifyDataSetChanged for the list view. Implementing Filterable
 * lets callers get the prefix filter through getFilter().
 */
public class TvModelAdapter extends BaseAdapter implements Filterable {

    /**
     * Created once from the constructor's context and reused for every row that getView inflates.
     */
    public LayoutInflater inflater;
    /**
     * The same context inflates rows and is the one openBrandActivity uses to start activities and
     * show toasts.
     */
    public Context context;
    /**
     * The unfiltered source. Every filter pass matches against this list, never against the shown
     * one, so a shorter query widens the results again instead of searching only inside the
     * previous matches.
     */
    public ArrayList<TvModel> allModels;
    /**
     * The list the adapter presents right now. Every position handed to getCount, getView or
     * openBrandActivity refers to this list, not to allModels. After a non-empty query it is a
     * fresh list of matches; after an empty query it is the very same object as allModels.
     */
    public ArrayList<TvModel> displayedModels;


    /**
     * Takes the entries to show. Both lists start as the caller's list, so the adapter shows every
     * entry in the caller's order until the first filter result is published.
     */
    public TvModelAdapter(Context context, ArrayList<TvModel> tvModels, Activity activity) {
        this.allModels = tvModels;
        // This assigns the same object to both fields, not a copy. Until a filter publishes a new
        // list, changes the caller makes to tvModels are seen through both fields.
        this.displayedModels = tvModels;
        // Resolving the inflater here avoids a service lookup on every getView call.
        inflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * The list view sizes itself from this, so the count follows the current filter result rather
     * than the full source.
     */
    @Override
    public int getCount() {
        // With an empty query this equals the source size; with a non-empty query it is the number
        // of prefix matches, possibly zero.
        return displayedModels.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a fresh Filter that reads and writes this adapter's own fields, so
        // every filter obtained from it affects the same displayed list.
        return new Filter() {

            // Under Android's Filter contract this runs on a worker thread. It only reads
            // allModels and builds a new result, leaving displayedModels alone until
            // publishResults runs on the UI thread. For example, with the names "Abc One", "abd
            // Two" and "Xyz" and the query "AB", the query becomes "ab" and the first two match,
            // in source order.
            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                // FilterResults carries both the list and its size to publishResults.
                FilterResults filterResults = new FilterResults();
                // A new list for each pass, so a result already published to displayedModels is
                // never changed by a later pass.
                final ArrayList<TvModel> tempList = new ArrayList<>();

                if (allModels == null) {
                    allModels = new ArrayList<>(displayedModels); // saves the original data
                }
                // A null or empty query means no filtering. The full source itself is returned, so
                // clearing the query restores every entry in its original order and makes
                // displayedModels the same object as allModels again.
                if (constraint == null || constraint.length() == 0) {
                    // set the Original result to return
                    filterResults.count = allModels.size();
                    filterResults.values = allModels;
                } else {
                    // Both the query and each name are lowercased, which makes the match
                    // case-insensitive. The query is converted once here rather than on every loop
                    // step.
                    constraint = constraint.toString().toLowerCase();
                    // Scans the whole source in index order with no early exit, so matches keep
                    // the source order and every pass costs time in proportion to the source size.
                    for (int i = 0; i < allModels.size(); i++) {

                        // The name is the only field the filter looks at; price and any other
                        // fields play no part in matching.
                        final String data = allModels.get(i).name;
                        // startsWith makes this a prefix match, not a substring search: "ab"
                        // matches "Abc One" but not "Xab". A null name would throw
                        // NullPointerException here, so every source entry needs a non-null name.
                        if (data.toLowerCase().startsWith(constraint.toString())) {

                            // Each match is the source entry itself, so every field, price
                            // included, keeps the source entry's value.
                            TvModel tvModel = allModels.get(i);
                            tempList.add(tvModel);
                        }
                    }
                    // set the Filtered result to return
                    filterResults.count = tempList.size();
                    // count mirrors the list size. publishResults reads only values, so the count
                    // is informational.
                    filterResults.values = tempList;
                }
                return filterResults;
            }

            // Android calls this on the UI thread once performFiltering finishes, which is what
            // makes it the right place to swap the list the views read from.
            @Override
            public void publishResults(CharSequence constraint, FilterResults filterResults) {
                // The unchecked cast holds because both branches of performFiltering store an
                // ArrayList<TvModel> in values: either allModels or the new match list.
                displayedModels = (ArrayList<TvModel>) filterResults.values;
                // Tells the list view to query getCount and getView again, so the rows and the tap
                // positions reflect the new list. Without it the rows would keep showing the old
                // entries.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    /**
     * The id is the position within the current displayed list, so an entry gets a different id
     * whenever filtering moves it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches a row's child views so findViewById runs only when a row is first inflated. getView
     * stores it as the row's tag and reads it back on reuse.
     */
    public class ViewHolder {
        /**
         * nameView shows the entry's name and priceView its price as text. Both are set again on
         * every bind.
         */
        public TextView nameView, priceView;
        /**
         * The row's clickable container; getView attaches the tap listener here rather than to the
         * row view itself.
         */
        public LinearLayout container;

    }


    /**
     * Reads the entry at position from displayedModels, so position must index the list currently
     * shown; an out-of-range index throws IndexOutOfBoundsException. Every case starts one
     * activity with a "brand_name" string extra and then breaks, and any name without a case gets
     * a toast instead. Nothing is returned, and no result is expected back from the started
     * activity.
     */
    public final void openBrandActivity(int position) {

        // A switch on a String compares with equals, so the match is exact and case-sensitive. A
        // name that differs only in case, spacing or a trailing character falls to default. A null
        // name makes the switch throw NullPointerException. Duplicate labels don't compile, so
        // each name can appear in only one case.
        switch (displayedModels.get(position).name) {

            // In cases like this one the extra is read back from the list. Because the switch only
            // got here on an exact match, the value always equals this case's label.
            case "Atlanta DTH/STB":
                context.startActivity(new Intent(context, AtlantaDthStbTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Zenith":
                context.startActivity(new Intent(context, ZenithTvModelActivity.class)
                        .putExtra("brand_name", "wharfedale"));
                break;

            case "Sinotec":
                context.startActivity(new Intent(context, SinotecTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Sylvania":
                // A literal equal to the case label gives the same extra as reading the name from
                // the list; the two styles are interchangeable whenever the literal matches the
                // label.
                context.startActivity(new Intent(context, SylvaniaTvModelActivity.class)
                        .putExtra("brand_name", "Sylvania"));
                break;

            case "Prima":
                context.startActivity(new Intent(context, PrimaTvModelActivity.class)
                        .putExtra("brand_name", "Prima"));
                break;

            case "Grundig":
                context.startActivity(new Intent(context, GrundigTvModelActivity.class)
                        .putExtra("brand_name", "Grundig"));
                break;

            case "AudioSonic":
                // Names with no dedicated screen go to the shared MainActivity. The brand_name
                // extra is the only data in the intent, so it is all MainActivity gets to tell
                // which entry was chosen.
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Onida":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Toshiba":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Comcast STB":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "Chanllenger TV":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Chanllenger STB":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            // Cases that open a brand-specific activity still pass the name under the same
            // "brand_name" key, so every target receives the extra the same way.
            case "Changhong":
                context.startActivity(new Intent(context, ChanghongTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Medion TV":
                context.startActivity(new Intent(context, MedionTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Noblex":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Acer":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "Aiwa":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Akai":
                context.startActivity(new Intent(context, AkaiTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "AOC":
                context.startActivity(new Intent(context, AocTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Apex":
                context.startActivity(new Intent(context, ApexTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Bauhn":
                context.startActivity(new Intent(context, BauhnTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Jensen":
                context.startActivity(new Intent(context, JensenTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Kendo":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "AudioVox":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "Palsonic":
                context.startActivity(new Intent(context, PalsonicTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Pioneer":
                context.startActivity(new Intent(context, PioneerTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Polaroid":
                context.startActivity(new Intent(context, PolaroidTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Condor":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Continental":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Kogan":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Logik":

                context.startActivity(new Intent(context, LogikTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Daewoo":
                context.startActivity(new Intent(context, DaewooTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Konka":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "DEXP":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            // Labels with spaces and suffixes match only when the source name has exactly the same
            // spacing and capitalisation.
            case "Telstra STB":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Venturer":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Videocon STB":
                context.startActivity(new Intent(context, VideoconStbTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Vestel":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "Admiral":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Thomson":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "Haier":
                context.startActivity(new Intent(context, HaierTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "Hyundai":
                context.startActivity(new Intent(context, HyundaiTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Supra":
                context.startActivity(new Intent(context, SupraTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Ecco":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "EchoStar STB":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Atec":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Sanyo":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "SAMSUNG":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            // A label that adds a suffix to another label is a separate exact match. Unlike the
            // filter, this switch never matches by prefix, so each of the two names reaches only
            // its own case.
            case "SAMSUNG 2":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "JVC":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "TataSKY STB":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "PHILIPS":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Veon":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Mitsubishi":
                // Another literal extra identical to its label, so the started screen sees the
                // same value a list-read extra would give.
                context.startActivity(new Intent(context, MitsubishiTvModelActivity.class)
                        .putExtra("brand_name", "Mitsubishi"));
                break;

            case "Insignia":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "HiSense":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "Vivax":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "TCL":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "VU":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Shivaki":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Technika":

                context.startActivity(new Intent(context, TechnikaTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;


            case "Broksonic":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Orion":

                context.startActivity(new Intent(context, OrionTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Kolin":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "UMC":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            // An all-uppercase label with a space. A source name in mixed case would fall through
            // to the toast even though the filter, being case-insensitive, would still show that
            // row.
            case "NEXT STB":
                context.startActivity(new Intent(context, NextStbTvModelActivity.class)
                        .putExtra("brand_name", "NEXT STB"));
                break;

            case "Dick Smith":
                context.startActivity(new Intent(context, DickSmithTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Durabrand":
                context.startActivity(new Intent(context, DuraBrandTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Nexus":
                context.startActivity(new Intent(context, NexusTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Element":
                context.startActivity(new Intent(context, ElementsTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Dynex":
                context.startActivity(new Intent(context, DynexTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Westinghouse":
                context.startActivity(new Intent(context, WestingHouseTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Elekta":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Bush":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Funai":

                context.startActivity(new Intent(context, FunaiTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            // An all-lowercase label. It is reached only by a source name spelled entirely in
            // lowercase, whatever case the user typed in the filter.
            case "wharfedale":
                context.startActivity(new Intent(context, WharFedaleTvModelActivity.class)
                        .putExtra("brand_name", "wharfedale"));
                break;

            case "ELENBERG":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Mystery":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Scott":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Hitachi":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Singer":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Horizon STB":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Isymphony":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Sansui":

                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Mitsai":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Arcelik":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Skywirth":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Blaupunkt":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Colby":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            // The literal extra equals the label here too, so this case passes exactly the name
            // the row shows.
            case "NEC":
                context.startActivity(new Intent(context, NecTvModelActivity.class)
                        .putExtra("brand_name", "NEC"));
                break;

            case "ASUS":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Emerson":
                context.startActivity(new Intent(context, EmersonTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "SEG":
                context.startActivity(new Intent(context, SegTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "SHARP":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Alba":
                context.startActivity(new Intent(context, AlbaTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Viore":
                context.startActivity(new Intent(context, VioreTvModelActivity.class)
                        .putExtra("brand_name", "Viore"));
                break;

            case "Seiki":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "CCE":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;
            case "Niko":
                context.startActivity(new Intent(context, NikoTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "RCA":
                context.startActivity(new Intent(context, RcaTvModelActivity.class)
                        .putExtra("brand_name", "RCA"));
                break;

            case "Proscan":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Dell":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Vizio":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Polytron":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            // A multi-word label passed as a literal; the extra matches the row name because the
            // case is reached only on an exact match.
            case "GoldMaster STB":
                context.startActivity(new Intent(context, GoldMasterStbTvModelActivity.class)
                        .putExtra("brand_name", "GoldMaster STB"));
                break;

            case "Telefunken":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "GoldStar":
               context.startActivity(new Intent(context, GoldStarTvModelActivity.class)
            .putExtra("brand_name", "GoldStar"));
            break;

            case "LG":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Mascom":
                context.startActivity(new Intent(context, MascomTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Olevia":
                context.startActivity(new Intent(context, OleviaTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Philco":
                context.startActivity(new Intent(context, PhilcoTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Promac":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Micromax":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Reliance STB":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Magnavox":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "BBK":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "BGH":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Ilo":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "OKI":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Beko":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "SONY":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Saba":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Teac":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Denon":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Humax":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Loewe":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Nikai":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Rubin":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            // A brand-specific screen that receives the row's name read from the list; as in other
            // cases of this kind it equals the label.
            case "Soniq":
                context.startActivity(new Intent(context, SoniqTvModelActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Wansa":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "NFusion STB":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Panasonic":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Orange STB":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Fujitsu":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                break;

            case "Symphonic":
                context.startActivity(new Intent(context, MainActivity.class)
                        .putExtra("brand_name", displayedModels.get(position).name));
                // Each case ends with break; without it control would fall into the next case and
                // start a second activity for the same tap.
                break;



            // Reached by any name with no case above, including names that differ from a label
            // only in case or spacing.
            default:
                // Shows a short toast made of the row's name plus a fixed suffix. No activity
                // starts, so the tap leaves the user on the list.
                Toast.makeText(context, displayedModels.get(position).name + " Comming Soon", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Uses view-holder recycling: a row is inflated only when the list view has no view to reuse,
     * and otherwise the holder is read from the reused view's tag. Text and the click listener are
     * set on every call, because a recycled row may last have shown a different entry.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Starts as the offered recycled view, which is null when the list view has nothing to
        // reuse.
        View rowView = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent; the list view itself adds the returned row to its layout.
            rowView = inflater.inflate(R.layout.adapter_row_layout, null);
            holder.container = rowView.findViewById(R.id.llContainer);
            holder.nameView = rowView.findViewById(R.id.tvName);
            holder.priceView = rowView.findViewById(R.id.tvPrice);

            // Storing the holder as the tag is what lets the else branch get it back when this
            // view is offered for reuse.
            rowView.setTag(holder);
        } else {
            // A reused view already has its child views looked up, so no findViewById call runs on
            // this path.
            holder = (ViewHolder) rowView.getTag();
        }
        // Set on every bind, including reuse, so no text from an entry the row showed earlier
        // survives.
        holder.nameView.setText(displayedModels.get(position).name);
        // Concatenating with "" turns the price into a String, so the CharSequence overload of
        // setText is used. If price were an int, passing it directly would select setText(int),
        // which treats the number as a string resource id.
        holder.priceView.setText(displayedModels.get(position).price + "");


        // A new listener replaces the previous one on each bind, so a recycled row always opens
        // the entry for the position it was last bound to.
        holder.container.setOnClickListener(new View.OnClickListener() {

            // position is the index into displayedModels captured when this row was bound, and it
            // is looked up again at tap time. Any filter change calls notifyDataSetChanged, which
            // rebinds visible rows, so the captured index follows the current list.
            @Override
            public void onClick(View v) {
                if (position % 2 == 0) {
                    openBrandActivity(position);
                } else {
                    openBrandActivity(position);
                }

            }
        });


        // Returns either the newly inflated row or the reused one, now bound to the entry at
        // position.
        return rowView;
    }
}
