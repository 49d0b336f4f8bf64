package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversion (order) of the visitor.
 */
public class Conversion {

    private String orderID;
    private String orderType;
    private Long conversionDate;
    private OrderAttributes orderAttributes;
    private final List<Product> products = new ArrayList<>();
    private double conversionUnit;
    private double totalConversionValue;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Long getConversionDate() {
        return conversionDate;
    }

    public void setConversionDate(Long conversionDate) {
        this.conversionDate = conversionDate;
    }

    public OrderAttributes getOrderAttributes() {
        return orderAttributes;
    }

    public void setOrderAttributes(OrderAttributes orderAttributes) {
        this.orderAttributes = orderAttributes;
    }

    public List<Product> getProducts() {
        return products;
    }

    public double getConversionUnit() {
        return conversionUnit;
    }

    public void setConversionUnit(double conversionUnit) {
        this.conversionUnit = conversionUnit;
    }

    public double getTotalConversionValue() {
        return totalConversionValue;
    }

    public void setTotalConversionValue(double totalConversionValue) {
        this.totalConversionValue = totalConversionValue;
    }
}
