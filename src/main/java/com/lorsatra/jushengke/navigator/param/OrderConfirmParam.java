/*
 * An immutable value passed between screens as a Parcelable: every field is set once, from the
 * constructor or from a parcel, and only getters follow. writeToParcel and the parcel constructor
 * must list the fields in the same order and with the same types, because a parcel holds no field
 * names.
 */
package com.lorsatra.jushengke.navigator.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods line handed to order confirmation. unitPrice is in cents (fen) and quality is the
 * quantity; cardId is the cart line it came from, or null when bought directly.
 */
public class OrderConfirmParam implements Parcelable {
    private final String goodsId;
    private final String goodsName;
    private final String category;
    private final String goodsSpec;
    private final String thumbUrl;
    private final int quality;
    /**
     * Whole cents in a long, so 1999 stands for 19.99 and three units come to 5997.
     */
    private final long unitPrice;
    private final String goodsGroupId;
    private final String cardId;

    /**
     * The platform uses this to rebuild the object from a parcel; newArray gives typed arrays for
     * lists of params.
     */
    public static final Creator<OrderConfirmParam> CREATOR = new Creator<OrderConfirmParam>() {
        @Override
        public OrderConfirmParam createFromParcel(Parcel in) {
            return new OrderConfirmParam(in);
        }

        @Override
        public OrderConfirmParam[] newArray(int size) {
            return new OrderConfirmParam[size];
        }
    };

    public OrderConfirmParam(String goodsId, String goodsName, String category, String goodsSpec, String thumbUrl,
                             int quality, long unitPrice, String goodsGroupId, String cardId) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.category = category;
        this.goodsSpec = goodsSpec;
        this.thumbUrl = thumbUrl;
        this.quality = quality;
        this.unitPrice = unitPrice;
        this.goodsGroupId = goodsGroupId;
        this.cardId = cardId;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected OrderConfirmParam(Parcel in) {
        goodsId = in.readString();
        goodsName = in.readString();
        category = in.readString();
        goodsSpec = in.readString();
        thumbUrl = in.readString();
        quality = in.readInt();
        // readLong pairs with writeLong. Reading it as an int would shift every field after it.
        unitPrice = in.readLong();
        goodsGroupId = in.readString();
        // Null strings survive the round trip, so a direct purchase still reads back a null
        // cardId.
        cardId = in.readString();
    }

    public String getCardId() {
        return cardId;
    }

    public String getCategory() {
        return category;
    }

    public String getGoodsGroupId() {
        return goodsGroupId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public int getQuality() {
        return quality;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public long getUnitPrice() {
        return unitPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(category);
        dest.writeString(goodsSpec);
        dest.writeString(thumbUrl);
        dest.writeInt(quality);
        dest.writeLong(unitPrice);
        dest.writeString(goodsGroupId);
        dest.writeString(cardId);
    }
}
