/*
 * Holds one order for the pay panel: its title, amount, type and two order numbers, plus one int
 * switch per pay method in PayWayBean. The class stores what it is given and checks nothing.
 */
package net.duohuo.magappx.common.pay;

/**
 * An order to pay. payWay tells which methods are on (1); a wallet of -171 is shown too.
 */
public class PayInfo {
    private String title;
    /**
     * money is a float, so a value such as 0.1 is held only approximately, and sums of amounts can
     * drift in their last digits.
     */
    private float money;
    private String type;
    private String orderNum;
    private String unionOrderNum;
    private PayWayBean payWay;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getUnionOrderNum() {
        return unionOrderNum;
    }

    public void setUnionOrderNum(String unionOrderNum) {
        this.unionOrderNum = unionOrderNum;
    }

    public PayWayBean getPayWay() {
        return payWay;
    }

    public void setPayWay(PayWayBean payWay) {
        this.payWay = payWay;
    }

    /**
     * A switch left unset stays 0, the int default, which is not the value 1 that turns a method
     * on.
     */
    public static class PayWayBean {
        private int wallet;
        private int weixin;
        private int alipay;

        public int getWallet() {
            return wallet;
        }

        public void setWallet(int wallet) {
            this.wallet = wallet;
        }

        public int getWeixin() {
            return weixin;
        }

        public void setWeixin(int weixin) {
            this.weixin = weixin;
        }

        public int getAlipay() {
            return alipay;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }
    }
}
