package com.ixnotec.profile.profilepojo;

/**
 * A product bought in a conversion.
 */
public class Product {

    private String productName;
    private int count;
    private double value;
    private String productType;
    private ProductAttributes productAttributes;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public ProductAttributes getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(ProductAttributes productAttributes) {
        this.productAttributes = productAttributes;
    }
}
