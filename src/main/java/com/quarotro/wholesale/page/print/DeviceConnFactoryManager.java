/*
 * Keeps up to four printer connections in a static slot array. Builder.build must fill a slot
 * before openPort is called on it, and sendData only writes once openPort has set port. openPort
 * and a PrinterReader thread share port, connected and lastReply. The reader stores each reply's
 * first byte, and ask polls that value to detect the command language. closePort and the reader
 * both clear connected, and whichever clears it broadcasts the disconnect.
 */
package com.quarotro.wholesale.page.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.util.Log;

import com.quarotro.wholesale.application.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

/**
 * One printer connection per slot (printerIndex). A Builder fills a slot; openPort connects over
 * a Bluetooth RFCOMM socket, finds out whether the printer speaks ESC or TSC, and broadcasts
 * "action_connect_state" with the slot ("id") and the state ("state"). Print jobs send their bytes
 * with sendData.
 */
public class DeviceConnFactoryManager {

    private static final String TAG = "DeviceConnFactoryManager";

    public static final String ACTION_CONN_STATE = "action_connect_state";
    public static final String ACTION_PARAM_DEVICE_ID = "id";
    public static final String ACTION_PARAM_CONNECT_STATE = "state";

    /**
     * The values the receivers test for.
     */
    public static final int CONN_STATE_DISCONN = 144;
    public static final int CONN_STATE_CONNECTING = 288;
    public static final int CONN_STATE_FAILED = 576;
    public static final int CONN_STATE_CONNECTED = 1152;

    /**
     * Serial port profile, the service printers offer over Bluetooth.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * ESC/POS real-time status request (DLE EOT 1) and TSC status request (ESC ! ?).
     */
    private static final byte[] ESC_STATUS = {0x10, 0x04, 0x01};
    private static final byte[] TSC_STATUS = {0x1b, 0x21, 0x3f};

    /**
     * Four slots, so Builder ids must be 0 to 3; any other id makes build throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final DeviceConnFactoryManager[] managers = new DeviceConnFactoryManager[4];

    /**
     * openPort fails for any method other than BLUETOOTH, including a null one left unset on the
     * Builder.
     */
    public enum CONN_METHOD {
        BLUETOOTH
    }

    private final int id;
    private final String macAddress;
    private final CONN_METHOD connMethod;
    /**
     * Written by the reader thread when the link drops and read by caller threads, hence volatile.
     */
    private volatile boolean connected;
    /**
     * -1 means no reply yet; the reader stores 0 to 255, so any reply at all passes the >= 0 test
     * in ask.
     */
    private volatile int lastReply = -1;
    /**
     * Set only after a successful connect; closePort leaves the last value in place.
     */
    private PrinterCommand currentPrinterCommand;

    /**
     * The reader re-reads this field on each loop and stops when it finds null.
     */
    public BluetoothPort port;
    public PrinterReader reader;

    private DeviceConnFactoryManager(Builder builder) {
        this.id = builder.id;
        this.macAddress = builder.macAddress;
        this.connMethod = builder.connMethod;
    }

    /**
     * Returns the live array, so a write into it changes the slots themselves.
     */
    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return managers;
    }

    /**
     * Closes the port of every slot.
     */
    public static void closeAllPort() {
        for (DeviceConnFactoryManager manager : managers) {
            if (manager != null) {
                manager.closePort();
            }
        }
    }

    /**
     * Connects to the printer and sets the command language. Blocking: run it off the main thread.
     */
    public void openPort() {
        // Broadcast before the blocking connect, so receivers see CONNECTING first.
        sendState(CONN_STATE_CONNECTING);
        port = new BluetoothPort(macAddress);
        // With a non-Bluetooth method, port.openPort is never reached. On failure port is nulled,
        // so getConnState is false and sendData does nothing.
        if (connMethod != CONN_METHOD.BLUETOOTH || !port.openPort()) {
            port = null;
            connected = false;
            sendState(CONN_STATE_FAILED);
            return;
        }
        // The reader must run before queryCommand, since ask waits for a lastReply that only the
        // reader sets.
        reader = new PrinterReader();
        reader.start();
        connected = true;
        // Can block for about two seconds per request, about four if neither language answers.
        currentPrinterCommand = queryCommand();
        sendState(CONN_STATE_CONNECTED);
    }

    /**
     * Asks the printer for its status in ESC, then in TSC; the language it answers in is kept. A
     * printer that answers neither is driven with ESC.
     */
    private PrinterCommand queryCommand() {
        if (ask(ESC_STATUS)) {
            return PrinterCommand.ESC;
        }
        if (ask(TSC_STATUS)) {
            return PrinterCommand.TSC;
        }
        return PrinterCommand.ESC;
    }

    /**
     * Resets lastReply before writing, so only bytes read afterwards count, then polls every 100
     * ms up to 20 times. Any byte counts as an answer. A failed write or an interrupt returns
     * false.
     */
    private boolean ask(byte[] request) {
        lastReply = -1;
        if (!port.write(request)) {
            return false;
        }
        for (int i = 0; i < 20 && lastReply < 0; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return lastReply >= 0;
    }

    /**
     * The reader is cancelled first, so its exit skips the broadcast. Closing the socket then
     * unblocks its read, and DISCONN is sent here, once, only if the slot was connected.
     */
    public void closePort() {
        if (reader != null) {
            reader.cancel();
            reader = null;
        }
        if (port != null) {
            port.closePort();
            port = null;
        }
        if (connected) {
            connected = false;
            sendState(CONN_STATE_DISCONN);
        }
    }

    public boolean getConnState() {
        return connected && port != null;
    }

    public PrinterCommand getCurrentPrinterCommand() {
        return currentPrinterCommand;
    }

    /**
     * A null element in data throws NullPointerException on unboxing. An empty vector writes
     * nothing. A failed write tears down the whole connection.
     */
    public void sendData(Vector<Byte> data) {
        if (port == null || data == null) {
            return;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        if (!port.write(bytes)) {
            closePort();
        }
    }

    /**
     * When BaseApplication.getInstance() returns null, the state change is not broadcast.
     */
    private void sendState(int state) {
        Intent intent = new Intent(ACTION_CONN_STATE);
        intent.putExtra(ACTION_PARAM_CONNECT_STATE, state);
        intent.putExtra(ACTION_PARAM_DEVICE_ID, id);
        if (BaseApplication.getInstance() != null) {
            BaseApplication.getInstance().sendBroadcast(intent);
        }
    }

    public static final class Builder {
        private int id;
        private String macAddress;
        private CONN_METHOD connMethod;

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public Builder setConnMethod(CONN_METHOD connMethod) {
            this.connMethod = connMethod;
            return this;
        }

        /**
         * Puts a new, not yet connected manager in slot id, closing the one it replaces.
         */
        public DeviceConnFactoryManager build() {
            // Closing the replaced manager broadcasts DISCONN for this id if it was connected.
            if (managers[id] != null) {
                managers[id].closePort();
            }
            managers[id] = new DeviceConnFactoryManager(this);
            return managers[id];
        }
    }

    /**
     * An RFCOMM socket to the printer with the given MAC address.
     */
    public static final class BluetoothPort {
        private final String macAddress;
        private BluetoothSocket socket;
        private InputStream input;
        private OutputStream output;

        BluetoothPort(String macAddress) {
            this.macAddress = macAddress;
        }

        boolean openPort() {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Returns false without touching the radio when there is no adapter or the address is
            // null or malformed.
            if (adapter == null || macAddress == null || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
                return false;
            }
            try {
                // An ongoing discovery slows an RFCOMM connect, so it is stopped first.
                adapter.cancelDiscovery();
                BluetoothDevice device = adapter.getRemoteDevice(macAddress);
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                input = socket.getInputStream();
                output = socket.getOutputStream();
                return true;
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "connect " + macAddress, e);
                closePort();
                return false;
            }
        }

        /**
         * The NullPointerException catch covers a write while output is null, before opening or
         * after closing, and turns it into false.
         */
        boolean write(byte[] bytes) {
            try {
                output.write(bytes);
                output.flush();
                return true;
            } catch (IOException | NullPointerException e) {
                Log.e(TAG, "write", e);
                return false;
            }
        }

        /**
         * Blocks until data arrives, returns -1 at end of stream, and throws once the socket is
         * closed.
         */
        int read(byte[] buffer) throws IOException {
            return input.read(buffer);
        }

        public void closePort() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close", e);
            }
            // A second call finds socket null and only resets the fields.
            socket = null;
            input = null;
            output = null;
        }
    }

    /**
     * Reads the printer's replies; the first byte of the latest reply answers the status query.
     */
    public final class PrinterReader extends Thread {
        private volatile boolean running = true;

        @Override
        public void run() {
            // Replies longer than 100 bytes arrive over several reads; each part is delivered on
            // its own and overwrites lastReply.
            byte[] buffer = new byte[100];
            while (running) {
                try {
                    // A local copy, because closePort may null port from another thread mid-loop.
                    BluetoothPort current = port;
                    if (current == null) {
                        break;
                    }
                    int length = current.read(buffer);
                    if (length < 0) {
                        break;
                    }
                    if (length > 0) {
                        // The mask turns a signed byte such as -128 into 128.
                        lastReply = buffer[0] & 0xff;
                        // copyOf hands over exactly length bytes, because buffer is reused on the
                        // next read.
                        PrintTaskManager.deliver(java.util.Arrays.copyOf(buffer, length));
                    }
                } catch (IOException | NullPointerException e) {
                    break;
                }
            }
            // Only an unexpected end, with running still true, broadcasts here; a cancel leaves
            // that broadcast to closePort.
            if (running && connected) {
                connected = false;
                sendState(CONN_STATE_DISCONN);
            }
        }

        public void cancel() {
            running = false;
        }
    }
}
