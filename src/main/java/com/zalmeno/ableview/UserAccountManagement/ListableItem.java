package com.zalmeno.ableview.UserAccountManagement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice in a registration dropdown (a role or a group of the organisation): the id sent to
 * the server and the name shown. Parcelable, so ListableItemsMap can keep it in the saved state.
 */
public class ListableItem implements Parcelable {
    private String id;
    private String name;

    /**
     * The no-argument constructor leaves both fields null until the setters fill them.
     */
    ListableItem() {
    }

    /**
     * Reads id then name, the order writeToParcel writes them. Changing one order means changing
     * the other.
     */
    protected ListableItem(Parcel in) {
        id = in.readString();
        name = in.readString();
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

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
    }

    public static final Creator<ListableItem> CREATOR = new Creator<ListableItem>() {
        @Override
        public ListableItem createFromParcel(Parcel in) {
            return new ListableItem(in);
        }

        @Override
        public ListableItem[] newArray(int size) {
            return new ListableItem[size];
        }
    };
}
