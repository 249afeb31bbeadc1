package com.ixsavo.control.universal.forall.smarttv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsavo.control.universal.forall.smarttv.activity.AkaiTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.AlbaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.AocTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.EmersonTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.GoldStarTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.MainActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.MascomTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.NecTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.PhilcoTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.RcaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.activity.TechnikaTvModelActivity;
import com.ixsavo.control.universal.forall.smarttv.model.TvModel;
import com.ixsavo.control.universal.forall.smarttv.shadows.ShadowConsumerIrManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The infrared remote's jobs, through its own screens, with the IR emitter stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConsumerIrManager.class)
public class InfraredRemoteTest {

    // AKAI-GENERIC's codes (IrRemoteFragment5): power, 5 and OK
    static final String POWER = "0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F";
    static final String FIVE = "0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F";
    static final String OK = "0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F";

    // RCA-GENERIC's volume up (RemoteControlFragment6), on a carrier of about 57.6 kHz
    static final String RCA_VOLUME_UP = "0000 0048 0000 001A 00E5 00E5 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0072 001C 0039 001C 0072 001C 0072 001C 0072 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 0072 001C 0072 001C 0039 001C 0072 001C 0039 001C 0039 001C 0039 001C 0039 001C 020D";

    /** A Pronto burst list in microseconds: each word after the four-word head times 26. */
    static int[] bursts(String pronto) {
        return Arrays.stream(pronto.split(" ")).skip(4).mapToInt(w -> Integer.parseInt(w, 16) * 26).toArray();
    }

    @Before
    public void emitterPresentAndNoReceiversLeft() throws Exception {
        ShadowConsumerIrManager.reset();
        // the broadcast manager is a process-wide singleton: the screens of earlier tests stay on it
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** The key layout of the brand screen's tab at position, shown. */
    static View tab(Activity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(position, false);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    static List<String> received(String action) {
        List<String> actions = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        }, new IntentFilter(action));
        return actions;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    /** Taps brand on the list and starts the screen the list asks for, as the system would. */
    static <T extends Activity> T openFromTheList(SelectTvBrandActivity list, String brand, Class<T> screen) {
        ListView brands = list.findViewById(R.id.brand_list);
        brands.getAdapter().getView(shown(brands).indexOf(brand), null, brands).performClick();
        T activity = Robolectric.buildActivity(screen, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    @Test
    public void brandListFiltersByPrefixAndOpensTheTappedBrand() throws Exception {
        SelectTvBrandActivity list = open(SelectTvBrandActivity.class);
        ListView brands = list.findViewById(R.id.brand_list);
        assertEquals(135, brands.getAdapter().getCount());
        assertEquals("Atlanta DTH/STB", shown(brands).get(0));

        type(list, "so", 2);
        assertEquals(Arrays.asList("SONY", "Soniq"), shown(brands));
        brands.getAdapter().getView(0, null, brands).performClick();
        Intent generic = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), generic.getComponent().getClassName());
        assertEquals("SONY", generic.getStringExtra("brand_name"));

        // an emptied search field shows every brand again
        type(list, "", 135);
        assertEquals("Atlanta DTH/STB", shown(brands).get(0));
    }

    /** Types into the search field and waits for the filter, which runs on its own thread. */
    static void type(SelectTvBrandActivity list, String text, int count) throws InterruptedException {
        list.searchText.setText(text);
        for (int i = 0; i < 400 && list.adapter.getCount() != count; i++) {
            Thread.sleep(5);
            idle();
        }
    }

    @Test
    public void tappingABrandOpensItsScreenOrSaysComingSoon() {
        SelectTvBrandActivity list = open(SelectTvBrandActivity.class);
        ListView brands = list.findViewById(R.id.brand_list);
        brands.getAdapter().getView(shown(brands).indexOf("Akai"), null, brands).performClick();
        assertEquals(AkaiTvModelActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        list.tvModels.add(new TvModel("Zenox"));
        brands.getAdapter().getView(135, null, brands).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("Zenox Comming Soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void genericRemoteTitlesTvAndStbBrands() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity tv = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class).putExtra("brand_name", "SAMSUNG")).setup().get();
        assertEquals("SAMSUNG TV Remote", ((TextView) tv.findViewById(R.id.tv_brand_name)).getText().toString());
        MainActivity stb = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class).putExtra("brand_name", "Comcast STB")).setup().get();
        assertEquals("Comcast STB Remote", ((TextView) stb.findViewById(R.id.tv_brand_name)).getText().toString());
    }

    @Test
    public void brandScreenTabsFollowThePagerAndBackCloses() {
        AkaiTvModelActivity akai = open(AkaiTvModelActivity.class);
        TabLayout tabs = akai.findViewById(R.id.tablayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("AKAI-GENERIC", tabs.getTabAt(0).getText().toString());
        assertEquals("AKAI-4", tabs.getTabAt(4).getText().toString());

        tabs.getTabAt(2).select();
        idle();
        assertEquals(2, akai.viewPager.getCurrentItem());
        akai.viewPager.setCurrentItem(4);
        idle();
        assertEquals(4, tabs.getSelectedTabPosition());

        akai.findViewById(R.id.back_btn).performClick();
        idle();
        assertTrue(akai.isFinishing());
    }

    @Test
    public void goToHomeBroadcastClosesAkaiOnlyWhileItIsOpen() {
        List<String> home = received(string(R.string.go_to_home_pref));
        ActivityController<AkaiTvModelActivity> controller = Robolectric.buildActivity(AkaiTvModelActivity.class).setup();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(controller.get());
        broadcasts.sendBroadcast(new Intent(string(R.string.go_to_home_frag_pref)));
        idle();
        assertTrue(controller.get().isFinishing());
        assertEquals(1, home.size());

        // once destroyed, the screen no longer answers the broadcast
        controller.destroy();
        broadcasts.sendBroadcast(new Intent(string(R.string.go_to_home_frag_pref)));
        idle();
        assertEquals(1, home.size());
    }

    @Test
    public void keysSendTheirFragmentsProntoCodeAndVibrate() {
        View remote = tab(open(AkaiTvModelActivity.class), 0);
        String[] codes = {POWER, FIVE, OK};
        int[] keys = {R.id.power, R.id.btn_five, R.id.button_ok};
        for (int i = 0; i < keys.length; i++) {
            remote.findViewById(keys[i]).performClick();
            assertEquals((int) (1000000 / (0x6E * 0.241246)), ShadowConsumerIrManager.getLastFrequency());
            assertArrayEquals(bursts(codes[i]), ShadowConsumerIrManager.getLastPattern());
        }
        // Mascom's List key on its first three tabs sends the carrier its code names (0x6D)
        MascomTvModelActivity mascom = open(MascomTvModelActivity.class);
        for (int position = 0; position < 3; position++) {
            ShadowConsumerIrManager.reset();
            tab(mascom, position).findViewById(R.id.chanel_list).performClick();
            assertEquals((int) (1000000 / (0x6D * 0.241246)), ShadowConsumerIrManager.getLastFrequency());
        }
        Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void keyOfANon38kHzCodeSendsBurstsInPeriodsOfItsCarrier() {
        View remote = tab(open(RcaTvModelActivity.class), 0);
        remote.findViewById(R.id.volup).performClick();
        int frequency = ShadowConsumerIrManager.getLastFrequency();
        assertEquals((int) (1000000 / (0x48 * 0.241246)), frequency);
        String[] words = RCA_VOLUME_UP.split(" ");
        int[] pattern = ShadowConsumerIrManager.getLastPattern();
        assertEquals(words.length - 4, pattern.length);
        // a burst of n carrier cycles lasts n periods of about 17.4 µs, not n times 26 µs
        for (int i = 0; i < pattern.length; i++) {
            assertEquals(Integer.parseInt(words[i + 4], 16) * 1e6 / frequency, pattern[i], 1);
        }
    }

    @Test
    public void keyWithAnEmptyCodeShowsTheErrorToast() {
        View remote = tab(open(EmersonTvModelActivity.class), 0);
        remote.findViewById(R.id.menu).performClick();
        assertNull(ShadowConsumerIrManager.getLastPattern());
        assertEquals(string(R.string.opps_something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    /** The pattern that the key sends, or null when it sends nothing. */
    static int[] send(View remote, int key) {
        ShadowConsumerIrManager.reset();
        remote.findViewById(key).performClick();
        return ShadowConsumerIrManager.getLastPattern();
    }

    @Test
    public void keysSendTheCodesThatTheirCodeSetHoldsForThem() {
        // AOC-1's four and AOC-2's volume keys held empty codes; the other AOC tabs hold the set's codes
        AocTvModelActivity aoc = open(AocTvModelActivity.class);
        assertArrayEquals(send(tab(aoc, 2), R.id.btn_four), send(tab(aoc, 1), R.id.btn_four));
        assertArrayEquals(send(tab(aoc, 0), R.id.volup), send(tab(aoc, 2), R.id.volup));
        assertArrayEquals(send(tab(aoc, 0), R.id.voldown), send(tab(aoc, 2), R.id.voldown));

        // GOLDSTAR-GENERIC's one sent zero's code and ALBA-GENERIC's AV menu's; in their RC5 set AV is command 56
        View alba = tab(open(AlbaTvModelActivity.class), 0);
        assertArrayEquals(send(alba, R.id.btn_one), send(tab(open(GoldStarTvModelActivity.class), 0), R.id.btn_one));
        assertArrayEquals(bursts("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"), send(alba, R.id.btn_av));
    }

    @Test
    public void genericRemoteKeysAndTransmitButtonSend() {
        MainActivity remote = open(MainActivity.class);
        remote.findViewById(R.id.power).performClick();
        assertEquals((int) (1000000 / (0x6D * 0.241246)), ShadowConsumerIrManager.getLastFrequency());
        int[] pattern = ShadowConsumerIrManager.getLastPattern();
        assertEquals(72, pattern.length);
        assertEquals(0x154 * 26, pattern[0]);

        remote.findViewById(R.id.transmit).performClick();
        assertEquals(39000, ShadowConsumerIrManager.getLastFrequency());
        assertArrayEquals(new int[] {342, 171, 21, 60, 21, 60, 21, 60, 21, 60, 21, 60, 21, 60, 21, 21, 21, 21, 21}, ShadowConsumerIrManager.getLastPattern());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void numpadSwapsThePanelsBackAndForthAndSendsNothing() {
        for (View remote : new View[] {tab(open(AkaiTvModelActivity.class), 0), open(MainActivity.class).getWindow().getDecorView()}) {
            View arrows = remote.findViewById(R.id.buttons_layout_up_down);
            View numbers = remote.findViewById(R.id.numbers_layout);
            remote.findViewById(R.id.numpad_buttton).performClick();
            assertEquals(View.GONE, arrows.getVisibility());
            assertEquals(View.VISIBLE, numbers.getVisibility());
            remote.findViewById(R.id.numpad_buttton).performClick();
            assertEquals(View.VISIBLE, arrows.getVisibility());
            assertEquals(View.GONE, numbers.getVisibility());
        }
        assertNull(ShadowConsumerIrManager.getLastPattern());
    }

    @Test
    public void numpadSendsNothingWhenItsFadeAnimationsAreUnset() {
        Animation fadeIn = SelectTvBrandActivity.fadeInAnimation;
        Animation fadeOut = SelectTvBrandActivity.fadeOutAnimation;
        SelectTvBrandActivity.fadeInAnimation = null;
        SelectTvBrandActivity.fadeOutAnimation = null;
        try {
            AkaiTvModelActivity akai = open(AkaiTvModelActivity.class);
            for (int position = 0; position < 5; position++) {
                View numpad = tab(akai, position).findViewById(R.id.numpad_buttton);
                numpad.performClick();
                numpad.performClick();
                assertNull("tab " + position, ShadowConsumerIrManager.getLastPattern());
            }
        } finally {
            SelectTvBrandActivity.fadeInAnimation = fadeIn;
            SelectTvBrandActivity.fadeOutAnimation = fadeOut;
        }
    }

    @Test
    public void withoutAnEmitterRemotesShowTheirDialogOrToast() {
        ShadowConsumerIrManager.setHasIrEmitter(false);
        List<String> homeFrag = received(string(R.string.go_to_home_frag_pref));

        // Home closes the remote and the brand list below it, so the user is back on Choose TV type
        SelectTvBrandActivity akaiList = open(SelectTvBrandActivity.class);
        View dialogKind = tab(openFromTheList(akaiList, "Akai", AkaiTvModelActivity.class), 0);
        dialogKind.findViewById(R.id.power).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        dialogKind.findViewById(R.id.power).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        again.findViewById(R.id.home_layout).performClick();
        idle();
        assertFalse(again.isShowing());
        assertEquals(1, homeFrag.size());
        assertTrue(akaiList.isFinishing());

        View toastKind = tab(open(PhilcoTvModelActivity.class), 0);
        toastKind.findViewById(R.id.power).performClick();
        assertEquals(string(R.string.device_not_support_infrared), ShadowToast.getTextOfLatestToast());

        SelectTvBrandActivity genericList = open(SelectTvBrandActivity.class);
        MainActivity generic = openFromTheList(genericList, "SONY", MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        generic.findViewById(R.id.transmit).performClick();
        Dialog noEmitter = ShadowDialog.getLatestDialog();
        assertTrue(noEmitter.isShowing());
        noEmitter.findViewById(R.id.home_layout).performClick();
        idle();
        assertTrue(genericList.isFinishing());
        assertNull(ShadowConsumerIrManager.getLastPattern());
    }

    @Test
    public void colourVolumeAndPowerOffKeysOfBrandTabsSend() {
        Object[][] keys = {
                {MascomTvModelActivity.class, 1, R.id.g_buttton}, {MascomTvModelActivity.class, 1, R.id.b_buttton},
                {AocTvModelActivity.class, 0, R.id.voldown}, {AocTvModelActivity.class, 0, R.id.volup},
                {TechnikaTvModelActivity.class, 0, R.id.b_buttton}, {NecTvModelActivity.class, 5, R.id.power_off}};
        for (Object[] key : keys) {
            int[] before = ShadowConsumerIrManager.getLastPattern();
            View remote = tab(open((Class<? extends Activity>) key[0]), (Integer) key[1]);
            remote.findViewById((Integer) key[2]).performClick();
            assertNotSame(Arrays.toString(key), before, ShadowConsumerIrManager.getLastPattern());
        }
    }

    @Test
    public void genericRemoteGivesBackACodeItCannotRead() {
        MainActivity remote = open(MainActivity.class);
        assertEquals("0000 zz", remote.buildIrCommand("0000 zz"));
    }
}
