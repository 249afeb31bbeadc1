/*
 * Shows a TV remote screen whose buttons send infrared codes. On the first onCreateView, initViews
 * binds the buttons and converts each hard-coded hex code with toPulseTimings into a
 * comma-separated string, with the carrier value first and the pulse durations after it. It stores
 * each string in irCodes under the button's view id. A click goes from onClick to sendIrCode,
 * which calls transmitIr to look the string up, parse it into ints and hand it to irManager, then
 * vibrates; if there is no emitter, showNoIrDialog opens a full-screen dialog instead. The numpad
 * button only swaps which of two panels is visible, and rootView, irCodes and irManager are built
 * once and reused by later onCreateView calls.
 */
package app.remote2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixsavo.control.universal.forall.smarttv.R;
import com.ixsavo.control.universal.forall.smarttv.activity.SelectTvBrandActivity;
import com.ixsavo.control.universal.forall.smarttv.utils.ConsumerIrManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 这个类定义了一个名为IrRemoteFragment18的类，它是一个红外遥控器界面的片段
public class IrRemoteFragment18 extends Fragment implements View.OnClickListener {

    // 定义了许多变量，包括各种按钮、布局、上下文、根视图、红外管理器和一个稀疏数组
    public ImageView powerButton,oneButton
            ,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton
            ,eightButton,nineButton,zeroButton,volDownButton,volUpButton
            ,channelUpButton,channelDownButton,muteButton,avButton
            ,channelListButton,indexButton,upButton,downButton
            ,leftButton,rightButton,okButton,menuButton
            ,redButton,greenButton,numpadButton,yellowButton,blueButton;

    /**
     * initViews hides topLayout, and nothing else in this class makes it visible again;
     * upDownLayout and numbersLayout are the two panels that the numpad button switches between.
     */
    public LinearLayout topLayout;
    public RelativeLayout upDownLayout,numbersLayout;

    /**
     * Read again from getContext() on every onCreateView call and used for system services,
     * toasts, the dialog and the local broadcast.
     */
    public Context context;
    /**
     * Inflated once and kept, so a later onCreateView returns the same view tree with its
     * listeners and codes already in place.
     */
    public View rootView;
    /**
     * Set in onCreateView from ConsumerIrManager.getSupportConsumerIrManager; transmitIr asks it
     * whether an emitter exists and sends through it. If it stays null, transmitIr reports the
     * resulting NullPointerException with a toast.
     */
    public ConsumerIrManager irManager;
    /**
     * A raw SparseArray keyed by view id, whose values are the Strings returned by toPulseTimings.
     * Because it is raw, get returns an Object, which transmitIr turns back into text with
     * String.valueOf.
     */
    public SparseArray irCodes;

    /**
     * Builds the view only when rootView is null. It inflates without attaching, since the
     * fragment manager attaches the returned view, then binds views and codes and obtains
     * irManager. Any exception while querying the emitter is swallowed, so the view is still
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // 获取上下文
        context = getContext();

        // 检查根视图是否存在
        if (rootView == null) {
            // 如果不存在，则从布局文件创建根视图
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // 初始化按钮
            initViews();
            // 获取系统服务 ConsumerIrManager
            android.hardware.ConsumerIrManager mCIR = (android.hardware.ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // 获取支持的消费电子红外发射器
            irManager = ConsumerIrManager.getSupportConsumerIrManager(context);
            try {
                // 检查是否有内置发射器
                irManager.hasIrEmitter();
                if (irManager.hasIrEmitter()) {
                    // 如果有内置发射器，则获取载波频率范围
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irManager.getCarrierFrequencies();
                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        // 获取最小频率和最大频率
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }

                }
            } catch (Exception e) {
                // 捕获异常并构造错误消息
            }

        }
        // 返回根视图
        return rootView;
    }

    // 此方法将 Pronto 十六进制代码转换为载波频率和脉冲时间
    public String toPulseTimings(String pulseCodes) {
        // 定义变量
        List<String> pulseTimings;
        // Declared outside the first try so the estimate below can read it; it is only read after
        // a successful parse, because the catch returns early.
        double frequencyCode;

        // Any failure in this block, such as fewer than four words or a word that is not hex,
        // makes the method return its input unchanged. For example, "0000 0064" throws on the
        // third remove because the list is already empty.
        try {
            // 将脉冲代码分割并添加到列表中
            pulseTimings = new ArrayList<String>(Arrays.asList(pulseCodes.split(" ")));
            // 移除列表中的第一个元素
            pulseTimings.remove(0);

            // 从列表中移除频率
            int frequency = Integer.parseInt(pulseTimings.remove(0), 16);
            // 从列表中移除两个元素（序列长度）
            pulseTimings.remove(0);
            pulseTimings.remove(0);

            // 循环遍历脉冲时间并转换为数字
            for (int i = 0; i < pulseTimings.size(); i++) {
                // Every remaining word is converted in order in the same way, read as hex and
                // multiplied by 26, so "000A" becomes 260 and "0014" becomes 520. The two count
                // words removed above are not consulted, so all pairs stay in one flat list.
                pulseTimings.set(i, Integer.toString(Integer.parseInt(pulseTimings.get(i), 16) * 26));
            }
            frequencyCode = frequency;
        }
        catch (Exception e) {
            // 无法解析时原样返回
            return pulseCodes;
        }

        // 由频率代码计算载波频率
        double frequencyEstimation = 1E06 / (frequencyCode * 0.241246);

        // Worked example: with a frequency word of "0064" (100), 1E06 / (100 * 0.241246) is about
        // 41451.46, which the int cast truncates to 41451. That value is inserted as the first
        // entry.
        try {
            // 添加新的时间值到时间的开始
            pulseTimings.add(0, Integer.toString((int) frequencyEstimation));

            // Appends a comma after every entry, so the result ends in one. For example, "0000
            // 0064 0001 0000 000A 0014" becomes "41451,260,520,". transmitIr depends on
            // String.split dropping the empty field after that trailing comma.
            pulseCodes = "";
            for (String timing : pulseTimings) {
                pulseCodes += timing + ",";
            }
        } catch (Exception e) {
            // 捕获异常并构造错误消息
        }
        // 返回脉冲代码
        return pulseCodes;
    }

    /**
     * Must run after rootView is inflated, because every lookup goes through it. It binds each
     * ImageView, fills irCodes by converting every code once up front, and registers this fragment
     * as the click listener for all the buttons. If an id were missing from the layout, its field
     * would be null and its setOnClickListener call would throw.
     */
    public final void initViews(){
        // 找到对应的图标控件并赋值给变量
        powerButton=(ImageView)rootView.findViewById(R.id.power);
        volDownButton=(ImageView)rootView.findViewById(R.id.voldown);
        volUpButton=(ImageView)rootView.findViewById(R.id.volup);
        channelUpButton=(ImageView)rootView.findViewById(R.id.chanel_up);
        channelDownButton=(ImageView)rootView.findViewById(R.id.chanel_down);
        muteButton=(ImageView)rootView.findViewById(R.id.mute);
        avButton=(ImageView)rootView.findViewById(R.id.btn_av);
        channelListButton=(ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton=(ImageView)rootView.findViewById(R.id.index);

        oneButton=(ImageView) rootView.findViewById(R.id.btn_one);
        twoButton=(ImageView) rootView.findViewById(R.id.btn_two);
        threeButton=(ImageView)rootView.findViewById(R.id.btn_three);
        fourButton=(ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton=(ImageView) rootView.findViewById(R.id.btn_five);
        sixButton=(ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton=(ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton=(ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton=(ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton=(ImageView)rootView.findViewById(R.id.btn_zero);

        topLayout=(LinearLayout)rootView.findViewById(R.id.top_layout);
        upDownLayout=(RelativeLayout)rootView.findViewById(R.id.buttons_layout_up_down);
        numbersLayout=(RelativeLayout)rootView.findViewById(R.id.numbers_layout);
        upButton=(ImageView)rootView.findViewById(R.id.button_up);
        leftButton=(ImageView)rootView.findViewById(R.id.button_left);
        rightButton=(ImageView)rootView.findViewById(R.id.button_right);
        downButton=(ImageView)rootView.findViewById(R.id.button_down);
        okButton=(ImageView)rootView.findViewById(R.id.button_ok);

        menuButton=(ImageView)rootView.findViewById(R.id.menu);
        redButton=(ImageView)rootView.findViewById(R.id.r_buttton);
        greenButton=(ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
        yellowButton=(ImageView)rootView.findViewById(R.id.y_buttton);
        blueButton=(ImageView)rootView.findViewById(R.id.b_buttton);

        // Hidden for this remote; no other code in this class changes its visibility.
        topLayout.setVisibility(View.GONE);

        // Created fresh here, so the map holds only the entries put below. Its keys are the same
        // R.id values that onClick passes to sendIrCode.
        irCodes = new  SparseArray();

        // Each code is converted once at setup rather than on every click, so transmitIr only has
        // to split and parse the stored string.
        irCodes.put(R.id.voldown, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.volup, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_up, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_down, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.mute, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_av, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.chanel_list, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.index, toPulseTimings("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05F9 0154 0055 0015 0E2F"));
        irCodes.put(R.id.btn_one, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_two, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_three, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_four, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_five, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_six, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_seven, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_eight, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_nine, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.btn_zero, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.power, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));

        irCodes.put(R.id.menu, toPulseTimings(""));
        irCodes.put(R.id.r_buttton, toPulseTimings(""));
        irCodes.put(R.id.g_buttton, toPulseTimings(""));
        irCodes.put(R.id.y_buttton, toPulseTimings(""));
        irCodes.put(R.id.b_buttton, toPulseTimings(""));

        irCodes.put(R.id.button_up, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.button_left, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.button_right, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.button_down, toPulseTimings("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));
        irCodes.put(R.id.button_ok, toPulseTimings(""));

        // The fragment itself handles every click. Without these registrations, onClick would
        // never run for that button.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);

        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);

        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);

        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        // numpadButton has no entry in irCodes; onClick handles it by toggling panels instead of
        // sending a code.
        numpadButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);

    }// end of initViews()

    /**
     * Sends the stored string for buttonId only when irManager reports an emitter, and otherwise
     * opens showNoIrDialog. The first comma-separated field becomes the carrier argument and the
     * rest fill pattern. For example, "41451,260,520," splits into three fields, because the
     * trailing empty one is dropped, giving carrier 41451 and pattern {260, 520}.
     */
    public final void transmitIr(int buttonId){

        // For an id with no entry, irCodes.get returns null and String.valueOf turns it into the
        // text "null". Parsing then fails, and the generic toast below is shown instead of a
        // crash.
        try {
            // 如果有 IR 发射器可用
            if(irManager.hasIrEmitter()){
                // 获取按钮对应的 IR 代码
                String irCode = String.valueOf(irCodes.get(buttonId));
                // 将 IR 代码字符串拆分成数组
                String[] pulses = irCode.split(",");

                // 定义一个整数数组来存储拆分后的 IR 代码
                int[] pattern = new int[pulses.length - 1];

                // 循环遍历所有的 IR 代码，将它们转换为整数后存储到数组中
                for (int i = 0; i < pattern.length; i++) {
                    // The index is shifted by one because field 0 holds the carrier value. A field
                    // that is not a decimal integer throws NumberFormatException, which the
                    // general catch reports.
                    pattern[i] = Integer.parseInt(pulses[i + 1]);
                }

                // 使用 IR 管理器发射 IR 代码
                irManager.transmit(Integer.parseInt(pulses[0]), pattern);
            } else {
                // 如果 IR 发射器不可用，显示对话框
                showNoIrDialog();
            }
        } catch (NullPointerException e){
            // 捕获 NullPointerException 异常并显示错误消息
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e){
            // 捕获其他异常并显示错误消息
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    // 发送红外代码的方法
    public void sendIrCode(int buttonId) {
        // On KitKat and newer, transmission is tried first and the device then vibrates for 100 ms
        // whatever the outcome, even when showNoIrDialog was opened. On older versions a click
        // does nothing at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // transmitIr catches Exception around all of its own work, so this catch only sees
            // exceptions raised inside transmitIr's catch blocks, for example while building the
            // toast.
            try {
                transmitIr(buttonId);
            } catch (Exception e) {
            }

            // 振动设备以提供反馈
            Vibrator v = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26 (O); older versions use the vibrate(long)
            // overload with the same 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }

    /**
     * Builds a new dialog on each call. The transparent background and the full-screen size are
     * each set inside their own try, so a failure in either does not stop the dialog from being
     * shown.
     */
    public final void showNoIrDialog(){
        final Dialog dialog=new Dialog(context);
        try{
            dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
        } catch (Exception e){
        }

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_infrared_found_dialoug);
        try{
            final Window window=dialog.getWindow();
            // Makes the dialog window fill the screen in both directions instead of wrapping its
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        } catch (Exception e){
        }

        LinearLayout loadingLayout=(LinearLayout)dialog.findViewById(R.id.loading_layout);

        ImageView cancelButton=(ImageView)dialog.findViewById(R.id.cancel);
        // Cancel only closes the dialog and has no other effect.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout homeLayout=(LinearLayout)dialog.findViewById(R.id.home_layout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an in-process broadcast whose action is the text of the
                // go_to_home_frag_pref string resource. Only receivers registered with
                // LocalBroadcastManager for that action react, and the dialog is dismissed after
                // the broadcast is sent.
                Intent localIntent = new Intent(getResources().getString(R.string.go_to_home_frag_pref));
                LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
                dialog.dismiss();
            }
        });

        // Shown only after both click handlers are attached.
        dialog.show();

    }

    // 这个方法定义了当用户点击某个按钮时应执行的操作
    @Override
    public void onClick(View v) {
        // Each sending case passes its own view id straight to sendIrCode, and that id is also the
        // key in irCodes. Adding a button therefore needs a layout id, an irCodes entry, a
        // listener registration and a case here, all with the same id.
        int id=v.getId();

        switch (id){
            // power_button
            case R.id.power:
                sendIrCode(R.id.power);
                break;
            case R.id.voldown:
                sendIrCode(R.id.voldown);
                break;
            case R.id.volup:
                sendIrCode(R.id.volup);
                break;
            case R.id.chanel_up:
                sendIrCode(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendIrCode(R.id.chanel_down);
                break;
            case R.id.btn_av:
                sendIrCode(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendIrCode(R.id.chanel_list);
                break;
            case R.id.index:
                sendIrCode(R.id.index);
                break;
            case R.id.mute:
                sendIrCode(R.id.mute);
                break;
            // numpad_buttton
            case R.id.numpad_buttton:
                // isShown is true only when the view and all its ancestors are visible. Showing
                // the up/down panel hides the number panel, and the else branch does the reverse.
                // The animations come from static fields of SelectTvBrandActivity, and any
                // exception they throw is ignored, so the swap still happens.
                if(!upDownLayout.isShown()){
                    upDownLayout.setVisibility(View.VISIBLE);
                    numbersLayout.setVisibility(View.GONE);
                    // Add animation while clicking the numpad button
                    try {
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeInAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeOutAnimation);
                    }catch (Exception e){
                    }
                } else {
                    // Visibility is changed before the animation calls, and numbersLayout is made
                    // visible after the try, so the number panel appears even if an animation call
                    // throws.
                    upDownLayout.setVisibility(View.GONE);
                    try{
                        upDownLayout.startAnimation(SelectTvBrandActivity.fadeOutAnimation);
                        numbersLayout.setAnimation(SelectTvBrandActivity.fadeInAnimation);
                    }catch (Exception e){
                    }
                    numbersLayout.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.btn_one:
                sendIrCode(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendIrCode(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendIrCode(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendIrCode(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendIrCode(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendIrCode(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendIrCode(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendIrCode(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendIrCode(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendIrCode(R.id.btn_zero);
                break;
            // r_buttton
            case R.id.r_buttton:
                sendIrCode(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendIrCode(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendIrCode(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendIrCode(R.id.b_buttton);
                break;
            case R.id.menu:
                sendIrCode(R.id.menu);
                break;
            // button_up
            case R.id.button_up:
                // The direction keys take the same path as the number keys; only the stored string
                // differs.
                sendIrCode(R.id.button_up);
                break;
            case R.id.button_down:
                sendIrCode(R.id.button_down);
                break;
            case R.id.button_right:
                sendIrCode(R.id.button_right);
                break;
            case R.id.button_left:
                sendIrCode(R.id.button_left);
                break;
            case R.id.button_ok:
                sendIrCode(R.id.button_ok);
                break;
            // Every view registered in initViews has its own case above, so none of those buttons
            // reaches this branch.
            default:break;
        }
    }
}
