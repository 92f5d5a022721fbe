package net.duohuo.magappx.chat.bean;

/**
 * The last location fix. Both values stay Double.MIN_VALUE until a fix arrives, which the
 * requests send as "".
 */
public class LocationBean {
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
