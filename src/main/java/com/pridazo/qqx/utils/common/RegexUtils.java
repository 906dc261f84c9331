/*
 * Tests whether a non-empty input matches the entire regex; null or empty input gives false.
 */
package com.pridazo.qqx.utils.common;

import java.util.regex.Pattern;

public final class RegexUtils {
  public static boolean matchesPattern(String regex, CharSequence input) {
    return input != null && input.length() > 0 && Pattern.matches(regex, input);
  }
}
