/*
 * Mutable holder for three offset strings: they are set through the full constructor or the
 * setters and read back through the public fields or the getters, with no checks or conversion.
 */
package com.melsatra.insta360.basemedia.model.offset;

public class OffsetData {
    public String offsetV1;
    public String offsetV2;
    public String offsetV3;

    /**
     * Leaves all three offsets null until they are set.
     */
    public OffsetData() {
    }

    public OffsetData(String offsetV1, String offsetV2, String offsetV3) {
        this.offsetV1 = offsetV1;
        this.offsetV2 = offsetV2;
        this.offsetV3 = offsetV3;
    }

    public String getOffsetV1() {
        return offsetV1;
    }

    public String getOffsetV2() {
        return offsetV2;
    }

    public String getOffsetV3() {
        return offsetV3;
    }

    public void setOffsetV1(String offsetV1) {
        this.offsetV1 = offsetV1;
    }

    public void setOffsetV2(String offsetV2) {
        this.offsetV2 = offsetV2;
    }

    public void setOffsetV3(String offsetV3) {
        this.offsetV3 = offsetV3;
    }

    @Override
    public String toString() {
        // Labels the values mOffsetV1 to mOffsetV3 and quotes each, so a null offset prints as
        // 'null'.
        return "OffsetData{" +
                "mOffsetV1='" + offsetV1 + '\'' +
                ", mOffsetV2='" + offsetV2 + '\'' +
                ", mOffsetV3='" + offsetV3 + '\'' +
                '}';
    }
}
