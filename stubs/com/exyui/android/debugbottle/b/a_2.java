// Stand-in for DebugBottle's block-monitor context base (extended by experimental/DebugBottleMenu
// under its obfuscated name), which no registry serves. A plain stand-in with nothing to override.
package com.exyui.android.debugbottle.b;

public class a_2 {
}
