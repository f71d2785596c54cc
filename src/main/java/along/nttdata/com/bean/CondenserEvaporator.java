/*
 * Holds one condenser/evaporator selection: three model strings, a power, a water quantity and an
 * index, all filled by the single constructor and then read or replaced through plain getters and
 * setters. It implements Serializable, so an instance can be written with Java serialization, for
 * example as an Intent extra; the String and primitive fields it holds are all serializable.
 */
package along.nttdata.com.bean;

import java.io.Serializable;

/**
 * 冷凝蒸发器的count和单台功率
 */

public class CondenserEvaporator implements Serializable{
    private String modelContent1;//蒸发器
    private String modelContent2;//冷凝喷头
    /**
     * Third model string, stored as given; the constructor does no null or empty check on any of
     * the three.
     */
    private String modelContent3;
    private double power;
    private double waterQuantity;
    /**
     * Position index supplied by the creator; nothing in this class reads it for any computation.
     */
    private int index;

    public CondenserEvaporator(String modelContent1, String modelContent2, String modelContent3, double power, double waterQuantity, int index) {
        this.modelContent1 = modelContent1;
        this.modelContent2 = modelContent2;
        this.modelContent3 = modelContent3;
        this.power = power;
        this.waterQuantity = waterQuantity;
        this.index = index;
    }

    public String getModelContent1() {
        return modelContent1;
    }

    public void setModelContent1(String modelContent1) {
        this.modelContent1 = modelContent1;
    }

    public String getModelContent2() {
        return modelContent2;
    }

    public void setModelContent2(String modelContent2) {
        this.modelContent2 = modelContent2;
    }

    public String getModelContent3() {
        return modelContent3;
    }

    public void setModelContent3(String modelContent3) {
        this.modelContent3 = modelContent3;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getWaterQuantity() {
        return waterQuantity;
    }

    public void setWaterQuantity(double waterQuantity) {
        this.waterQuantity = waterQuantity;
    }
}
