/*
 * Holds named color constants for renderers: an upper-case name string and an opaque ARGB int for
 * each HTML color. The two blocks follow the same alphabetical order, so a name constant and its
 * value constant share a stem, such as COLOR_RED_NAME and COLOR_RED. Interface fields are
 * implicitly public, static and final, so any class can read them through the interface or by
 * implementing it. Nothing in this interface links a name to its value; any such mapping has to be
 * written by the caller.
 */
package com.elrorio.framework.galileo.support.renderers;

/**
 * Colors contract.
 *
 */
public interface Colors {
    //colors names (non dependant on red,green,blue)
    static final String COLOR_ALICEBLUE_NAME = "ALICEBLUE";
    /**
     * These strings are compile-time constants, so javac copies their text into every class that
     * reads them; a changed value here reaches callers only after they are recompiled too.
     */
    static final String COLOR_ANTIQUEWHITE_NAME = "ANTIQUEWHITE";
    static final String COLOR_AQUA_NAME = "AQUA";
    static final String COLOR_AQUAMARINE_NAME = "AQUAMARINE";
    static final String COLOR_AZURE_NAME = "AZURE";
    static final String COLOR_BEIGE_NAME = "BEIGE";
    static final String COLOR_BISQUE_NAME = "BISQUE";
    /**
     * Every name is upper case with no spaces, and String.equals is case-sensitive, so input like
     * "black" or "Light Blue" does not match until the caller folds case and removes the space
     * itself.
     */
    static final String COLOR_BLACK_NAME = "BLACK";
    static final String COLOR_BLANCHEDALMOND_NAME = "BLANCHEDALMOND";
    static final String COLOR_BLUE_NAME = "BLUE";
    static final String COLOR_BLUEVIOLET_NAME = "BLUEVIOLET";
    static final String COLOR_BROWN_NAME = "BROWN";
    static final String COLOR_BURLYWOOD_NAME = "BURLYWOOD";
    static final String COLOR_CADETBLUE_NAME = "CADETBLUE";
    static final String COLOR_CHOCOLATE_NAME = "CHOCOLATE";
    static final String COLOR_CORAL_NAME = "CORAL";
    static final String COLOR_CORNFLOWERBLUE_NAME = "CORNFLOWERBLUE";
    static final String COLOR_CORNSILK_NAME = "CORNSILK";
    static final String COLOR_CRIMSON_NAME = "CRIMSON";
    static final String COLOR_CYAN_NAME = "CYAN";
    static final String COLOR_DARKBLUE_NAME = "DARKBLUE";
    static final String COLOR_DARKCYAN_NAME = "DARKCYAN";
    static final String COLOR_DARKGOLDENROD_NAME = "DARKGOLDENROD";
    static final String COLOR_DARKGRAY_NAME = "DARKGRAY";
    static final String COLOR_DARKGREEN_NAME = "DARKGREEN";
    static final String COLOR_DARKKHAKI_NAME = "DARKKHAKI";
    static final String COLOR_DARKMAGENTA_NAME = "DARKMAGENTA";
    static final String COLOR_DARKORANGE_NAME = "DARKORANGE";
    static final String COLOR_DARKORCHID_NAME = "DARKORCHID";
    static final String COLOR_DARKRED_NAME = "DARKRED";
    static final String COLOR_DARKSALMON_NAME = "DARKSALMON";
    static final String COLOR_DARKSEAGREEN_NAME = "DARKSEAGREEN";
    static final String COLOR_DARKSLATEBLUE_NAME = "DARKSLATEBLUE";
    static final String COLOR_DARKSLATEGRAY_NAME = "DARKSLATEGRAY";
    static final String COLOR_DARKTURQUOISE_NAME = "DARKTURQUOISE";
    static final String COLOR_DARKVIOLET_NAME = "DARKVIOLET";
    static final String COLOR_DEEPPINK_NAME = "DEEPPINK";
    static final String COLOR_DEEPSKYBLUE_NAME = "DEEPSKYBLUE";
    static final String COLOR_DIMGRAY_NAME = "DIMGRAY";
    static final String COLOR_DODGERBLUE_NAME = "DODGERBLUE";
    static final String COLOR_FLORALWHITE_NAME = "FLORALWHITE";
    static final String COLOR_FORESTGREEN_NAME = "FORESTGREEN";
    static final String COLOR_FUCHSIA_NAME = "FUCHSIA";
    static final String COLOR_GAINSBORO_NAME = "GAINSBORO";
    static final String COLOR_GHOSTWHITE_NAME = "GHOSTWHITE";
    static final String COLOR_GOLD_NAME = "GOLD";
    static final String COLOR_GOLDENROD_NAME = "GOLDENROD";
    static final String COLOR_GRAY_NAME = "GRAY";
    static final String COLOR_GREEN_NAME = "GREEN";
    static final String COLOR_GREENYELLOW_NAME = "GREENYELLOW";
    static final String COLOR_HONEYDEW_NAME = "HONEYDEW";
    static final String COLOR_HOTPINK_NAME = "HOTPINK";
    static final String COLOR_INDIANRED_NAME = "INDIANRED";
    static final String COLOR_IVORY_NAME = "IVORY";
    static final String COLOR_KHAKI_NAME = "KHAKI";
    static final String COLOR_LAVENDER_NAME = "LAVENDER";
    static final String COLOR_LAVENDERBLUSH_NAME = "LAVENDERBLUSH";
    static final String COLOR_LAWNGREEN_NAME = "LAWNGREEN";
    static final String COLOR_LEMONCHIFFON_NAME = "LEMONCHIFFON";
    static final String COLOR_LIGHTBLUE_NAME = "LIGHTBLUE";
    static final String COLOR_LIGHTCORAL_NAME = "LIGHTCORAL";
    static final String COLOR_LIGHTCYAN_NAME = "LIGHTCYAN";
    static final String COLOR_LIGHTGOLDENRODYELLOW_NAME = "LIGHTGOLDENRODYELLOW";
    static final String COLOR_LIGHTGREEN_NAME = "LIGHTGREEN";
    /**
     * Spelling differs inside the gray family: GRAY, DARKGRAY, DIMGRAY and SLATEGRAY use GRAY,
     * while LIGHTGREY and LIGHTSLATEGREY use GREY, so a lookup must use the exact spelling held in
     * each constant.
     */
    static final String COLOR_LIGHTGREY_NAME = "LIGHTGREY";
    static final String COLOR_LIGHTPINK_NAME = "LIGHTPINK";
    static final String COLOR_LIGHTSEAGREEN_NAME = "LIGHTSEAGREEN";
    static final String COLOR_LIGHTSKYBLUE_NAME = "LIGHTSKYBLUE";
    static final String COLOR_LIGHTSLATEGREY_NAME = "LIGHTSLATEGREY";
    static final String COLOR_LIGHTSTEELBLUE_NAME = "LIGHTSTEELBLUE";
    static final String COLOR_LIGHTYELLOW_NAME = "LIGHTYELLOW";
    static final String COLOR_LIME_NAME = "LIME";
    static final String COLOR_LIMEGREEN_NAME = "LIMEGREEN";
    static final String COLOR_LINEN_NAME = "LINEN";
    static final String COLOR_MAGENTA_NAME = "MAGENTA";
    static final String COLOR_MAROON_NAME = "MAROON";
    static final String COLOR_MEDIUMAQUAMARINE_NAME = "MEDIUMAQUAMARINE";
    static final String COLOR_MEDIUMBLUE_NAME = "MEDIUMBLUE";
    static final String COLOR_MEDIUMORCHID_NAME = "MEDIUMORCHID";
    static final String COLOR_MEDIUMSEAGREEN_NAME = "MEDIUMSEAGREEN";
    static final String COLOR_MEDIUMSLATEBLUE_NAME = "MEDIUMSLATEBLUE";
    /**
     * Callers matching this entry must use exactly the string held here; it equals the stem of its
     * value constant COLOR_MEDIUMSPRINGGREE, so pairing by stem still holds for it.
     */
    static final String COLOR_MEDIUMSPRINGGREE_NAME = "MEDIUMSPRINGGREE";
    static final String COLOR_MEDIUMTURQUOISE_NAME = "MEDIUMTURQUOISE";
    static final String COLOR_MEDIUMVIOLETRED_NAME = "MEDIUMVIOLETRED";
    static final String COLOR_MIDNIGHTBLUE_NAME = "MIDNIGHTBLUE";
    static final String COLOR_MINTCREAM_NAME = "MINTCREAM";
    static final String COLOR_MISTYROSE_NAME = "MISTYROSE";
    static final String COLOR_MOCCASIN_NAME = "MOCCASIN";
    static final String COLOR_NAVAJOWHITE_NAME = "NAVAJOWHITE";
    static final String COLOR_NAVY_NAME = "NAVY";
    static final String COLOR_OLDLACE_NAME = "OLDLACE";
    static final String COLOR_OLIVE_NAME = "OLIVE";
    static final String COLOR_ORANGE_NAME = "ORANGE";
    static final String COLOR_ORANGERED_NAME = "ORANGERED";
    static final String COLOR_ORCHID_NAME = "ORCHID";
    static final String COLOR_PALEGOLDENROD_NAME = "PALEGOLDENROD";
    static final String COLOR_PALEGREEN_NAME = "PALEGREEN";
    static final String COLOR_PALETURQUOISE_NAME = "PALETURQUOISE";
    static final String COLOR_PALEVIOLETRED_NAME = "PALEVIOLETRED";
    static final String COLOR_PAPAYAWHIP_NAME = "PAPAYAWHIP";
    static final String COLOR_PEACHPUFF_NAME = "PEACHPUFF";
    static final String COLOR_PERU_NAME = "PERU";
    static final String COLOR_PINK_NAME = "PINK";
    static final String COLOR_PLUM_NAME = "PLUM";
    static final String COLOR_POWDERBLUE_NAME = "POWDERBLUE";
    /**
     * Being constant expressions, these strings are interned, so == between two of these constants
     * works, but a name built at run time, for example one read from a request, must be compared
     * with equals.
     */
    static final String COLOR_RED_NAME = "RED";
    static final String COLOR_ROSYBROWN_NAME = "ROSYBROWN";
    static final String COLOR_ROYALBLUE_NAME = "ROYALBLUE";
    static final String COLOR_SADDLEBROWN_NAME = "SADDLEBROWN";
    static final String COLOR_SALMON_NAME = "SALMON";
    static final String COLOR_SANDYBROWN_NAME = "SANDYBROWN";
    static final String COLOR_SEAGREEN_NAME = "SEAGREEN";
    static final String COLOR_SEASHELL_NAME = "SEASHELL";
    static final String COLOR_SIENNA_NAME = "SIENNA";
    static final String COLOR_SILVER_NAME = "SILVER";
    static final String COLOR_SKYBLUE_NAME = "SKYBLUE";
    static final String COLOR_SLATEBLUE_NAME = "SLATEBLUE";
    static final String COLOR_SLATEGRAY_NAME = "SLATEGRAY";
    static final String COLOR_SPRINGGREEN_NAME = "SPRINGGREEN";
    static final String COLOR_STEELBLUE_NAME = "STEELBLUE";
    static final String COLOR_TAN_NAME = "TAN";
    static final String COLOR_TEAL_NAME = "TEAL";
    static final String COLOR_THISTLE_NAME = "THISTLE";
    static final String COLOR_TOMATO_NAME = "TOMATO";
    static final String COLOR_TURQUOISE_NAME = "TURQUOISE";
    static final String COLOR_VIOLET_NAME = "VIOLET";
    static final String COLOR_WHEAT_NAME = "WHEAT";
    static final String COLOR_WHITE_NAME = "WHITE";
    static final String COLOR_WHITESMOKE_NAME = "WHITESMOKE";
    static final String COLOR_YELLOW_NAME = "YELLOW";
    /**
     * Ends the name block; a new color needs both a name constant here and a value constant with
     * the same stem in the block below, placed at the same alphabetical spot so the two blocks
     * stay in step.
     */
    static final String COLOR_YELLOWGREEN_NAME = "YELLOWGREEN";

    //HTML colors as ARGB values (non dependant of red,green,blue)
    static final int COLOR_ALICEBLUE = 0xFFF0F8FF;
    /**
     * Each value packs four 8-bit channels as 0xAARRGGBB; for ANTIQUEWHITE, 0xFFFAEBD7 gives alpha
     * 0xFF, red 0xFA (250), green 0xEB (235) and blue 0xD7 (215).
     */
    static final int COLOR_ANTIQUEWHITE = 0xFFFAEBD7;
    static final int COLOR_AQUA = 0xFF00FFFF;
    static final int COLOR_AQUAMARINE = 0xFF7FFFD4;
    static final int COLOR_AZURE = 0xFFF0FFFF;
    static final int COLOR_BEIGE = 0xFFF5F5DC;
    static final int COLOR_BISQUE = 0xFFFFE4C4;
    /**
     * Alpha 0xFF means full opacity and sets bit 31, so every value in this block is a negative
     * int; BLACK, 0xFF000000, is -16777216 as a Java int, not zero.
     */
    static final int COLOR_BLACK = 0xFF000000;
    static final int COLOR_BLANCHEDALMOND = 0xFFFFEBCD;
    static final int COLOR_BLUE = 0xFF0000FF;
    static final int COLOR_BLUEVIOLET = 0xFF8A2BE2;
    static final int COLOR_BROWN = 0xFFA52A2A;
    static final int COLOR_BURLYWOOD = 0xFFDEB887;
    static final int COLOR_CADETBLUE = 0xFF5F9EA0;
    static final int COLOR_CHOCOLATE = 0xFFD2691E;
    static final int COLOR_CORAL = 0xFFFF7F50;
    static final int COLOR_CORNFLOWERBLUE = 0xFF6495ED;
    static final int COLOR_CORNSILK = 0xFFFFF8DC;
    static final int COLOR_CRIMSON = 0xFFDC143C;
    /**
     * Same int as COLOR_AQUA, so a reverse map from value to name cannot tell AQUA from CYAN; the
     * same holds for FUCHSIA and MAGENTA.
     */
    static final int COLOR_CYAN = 0xFF00FFFF;
    static final int COLOR_DARKBLUE = 0xFF00008B;
    static final int COLOR_DARKCYAN = 0xFF008B8B;
    static final int COLOR_DARKGOLDENROD = 0xFFB8860B;
    static final int COLOR_DARKGRAY = 0xFFA9A9A9;
    static final int COLOR_DARKGREEN = 0xFF006400;
    static final int COLOR_DARKKHAKI = 0xFFBDB76B;
    static final int COLOR_DARKMAGENTA = 0xFF8B008B;
    static final int COLOR_DARKORANGE = 0xFFFF8C00;
    static final int COLOR_DARKORCHID = 0xFF9932CC;
    static final int COLOR_DARKRED = 0xFF8B0000;
    static final int COLOR_DARKSALMON = 0xFFE9967A;
    static final int COLOR_DARKSEAGREEN = 0xFF8FBC8F;
    static final int COLOR_DARKSLATEBLUE = 0xFF483D8B;
    static final int COLOR_DARKSLATEGRAY = 0xFF2F4F4F;
    static final int COLOR_DARKTURQUOISE = 0xFF00CED1;
    static final int COLOR_DARKVIOLET = 0xFF9400D3;
    static final int COLOR_DEEPPINK = 0xFFFF1493;
    static final int COLOR_DEEPSKYBLUE = 0xFF00BFFF;
    static final int COLOR_DIMGRAY = 0xFF696969;
    static final int COLOR_DODGERBLUE = 0xFF1E90FF;
    static final int COLOR_FLORALWHITE = 0xFFFFFAF0;
    static final int COLOR_FORESTGREEN = 0xFF228B22;
    static final int COLOR_FUCHSIA = 0xFFFF00FF;
    static final int COLOR_GAINSBORO = 0xFFDCDCDC;
    static final int COLOR_GHOSTWHITE = 0xFFF8F8FF;
    static final int COLOR_GOLD = 0xFFFFD700;
    static final int COLOR_GOLDENROD = 0xFFDAA520;
    /**
     * Reading a channel needs a shift and a mask: (COLOR_GRAY >> 8) & 0xFF gives green 0x80, which
     * is 128. The mask matters because >> is a signed shift, so COLOR_GRAY >> 24 is -1, while
     * COLOR_GRAY >>> 24 or (COLOR_GRAY >> 24) & 0xFF gives alpha 255.
     */
    static final int COLOR_GRAY = 0xFF808080;
    static final int COLOR_GREEN = 0xFF008000;
    static final int COLOR_GREENYELLOW = 0xFFADFF2F;
    static final int COLOR_HONEYDEW = 0xFFF0FFF0;
    static final int COLOR_HOTPINK = 0xFFFF69B4;
    static final int COLOR_INDIANRED = 0xFFCD5C5C;
    static final int COLOR_IVORY = 0xFFFFFFF0;
    static final int COLOR_KHAKI = 0xFFF0E68C;
    static final int COLOR_LAVENDER = 0xFFE6E6FA;
    static final int COLOR_LAVENDERBLUSH = 0xFFFFF0F5;
    static final int COLOR_LAWNGREEN = 0xFF7CFC00;
    static final int COLOR_LEMONCHIFFON = 0xFFFFFACD;
    static final int COLOR_LIGHTBLUE = 0xFFADD8E6;
    static final int COLOR_LIGHTCORAL = 0xFFF08080;
    static final int COLOR_LIGHTCYAN = 0xFFE0FFFF;
    static final int COLOR_LIGHTGOLDENRODYELLOW = 0xFFFAFAD2;
    static final int COLOR_LIGHTGREEN = 0xFF90EE90;
    /**
     * LIGHTGREY puts 0xD3, which is 211, into each of red, green and blue; equal channels give a
     * neutral gray, as in GRAY at 128 and DIMGRAY at 0x69, which is 105.
     */
    static final int COLOR_LIGHTGREY = 0xFFD3D3D3;
    static final int COLOR_LIGHTPINK = 0xFFFFB6C1;
    static final int COLOR_LIGHTSEAGREEN = 0xFF20B2AA;
    static final int COLOR_LIGHTSKYBLUE = 0xFF87CEFA;
    static final int COLOR_LIGHTSLATEGREY = 0xFF778899;
    static final int COLOR_LIGHTSTEELBLUE = 0xFFB0C4DE;
    static final int COLOR_LIGHTYELLOW = 0xFFFFFFE0;
    static final int COLOR_LIME = 0xFF00FF00;
    static final int COLOR_LIMEGREEN = 0xFF32CD32;
    static final int COLOR_LINEN = 0xFFFAF0E6;
    /**
     * Same value as COLOR_FUCHSIA, 0xFFFF00FF, with red and blue at 255 and green at 0.
     */
    static final int COLOR_MAGENTA = 0xFFFF00FF;
    static final int COLOR_MAROON = 0xFF800000;
    static final int COLOR_MEDIUMAQUAMARINE = 0xFF66CDAA;
    static final int COLOR_MEDIUMBLUE = 0xFF0000CD;
    static final int COLOR_MEDIUMORCHID = 0xFFBA55D3;
    static final int COLOR_MEDIUMSEAGREEN = 0xFF3CB371;
    static final int COLOR_MEDIUMSLATEBLUE = 0xFF7B68EE;
    static final int COLOR_MEDIUMSPRINGGREE = 0xFF00FA9A;
    static final int COLOR_MEDIUMTURQUOISE = 0xFF48D1CC;
    static final int COLOR_MEDIUMVIOLETRED = 0xFFC71585;
    static final int COLOR_MIDNIGHTBLUE = 0xFF191970;
    static final int COLOR_MINTCREAM = 0xFFF5FFFA;
    static final int COLOR_MISTYROSE = 0xFFFFE4E1;
    static final int COLOR_MOCCASIN = 0xFFFFE4B5;
    static final int COLOR_NAVAJOWHITE = 0xFFFFDEAD;
    static final int COLOR_NAVY = 0xFF000080;
    static final int COLOR_OLDLACE = 0xFFFDF5E6;
    static final int COLOR_OLIVE = 0xFF808000;
    static final int COLOR_ORANGE = 0xFFFFA500;
    static final int COLOR_ORANGERED = 0xFFFF4500;
    static final int COLOR_ORCHID = 0xFFDA70D6;
    static final int COLOR_PALEGOLDENROD = 0xFFEEE8AA;
    static final int COLOR_PALEGREEN = 0xFF98FB98;
    static final int COLOR_PALETURQUOISE = 0xFFAFEEEE;
    static final int COLOR_PALEVIOLETRED = 0xFFDB7093;
    static final int COLOR_PAPAYAWHIP = 0xFFFFEFD5;
    static final int COLOR_PEACHPUFF = 0xFFFFDAB9;
    static final int COLOR_PERU = 0xFFCD853F;
    static final int COLOR_PINK = 0xFFFFC0CB;
    static final int COLOR_PLUM = 0xFFDDA0DD;
    static final int COLOR_POWDERBLUE = 0xFFB0E0E6;
    /**
     * Building a value from channels reverses the extraction: (255 << 24) | (255 << 16) | (0 << 8)
     * | 0 yields 0xFFFF0000, the same int as COLOR_RED, so a color computed at run time can be
     * compared with these constants using ==.
     */
    static final int COLOR_RED = 0xFFFF0000;
    static final int COLOR_ROSYBROWN = 0xFFBC8F8F;
    static final int COLOR_ROYALBLUE = 0xFF4169E1;
    static final int COLOR_SADDLEBROWN = 0xFF8B4513;
    static final int COLOR_SALMON = 0xFFFA8072;
    static final int COLOR_SANDYBROWN = 0xFFF4A460;
    static final int COLOR_SEAGREEN = 0xFF2E8B57;
    static final int COLOR_SEASHELL = 0xFFFFF5EE;
    static final int COLOR_SIENNA = 0xFFA0522D;
    static final int COLOR_SILVER = 0xFFC0C0C0;
    static final int COLOR_SKYBLUE = 0xFF87CEEB;
    /**
     * Hex converts to decimal one byte at a time: SLATEBLUE, 0xFF6A5ACD, is red 106, green 90 and
     * blue 205.
     */
    static final int COLOR_SLATEBLUE = 0xFF6A5ACD;
    static final int COLOR_SLATEGRAY = 0xFF708090;
    static final int COLOR_SPRINGGREEN = 0xFF00FF7F;
    static final int COLOR_STEELBLUE = 0xFF4682B4;
    static final int COLOR_TAN = 0xFFD2B48C;
    static final int COLOR_TEAL = 0xFF008080;
    static final int COLOR_THISTLE = 0xFFD8BFD8;
    static final int COLOR_TOMATO = 0xFFFF6347;
    static final int COLOR_TURQUOISE = 0xFF40E0D0;
    static final int COLOR_VIOLET = 0xFFEE82EE;
    static final int COLOR_WHEAT = 0xFFF5DEB3;
    /**
     * All four bytes are 0xFF, so COLOR_WHITE equals -1 as an int, and any test against -1 also
     * matches white.
     */
    static final int COLOR_WHITE = 0xFFFFFFFF;
    static final int COLOR_WHITESMOKE = 0xFFF5F5F5;
    static final int COLOR_YELLOW = 0xFFFFFF00;
    /**
     * To get a 24-bit RGB value without alpha, mask with 0x00FFFFFF: YELLOWGREEN 0xFF9ACD32
     * becomes 0x009ACD32, the positive int 10145074.
     */
    static final int COLOR_YELLOWGREEN = 0xFF9ACD32;
}
