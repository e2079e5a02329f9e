package com.sz.android.remind.view.pop.model;

/**
 * Repeat picked in PopAgainCycle: every num of cycleType (0 none, 1 day, 2 week, 3 month, 4 year).
 */
public class AgainCycleModel {
    private int num;
    private int cycleType;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }
}
