/*
 * Walks the device's network interfaces and returns the first IPv4 address on one that is up and
 * not loopback, or "" when none is found or the listing fails.
 */
package com.bridavan.fishregimentMerchant.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpUtils {

    /** The phone's IPv4 address on its active network (Wi-Fi or mobile), or "" when offline. */
    public static String getIPAddress(Context context) {
        try {
            // The result depends on the order in which the system lists interfaces and addresses,
            // because the first match wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
