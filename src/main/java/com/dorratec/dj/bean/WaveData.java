package com.dorratec.dj.bean;

/**
 * 波形点：过零次数比例（0-1，决定颜色）、最小值、最大值（16 位采样）
 */
public class WaveData {
    private final float ratePercent;
    private final int min;
    private final int max;

    public WaveData(float ratePercent, int min, int max) {
        this.ratePercent = ratePercent;
        this.min = min;
        this.max = max;
    }

    public float getRatePercent() {
        return ratePercent;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
