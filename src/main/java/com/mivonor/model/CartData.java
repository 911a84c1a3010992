/*
 * Holds a cart reply as text fields and nested lists, filled through the setters. The constructor
 * sets every field to an empty string or an empty list, so any field that is not set reads as
 * empty, not null. Nothing here parses or adds up the amounts: each total stays exactly as the
 * server formatted it. Of the nested classes, only DeliveryType can go into a Parcel. It writes
 * its three strings and reads them back in the same order.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of cart_list, add_to_cart, delete_cart and update_cart_qty: the cart lines, the
 * delivery options and the totals (text, as the server formats them). currency_data is
 * "<sign>,<name>".
 */
public class CartData {
    private String status;
    private String show_status;
    private String message;
    private ArrayList<Data> data;
    private ArrayList<DeliveryType> deliveryType;
    /**
     * Kept as one string. Nothing in this class splits it into the sign and the name.
     */
    private String currency_data;
    /**
     * The five totals are stored separately as text. This class neither computes orderPrice nor
     * checks it against the others.
     */
    private String originalPrice;
    private String discountPrice;
    private String shippingPrice;
    private String tax_price;
    private String orderPrice;

    /**
     * The empty defaults let callers read any field, or loop over either list, without a null
     * check.
     */
    public CartData() {
        status = "";
        show_status = "";
        message = "";
        data = new ArrayList<>();
        deliveryType = new ArrayList<>();
        currency_data = "";
        originalPrice = "";
        discountPrice = "";
        shippingPrice = "";
        tax_price = "";
        orderPrice = "";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * The given list itself is stored, not a copy. Later changes to that list show through
     * getData, and passing null replaces the empty default with null.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public ArrayList<DeliveryType> getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(ArrayList<DeliveryType> deliveryType) {
        // Same as setData: the list is stored as given.
        this.deliveryType = deliveryType;
    }

    public String getCurrency_data() {
        return currency_data;
    }

    public void setCurrency_data(String currency_data) {
        this.currency_data = currency_data;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public String getTax_price() {
        return tax_price;
    }

    public void setTax_price(String tax_price) {
        this.tax_price = tax_price;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    @Override
    public String toString() {
        // Nested entries print through ArrayList.toString. Neither Data nor DeliveryType overrides
        // toString, so they appear as class name and hash.
        return "CartData{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", deliveryType=" + deliveryType +
                ", currency_data='" + currency_data + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", discountPrice='" + discountPrice + '\'' +
                ", shippingPrice='" + shippingPrice + '\'' +
                ", tax_price='" + tax_price + '\'' +
                ", orderPrice='" + orderPrice + '\'' +
                '}';
    }

    /**
     * One cart line. id is the cart entry id sent back to delete_cart and update_cart_qty.
     * qty and the amounts are text as the server sends them.
     */
    public static class Data {
        private String id;
        private String name;
        private String image;
        private String price;
        private String qty;
        private String currency;
        /**
         * One entry per variant of the line. It is empty when the line has none.
         */
        private ArrayList<VariantData> variant;

        /**
         * Every field, the variant list included, starts empty, so a line without variants still
         * has a list to loop over.
         */
        public Data() {
            id = "";
            name = "";
            image = "";
            price = "";
            qty = "";
            currency = "";
            variant = new ArrayList<>();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public ArrayList<VariantData> getVariant() {
            return variant;
        }

        public void setVariant(ArrayList<VariantData> variant) {
            this.variant = variant;
        }

        /**
         * A variant of the cart line, e.g. "Size", with the chosen options.
         */
        public static class VariantData {
            private String variant_name;
            private ArrayList<TypeListData> type_list;

            public VariantData() {
                variant_name = "";
                type_list = new ArrayList<>();
            }

            public String getVariant_name() {
                return variant_name;
            }

            public void setVariant_name(String variant_name) {
                this.variant_name = variant_name;
            }

            /**
             * An empty list means no option is chosen under this variant.
             */
            public ArrayList<TypeListData> getType_list() {
                return type_list;
            }

            public void setType_list(ArrayList<TypeListData> type_list) {
                this.type_list = type_list;
            }

            /**
             * One chosen option of a variant, e.g. "M" under "Size".
             */
            public static class TypeListData {
                private String label;

                public TypeListData() {
                    label = "";
                }

                /**
                 * Empty by default, like every other text field here.
                 */
                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }
            }
        }
    }

    /**
     * A delivery option offered for the cart: type (also used as its slug), price and a description.
     * It travels to DeliveryAddressActivity in an ArrayList extra, so it is both Parcelable and
     * Serializable.
     */
    public static class DeliveryType implements Parcelable, Serializable {
        private String type;
        private String price;
        private String content;

        /**
         * Used when the object is built from a reply; the Parcel constructor below is only for
         * unparcelling.
         */
        public DeliveryType() {
            type = "";
            price = "";
            content = "";
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected DeliveryType(Parcel in) {
            // This order must match writeToParcel: type, price, content. A new field must be
            // written and read at the same position in both places. Otherwise the later strings
            // shift into the wrong fields, for example price into type.
            type = in.readString();
            price = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString also accepts null, and readString gives null back, so a field set to
            // null survives the trip unchanged.
            dest.writeString(type);
            dest.writeString(price);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            // 0 means the written content holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static field by its name, CREATOR, to rebuild instances.
         * Renaming it or making it non-public stops the list extra from being read.
         */
        public static final Creator<DeliveryType> CREATOR = new Creator<DeliveryType>() {
            @Override
            public DeliveryType createFromParcel(Parcel in) {
                return new DeliveryType(in);
            }

            @Override
            public DeliveryType[] newArray(int size) {
                // Returns an array of the given size, with every slot null, for the platform to
                // fill.
                return new DeliveryType[size];
            }
        };
    }
}
