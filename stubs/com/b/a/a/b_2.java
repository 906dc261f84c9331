// Stand-in for Meituan Walle's ChannelInfo (built by utils/android/AppChannel under its obfuscated
// name), which no registry serves: the channel and the other values written with it.
package com.b.a.a;

import java.util.Map;

public final class b_2 {
    public final String a;
    public final Map<String, String> b;

    public b_2(String channel, Map<String, String> extraInfo) {
        this.a = channel;
        this.b = extraInfo;
    }
}
