// Stands in for Baidu Location SDK's BDLocation: one fix, as the location client reports it.
package com.baidu.location;

public class BDLocation {
    private double latitude, longitude;
    private float radius, direction;
    private String city;

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public float getRadius() { return radius; }

    public void setRadius(float radius) { this.radius = radius; }

    public float getDirection() { return direction; }

    public void setDirection(float direction) { this.direction = direction; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }
}
