package com.ixnotec.profile.dcapi;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of a conversion.
 */
public class Product {

    private String product;
    private int count;
    private String type;
    private Double value;
    private final List<ProductAttribute> productAttributes = new ArrayList<>();

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public List<ProductAttribute> getProductAttributes() {
        return productAttributes;
    }
}
