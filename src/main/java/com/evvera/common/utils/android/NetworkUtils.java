/*
 * Reads network identity from java.net interfaces: the hardware address of the interface named
 * wlan0 as colon-separated hex, and the first non-loopback IPv4 address found. Both methods return
 * an empty string instead of null when nothing is found or the lookup fails.
 */
package com.evvera.common.utils.android;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class NetworkUtils {

    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, compared case-insensitively, is examined. If no
                // interface matches, the loop ends and the empty result is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();

                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon, and a negative byte
                    // prints as its unsigned value, so bytes 0x0A and 0xFF yield "0A:FF:" before
                    // trimming.
                    res1.append(String.format("%02X:", b));
                }

                // Drops the trailing colon; an empty hardware address leaves an empty string.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static String getIpAddress() {
        try {
            if (NetworkInterface.getNetworkInterfaces() != null) {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                        en.hasMoreElements();) {
                    NetworkInterface intf = en.nextElement();
                    if (intf == null) {
                        continue;
                    }
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                            enumIpAddr.hasMoreElements();) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        // Returns the first IPv4, non-loopback address in interface enumeration
                        // order, so with several active interfaces the result depends on that
                        // order.
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            if ((inetAddress.getHostAddress().equals("null")
                                    || inetAddress.getHostAddress() == null)) {
                                continue;
                            }
                            return inetAddress.getHostAddress().trim();
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            // Only SocketException is caught; other runtime exceptions reach the caller.
            ex.printStackTrace();
        }
        return "";
    }
}
