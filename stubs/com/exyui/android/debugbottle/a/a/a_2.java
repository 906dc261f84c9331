// Stand-in for DebugBottle's injector base (extended by experimental/DebugBottleItems under its
// obfuscated name), which no registry serves. A plain stand-in with nothing to override.
package com.exyui.android.debugbottle.a.a;

public class a_2 {
}
