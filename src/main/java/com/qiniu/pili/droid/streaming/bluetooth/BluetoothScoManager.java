/*
 * Routes audio through a connected Bluetooth headset over an SCO link while the manager is
 * started. start() checks permission, the audio service, off-call SCO support and the adapter,
 * then asks for the HEADSET profile proxy and registers a broadcast receiver. The proxy arrives
 * later in the service listener, which starts SCO if a headset is already connected. The receiver
 * then follows headset connections and SCO audio state, asking for SCO again when it drops while a
 * device stays connected. stop() turns routing off, unregisters, closes the proxy and clears
 * state; only start and stop are synchronized, while the callbacks share the headset and device
 * fields without the lock.
 */
package com.qiniu.pili.droid.streaming.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.qiniu.pili.droid.streaming.common.Logger;
import com.qiniu.pili.droid.streaming.util.DeviceUtils;

import java.util.List;

public final class BluetoothScoManager {
    private final Context context;
    private final BluetoothProfile.ServiceListener serviceListener = new BluetoothServiceListener();
    private BluetoothDevice connectedDevice;
    /**
     * Set only as the last step of a successful start, so an early return leaves it false and a
     * following stop() does nothing.
     */
    private volatile boolean started = false;
    private BluetoothHeadset bluetoothHeadset;
    private AudioManager audioManager;
    private BluetoothAdapter bluetoothAdapter;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any event that arrives before start() has obtained the audio service.
            if (audioManager == null) {
                return;
            }
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED);
                Logger.CAPTURE.i("BluetoothScoManager", "SCO connection state changed : " + state);

                // Only fully connected or fully disconnected headsets act here; intermediate
                // states such as connecting are logged and ignored.
                if (state == BluetoothHeadset.STATE_CONNECTED) {
                    startScoAudio();
                } else if (state == BluetoothHeadset.STATE_DISCONNECTED) {
                    stopScoAudio();
                }
            } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
                if (AudioManager.SCO_AUDIO_STATE_CONNECTED == state) {
                    Logger.CAPTURE.i("BluetoothScoManager", "Sco audio state is connected!");
                    audioManager.setBluetoothScoOn(true);
                } else if (AudioManager.SCO_AUDIO_STATE_DISCONNECTED == state) {
                    Logger.CAPTURE.i("BluetoothScoManager", "Sco audio state is disconnected!");
                    // When the SCO link drops but a headset is still connected, SCO is requested
                    // again so the link comes back; otherwise Bluetooth routing is switched off.
                    if (hasConnectedDevice()) {
                        startScoAudio();
                    } else {
                        audioManager.setBluetoothScoOn(false);
                    }
                }
            }
        }
    };

    public BluetoothScoManager(Context context) {
        this.context = context;
    }

    private void stopScoAudio() {
        Logger.CAPTURE.i("BluetoothScoManager", "stopScoAudio");
        audioManager.stopBluetoothSco();
    }

    private void startScoAudio() {
        Logger.CAPTURE.i("BluetoothScoManager", "startScoAudio");
        audioManager.startBluetoothSco();
    }

    synchronized public void start() {
        Logger.CAPTURE.i("BluetoothScoManager", "start");

        if (!DeviceUtils.hasPermission(context, "android.permission.BLUETOOTH")) {
            Logger.CAPTURE.e("BluetoothScoManager", "Process (pid=" + android.os.Process.myPid() + ") lacks BLUETOOTH permission");
            return;
        }
        if (started) {
            Logger.CAPTURE.e("BluetoothScoManager", "Already started!");
            return;
        }

        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                Logger.CAPTURE.e("BluetoothScoManager", "AUDIO_SERVICE doesn't exist");
                return;
            }
        }
        // Without off-call SCO support start() returns with started still false and nothing
        // registered.
        if (!audioManager.isBluetoothScoAvailableOffCall()) {
            Logger.CAPTURE.e("BluetoothScoManager", "Bluetooth SCO audio is not available off call");
            return;
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Logger.CAPTURE.e("BluetoothScoManager", "Device doesn't support Bluetooth");
            return;
        }

        // The proxy is delivered later to serviceListener, so bluetoothHeadset can still be null
        // when the first broadcasts arrive, and hasConnectedDevice() then reports false.
        if (!bluetoothAdapter.getProfileProxy(context, serviceListener, BluetoothProfile.HEADSET)) {
            Logger.CAPTURE.e("BluetoothScoManager", "BluetoothAdapter.getProfileProxy(HEADSET) failed");
            return;
        }

        Logger.CAPTURE.i("BluetoothScoManager", "register receiver");
        IntentFilter bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        bluetoothFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        // Registered only after every check has passed, so a failed start leaves no receiver
        // behind.
        context.registerReceiver(receiver, bluetoothFilter);

        started = true;
    }

    synchronized public void stop() {
        Logger.CAPTURE.i("BluetoothScoManager", "stop");
        if (!started) {
            Logger.CAPTURE.e("BluetoothScoManager", "Already stopped!");
            return;
        }

        // SCO is torn down only if routing is currently on.
        if (audioManager.isBluetoothScoOn()) {
            stopScoAudio();
            audioManager.setBluetoothScoOn(false);
        }

        // unregisterReceiver throws if the receiver is not registered; the exception is printed
        // and stop() carries on releasing the rest.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The proxy may not have arrived yet, or may already have been dropped by
        // onServiceDisconnected, so it is closed only when held.
        if (bluetoothHeadset != null) {
            bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
            bluetoothHeadset = null;
        }

        // audioManager is kept and reused by the next start(); only the adapter and device state
        // are cleared.
        bluetoothAdapter = null;
        connectedDevice = null;
        started = false;
    }

    /**
     * Refreshes connectedDevice from the headset proxy as a side effect; with two connected
     * headsets the first one in the list is recorded, and true is returned whenever the list is
     * non-empty.
     */
    private boolean hasConnectedDevice() {
        if (bluetoothHeadset == null) {
            return false;
        }

        List<BluetoothDevice> devices = bluetoothHeadset.getConnectedDevices();
        if (devices.isEmpty()) {
            connectedDevice = null;
        } else {
            connectedDevice = devices.get(0);
            Logger.CAPTURE.i("BluetoothScoManager", "bluetooth device = " + connectedDevice.getName());
        }

        return !devices.isEmpty();
    }

    private class BluetoothServiceListener implements BluetoothProfile.ServiceListener {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            Logger.CAPTURE.i("BluetoothScoManager", "BluetoothServiceListener - onServiceConnected");
            // Only HEADSET was requested in start(), so any other profile is ignored.
            if (profile != BluetoothProfile.HEADSET) {
                return;
            }

            bluetoothHeadset = (BluetoothHeadset) proxy;
            if (hasConnectedDevice()) {
                startScoAudio();
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            Logger.CAPTURE.i("BluetoothScoManager", "BluetoothServiceListener - onServiceDisconnected");
            // Losing the service ends SCO routing and drops the proxy, so hasConnectedDevice()
            // reports false until the proxy reconnects.
            if (audioManager.isBluetoothScoOn()) {
                stopScoAudio();
                audioManager.setBluetoothScoOn(false);
            }

            bluetoothHeadset = null;
            connectedDevice = null;
        }
    }
}
