/*
 * Describes one detachable unit model by name, caliber, per-core heat load, suggested core count
 * and flow ceiling, all fixed by the constructor. The computed heat load, index and drawing ids
 * start at 0, 0 and null and are set later. getChipSize derives the core count from the heat load
 * set through setTotalHeat, so that setter must run first or the count comes out 0.
 */
package along.nttdata.com.bean;

public class Detachable {
    /*名称*/
    private String name;
    /*口径*/
    private String caliber;
    /*单芯热负荷*/
    private double singleChipHeat;
    /*建议芯数*/
    private int maxChipSize;
    /*水流量上限*/
    private int maxFlow;

    /*计算的热负荷*/
    private double totalHeat;

    private int index;

    /*型号图标id*/
    private int[] drawing;

    public Detachable(String name, String caliber, double singleChipHeat, int maxChipSize, int maxFlow) {
        this.name = name;
        this.caliber = caliber;
        this.singleChipHeat = singleChipHeat;
        this.maxChipSize = maxChipSize;
        this.maxFlow = maxFlow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaliber() {
        return caliber;
    }

    public void setCaliber(String caliber) {
        this.caliber = caliber;
    }

    public double getSingleChipHeat() {
        return singleChipHeat;
    }

    public void setSingleChipHeat(double singleChipHeat) {
        this.singleChipHeat = singleChipHeat;
    }

    public int getMaxChipSize() {
        return maxChipSize;
    }

    public void setMaxChipSize(int maxChipSize) {
        this.maxChipSize = maxChipSize;
    }

    public int getMaxFlow() {
        return maxFlow;
    }

    public void setMaxFlow(int maxFlow) {
        this.maxFlow = maxFlow;
    }

    public double getTotalHeat() {
        return totalHeat;
    }

    public void setTotalHeat(double totalHeat) {
        this.totalHeat = totalHeat;
    }

    /**
     * 通过热负荷和单芯负荷自动计算芯数
     */
    public int getChipSize(){
        // Rounds up so a partial core still counts: totalHeat 250 with singleChipHeat 100 gives
        // 2.5, then 3. With singleChipHeat 0 the division yields Infinity, which the int cast
        // turns into Integer.MAX_VALUE, or NaN if totalHeat is also 0, which casts to 0.
        return (int)Math.ceil(totalHeat/singleChipHeat);
    }

    public int[] getDrawing() {
        return drawing;
    }

    public void setDrawing(int[] drawing) {
        this.drawing = drawing;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
