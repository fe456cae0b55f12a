package com.quarotro.wholesale.page.print;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

/**
 * A paired Bluetooth printer for the job tests: the socket the app opens to it is Robolectric's,
 * whatever the app writes there is kept, and the printer answers the status query of its own
 * command language (ESC or TSC) as a real one does.
 */
public final class FakePrinter {

    public static final String ADDRESS = "00:11:22:33:44:55";
    static final byte[] ESC_STATUS = {0x10, 0x04, 0x01};
    static final byte[] TSC_STATUS = {0x1b, 0x21, 0x3f};

    private final byte[] query;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final BluetoothSocket socket;
    private volatile boolean running = true;

    /** A bonded printer named name, answering the status query of the given language. */
    public FakePrinter(String name, boolean tsc) throws IOException {
        this.query = tsc ? TSC_STATUS : ESC_STATUS;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(device).setName(name);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(device)));
        // Robolectric hands every RFCOMM socket request the same socket
        socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        OutputStream feeder = shadowOf(socket).getInputStreamFeeder();
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (running) {
                try {
                    int n = sink.read(buffer);
                    if (n > 0) {
                        synchronized (written) {
                            written.write(buffer, 0, n);
                        }
                        if (Arrays.equals(Arrays.copyOf(buffer, n), query)) {
                            feeder.write(0x12);
                            feeder.flush();
                        }
                    }
                } catch (IOException e) {
                    // the app's writing thread ended: wait for the next one
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException stop) {
                        return;
                    }
                }
            }
        }, "fake-printer");
        reader.setDaemon(true);
        reader.start();
    }

    /** Connects slot 0 to this printer the way the settings screens do, and waits for the link. */
    public DeviceConnFactoryManager connect() {
        DeviceConnFactoryManager manager = new DeviceConnFactoryManager.Builder().setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH).setMacAddress(ADDRESS).build();
        manager.openPort();
        clear();
        return manager;
    }

    /** What the app has written to the printer so far, read as GBK text. */
    public String text() {
        synchronized (written) {
            return new String(written.toByteArray(), Charset.forName("GBK"));
        }
    }

    public byte[] bytes() {
        synchronized (written) {
            return written.toByteArray();
        }
    }

    /** The printer is switched off or out of range: connecting to it fails. */
    public void switchOff() throws IOException {
        // Robolectric's socket refuses to connect once closed
        socket.close();
    }

    /** Whether the app holds its socket to the printer open. */
    public boolean linked() {
        return socket.isConnected();
    }

    public void clear() {
        synchronized (written) {
            written.reset();
        }
    }

    public void stop() {
        running = false;
        DeviceConnFactoryManager.closeAllPort();
    }
}
