/*
 * Produces random sample values (timestamps, numbers, booleans and a fixed text) from one shared
 * Random generator, with each method independent of the others.
 */
package com.elrorio.framework.galileo.support.renderers;

import java.util.HashMap;
import java.util.Random;
import java.util.StringTokenizer;

public class Randomizer {

    /**
     * The final 1000L makes the product long; as an int, 31,536,000 times 1000 would overflow.
     */
    public final static long YEAR = 365 * 24 * 60 * 60 * 1000L;
    public final static long HOUR = 60 * 60 * 1000L;
    private static HashMap fWordMap = new HashMap();
    protected static Random fRandom = new Random();
    private static final String fText =
            "textSample ";

    private static void initStringMap() {
        StringTokenizer sTokenizer = new StringTokenizer(fText, " .,()");
        int ind = 0;

        while (sTokenizer.hasMoreTokens()) {
            StringBuffer sBuffer = new StringBuffer(sTokenizer.nextToken());

            for (int i = 0, count = fRandom.nextInt(3) + 1;
                 (i < count) && sTokenizer.hasMoreTokens();
                 i++) {

                sBuffer.append(' ').append(sTokenizer.nextToken());
            }

            StringBuffer wordBuffer = new StringBuffer();
            wordBuffer.append(sBuffer.substring(0, 1).toUpperCase());
            wordBuffer.append(sBuffer.substring(1).toLowerCase());
            fWordMap.put(new Integer(ind++), wordBuffer.toString());
        }
    }

    /**
     * Subtracts ten years, then adds up to 87,599 random hours plus under an hour of random
     * milliseconds, so the result falls between ten years ago and just before now.
     */
    public static Long rDt() {
        long value = System.currentTimeMillis() -
                10 * YEAR + fRandom.nextInt(10 * 365 * 24) * HOUR +
                fRandom.nextInt((int) HOUR);
        return new Long(value);
    }


    public static String rT() {
        return fText;
    }

    public static Double rC() {
        // An integer part from 0 to 999 plus a fraction in [0, 1), so values run from 0 up to, but
        // not including, 1000.
        return new Double((int) (fRandom.nextInt(1000)) + fRandom.nextDouble());
    }

    public static Double rP() {
        return new Double(fRandom.nextDouble());
    }

    public static Double rDb() {
        return new Double(fRandom.nextDouble());
    }

    /**
     * aMax must be positive, because Random.nextInt throws IllegalArgumentException otherwise;
     * results run from 0 to aMax - 1.
     */
    public static Integer rI(int aMax) {
        return new Integer(fRandom.nextInt(aMax));
    }

    public static Boolean rB() {
        return new Boolean(fRandom.nextBoolean());
    }
}
