/*
 * Keeps one process-wide record of the signed-in player's adult flag and age, which are written
 * after login and read through the singleton; until they are set, the values are false and 0.
 */
package com.quicksdk.apiadapter.leidian;

public class ExtendAdapter {
    private boolean adultChannel;
    private int ageChannel;

    public void setAdultChannel(boolean adult) {
        adultChannel = adult;
    }

    public boolean isAdultChannel() {
        return adultChannel;
    }

    public void setAgeChannel(int age) {
        ageChannel = age;
    }

    public int getAgeChannel() {
        return ageChannel;
    }

    /**
     * The holder class is initialised by the JVM on the first getInstance call, so the single
     * instance is created lazily and only once.
     */
    private static class AdapterHolder {
        private static ExtendAdapter adapter = new ExtendAdapter();
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.adapter;
    }
}
