/*
 * Collects a purchase conversion as a DataCollection holding products, order details and
 * conversion attributes, assembled through a staged fluent builder. builder() returns only the
 * ProductName view, so a caller must name a product and give its count before the full
 * ConversionBuilder methods are reachable. Each per-product setter edits the most recently named
 * product, so the order of calls decides which product gets each field.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.interfaces.NuanChatInstance;
import com.ixnotec.profile.dcapi.ConversionAttribute;
import com.ixnotec.profile.dcapi.DataCollection;
import com.ixnotec.profile.dcapi.Product;
import com.ixnotec.profile.dcapi.ProductAttribute;

import java.util.ArrayList;
import java.util.List;

public class ConversionEvent extends NuanChatInstance {

    DataCollection dataCollection;
    DCEvent.AttributeBuilder eventBuilder;

    /**
     * The event keeps the builder's own DataCollection object, so builder calls made after build()
     * still change it.
     */
    private ConversionEvent(ConversionBuilder conversionBuilder) {
        this.dataCollection = conversionBuilder.dc;
        this.eventBuilder = conversionBuilder.otherAttributes;
    }

    public static ProductName builder() { return new ConversionBuilder(); }

    public DataCollection getDataCollection() {
        return dataCollection;
    }

    public DCEvent.AttributeBuilder getEventBuilder() {
        return eventBuilder;
    }

    public static class ConversionBuilder implements ProductName, ProductCount {

        private DataCollection dc;
        private List<Product> products;
        private DCEvent.AttributeBuilder otherAttributes;

        private ConversionBuilder() {
            dc = new DataCollection();
            // Products are appended to this same list object passed to dc.setProducts, and it is
            // not set again at build().
            products = new ArrayList<Product>();
            dc.setProducts(products);
        }

        public ProductCount addProductName(String name) {
            Product product = new Product();
            product.setProduct(name);
            products.add(product);
            return this;
        }

        /**
         * Writes to the last product added; for example
         * addProductName("A").addCount(2).addProductName("B").addCount(5) leaves A with count 2
         * and B with count 5.
         */
        public ConversionBuilder addCount(int count) {
            products.get(products.size() - 1).setCount(count);
            return this;
        }

        public ConversionBuilder addType(String type) {
            products.get(products.size() - 1).setType(type);
            return this;
        }

        public ConversionBuilder addValue(double value) {
            products.get(products.size() - 1).setValue(value);
            return this;
        }

        public ConversionBuilder addProductAttrs(String attributeName, String attributeValue) {
            ProductAttribute newAttr = new ProductAttribute();
            newAttr.setName(attributeName);
            newAttr.setValue(attributeValue);
            products.get(products.size() - 1).getProductAttributes().add(newAttr);
            return this;
        }

        public ConversionBuilder addConversionAttrs(String attributeName, String attributeValue) {
            ConversionAttribute newAttr = new ConversionAttribute();
            newAttr.setName(attributeName);
            newAttr.setValue(attributeValue);
            // The conversion attribute list is created on the first call, so a conversion with no
            // conversion attributes leaves it null.
            if (dc.getConversionAttributes() == null) {
                dc.setConversionAttributes(new ArrayList<ConversionAttribute>());
            }
            dc.getConversionAttributes().add(newAttr);
            return this;
        }

        public ConversionBuilder addOrderId(String orderId) {
            dc.setClientOrderNumber(orderId);
            return this;
        }

        public ConversionBuilder addOrderType(String orderType) {
            dc.setOrderType(orderType);
            return this;
        }

        /**
         * Stores the attribute builder itself rather than a built DCEvent; getEventBuilder()
         * returns null if this is never called.
         */
        public ConversionBuilder addOtherDCAttrs(DCEvent.AttributeBuilder builder) {
            this.otherAttributes = builder;
            return this;
        }

        public ConversionEvent build() {
            return new ConversionEvent(this);
        }

    }

    /**
     * First stage of the chain: it exposes only naming a product, so the product list is non-empty
     * before any per-product setter runs.
     */
    public static interface ProductName {
        ProductCount addProductName(String name);
    }

    public static interface ProductCount {
        ConversionBuilder addCount(int count);
    }

}
