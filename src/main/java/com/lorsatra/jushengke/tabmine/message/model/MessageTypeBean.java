/*
 * Parcelable holder of three strings (a file URL, a type and a type name), so a message type can
 * travel in an Intent or Bundle. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, and CREATOR builds instances through that constructor.
 */
package com.lorsatra.jushengke.tabmine.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MessageTypeBean implements Parcelable {
    private String fileUrl,type,typeName;
    public static final Creator<MessageTypeBean> CREATOR=new Creator<MessageTypeBean>() {
        @Override
        public MessageTypeBean createFromParcel(Parcel in) {
            return new MessageTypeBean(in);
        }

        @Override
        public MessageTypeBean[] newArray(int i) {
            return new MessageTypeBean[i];
        }
    };
    public MessageTypeBean() {
    }


    public String getFileUrl(){return fileUrl;}
    public String getType(){return type;}
    public String getTypeName(){return typeName;}


    public void setFileUrl(String fileUrl){this.fileUrl=fileUrl;}
    public void setType(String type){this.type=type;}
    public void setTypeName(String typeName){this.typeName=typeName;}


    @Override
    public void writeToParcel(Parcel writeParcel, int i) {
        // The order type, typeName, fileUrl must match the reads in MessageTypeBean(Parcel);
        // swapping either side would put values into the wrong fields.
        writeParcel.writeString(this.type);
        writeParcel.writeString(this.typeName);
        writeParcel.writeString(this.fileUrl);
    }

    public MessageTypeBean(Parcel in) {
        type=in.readString();
        typeName=in.readString();
        fileUrl=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
