/*
 * Converts effect settings between stored strings and objects. A filter string has three
 * underscore-separated parts: the first two name the type and the third is its intensity. A LUT is
 * stored by its exact name, and a beautify level as "none" or "Beautify" followed by a number.
 * Lookups search the static filterList and lutList, which start empty here. Empty, malformed or
 * unknown input falls back to a default.
 */
package com.garsario.sdk.core.util;

import com.garsario.sdk.core.render.lut.LutConstants;
import com.garsario.sdk.core.render.lut.LutFilter;
import com.garsario.sdk.core.render.filter.FilterConstants;
import com.garsario.sdk.core.render.filter.FilterType;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EffectUtils {

    public static List<FilterType> filterList = new ArrayList();
    public static List<LutFilter> lutList = new ArrayList();

    /**
     * Example: "a_b_0.5" has three parts and looks up "a_b"; "a_0.5" has two parts and returns the
     * default.
     */
    public static FilterType parseFilter(String s) {
        if (TextUtils.isEmpty(s)) {
            return FilterConstants.getDefault();
        }
        String[] split = s.split("_");
        if (split.length != 3) {
            return FilterConstants.getDefault();
        }
        s = split[0] + "_" + split[1];
        for (FilterType filterType : filterList) {
            FilterType filterType2 = filterType;
            if (TextUtils.equals(filterType2.name, s)) {
                return filterType2;
            }
        }
        return FilterConstants.getDefault();
    }

    /**
     * parseFilter reads this back only when type.name holds exactly one underscore, giving three
     * parts, e.g. "x_y_0.7".
     */
    public static String formatFilterName(FilterType type, float intensity) {
        return type.name + "_" + intensity;
    }

    public static LutFilter parseLut(String s) {
        if (TextUtils.isEmpty(s)) {
            return LutConstants.getDefault();
        }
        for (LutFilter lutFilter : lutList) {
            LutFilter lutFilter2 = lutFilter;
            if (s.equals(lutFilter2.name)) {
                return lutFilter2;
            }
        }
        return LutConstants.getDefault();
    }

    /**
     * Strips the first "Beautify" and parses the rest, so "Beautify3" and "3" both give 3; a
     * non-number logs a stack trace and yields 0.
     */
    public static int parseBeautify(String beautify) {
        if (TextUtils.isEmpty(beautify)) {
            return 0;
        }
        if (beautify.equals("none")) {
            return 0;
        }
        try {
            return Integer.valueOf(beautify.replaceFirst("Beautify", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String formatBeautify(int value) {
        if (value == 0) {
            return "none";
        }
        return "Beautify" + value;
    }

    /**
     * Falls back to 0.7 when the string is empty, has other than three parts, or its third part
     * does not parse as a float.
     */
    public static float parseFilterIntensity(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0.7f;
        }
        String[] split = s.split("_");
        if (split.length != 3) {
            return 0.7f;
        }
        s = split[2];
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.7f;
        }
    }
}
