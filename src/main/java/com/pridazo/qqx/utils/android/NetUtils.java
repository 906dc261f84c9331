/*
 * Reads device network details through java.net.NetworkInterface. getMacAddress returns the
 * hardware address of the interface named wlan0 as colon-separated uppercase hex. getIpAddress
 * returns the first non-loopback IPv4 address found across all interfaces. Both return an empty
 * string when nothing matches. getMacAddress also returns it on any exception; getIpAddress
 * returns it only on SocketException.
 */
package com.pridazo.qqx.utils.android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public final class NetUtils {
  /**
   * 获取手机mac地址
   */
  public static String getMacAddress() {
    try {
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface nif : interfaces) {
        // Only the first interface named wlan0 (ignoring case) is examined. If its hardware
        // address is null, the method returns empty without trying other interfaces.
        if (nif.getName().equalsIgnoreCase("wlan0")) {
          byte[] macBytes = nif.getHardwareAddress();
          if (macBytes == null) {
            return "";
          }

          StringBuilder res1 = new StringBuilder();
          for (byte b : macBytes) {
            // Each byte becomes two hex digits and a colon, with negative bytes shown unsigned.
            // For example, bytes 0x0A and 0xFF build "0A:FF:".
            res1.append(String.format("%02X:", b));
          }

          // An empty address array leaves the builder empty, so this check avoids deleting at
          // index -1. Otherwise it drops the trailing colon, giving "0A:FF".
          if (res1.length() > 0) {
            res1.deleteCharAt(res1.length() - 1);
          }
          return res1.toString();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * 获取手机ip地址
   */
  public static String getIpAddress() {
    try {
      if (NetworkInterface.getNetworkInterfaces() != null) {
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
            .hasMoreElements(); ) {
          NetworkInterface intf = en.nextElement();
          if (intf != null) {
            for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                .hasMoreElements(); ) {
              InetAddress inetAddress = enumIpAddr.nextElement();
              // Interfaces and their addresses are walked in enumeration order, and the first
              // match is returned. With several active links, the result depends on that order.
              if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                if (inetAddress.getHostAddress().equals("null") || inetAddress.getHostAddress() == null) {
                  continue;
                }
                return inetAddress.getHostAddress().trim();
              }
            }
          }
        }
      }
    } catch (SocketException ex) {
      ex.printStackTrace();
    }
    return "";
  }

  @SuppressWarnings("unused")
  @Retention(RetentionPolicy.SOURCE)
  private @interface NetState {
  }

  @SuppressWarnings("unused")
  @Retention(RetentionPolicy.SOURCE)
  @interface MobileNetState {
  }
}
