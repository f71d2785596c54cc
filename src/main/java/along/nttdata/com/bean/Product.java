/*
 * Plain data holder for one product model: name, drawing ids, heat-transfer area, weight, plate
 * spacing, their customised base values and area coefficient, and the largest interface size. It
 * has no explicit constructor, so every numeric field starts at 0 and each reference at null until
 * its setter runs. The class computes nothing from these values itself.
 */
package along.nttdata.com.bean;

/**
 * 产品基类
 */
public class Product {

    /*型号名称*/
    private String productName;
    /*型号图片id*/
    private int[] drawing;
    /*热交换面积m²*/
    private double heat_transfer;
    /*自重 kg*/
    private double weight;
    /*板间距 mm*/
    private double thickness;
    /*定制化自重(默认为1mm板间距下自重)*/
    private double weight_base;
    /*定制化板间距*/
    private double thickness_base;
    /*定制化板换面积系数*/
    private double thickness_coefficient;
    /*定制化热交换面积(默认为1mm板间距下面积)*/
    private double heat_transfer_base;
    /*最大接口尺寸*/
    private String maxInterface;


    /**
     * Two setThickness overloads exist; an int argument such as setThickness(3) binds to the int
     * version below and a double such as setThickness(1.5) to this one, and both store the same
     * field.
     */
    public void setThickness(double thickness) {
        this.thickness = thickness;
    }

    public double getThickness_base() {
        return thickness_base;
    }

    public void setThickness_base(double thickness_base) {
        this.thickness_base = thickness_base;
    }

    public double getThickness_coefficient() {
        return thickness_coefficient;
    }

    public void setThickness_coefficient(double thickness_coefficient) {
        this.thickness_coefficient = thickness_coefficient;
    }

    public double getHeat_transfer_base() {
        return heat_transfer_base;
    }

    public void setHeat_transfer_base(double heat_transfer_base) {
        this.heat_transfer_base = heat_transfer_base;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getThickness() {
        return thickness;
    }

    /**
     * Widens the int to double on assignment, so setThickness(2) stores 2.0, the same as the
     * double overload would.
     */
    public void setThickness(int size) {
        this.thickness = size;
    }

    public int[] getDrawing() {
        return drawing;
    }

    public void setDrawing(int[] drawing) {
        this.drawing = drawing;
    }

    public double getHeat_transfer() {
        return heat_transfer;
    }

    public void setHeat_transfer(double heat_transfer) {
        this.heat_transfer = heat_transfer;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight_base() {
        return weight_base;
    }

    public void setWeight_base(double weight_base) {
        this.weight_base = weight_base;
    }

    public String getMaxInterface() {
        return maxInterface;
    }

    public void setMaxInterface(String maxInterface) {
        this.maxInterface = maxInterface;
    }
}
