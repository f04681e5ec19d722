/*
 * Keeps ListableItem objects both in insertion order and by name, and moves them between
 * components as a Parcelable. Only the list is written to the parcel; reading it back rebuilds the
 * name map by replaying the list. For items that share a name, the list keeps both and the map
 * keeps the later one.
 */
package com.zalmeno.ableview.UserAccountManagement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListableItemsMap implements Parcelable {
    private List<ListableItem> itemList = new ArrayList<>();
    /**
     * Name lookup for getItem(String); a later item with the same name replaces the earlier one
     * here but not in the list.
     */
    private HashMap<String, ListableItem> itemHashMap = new HashMap<>();

    ListableItemsMap() {
    }

    protected ListableItemsMap(Parcel in) {
        in.readList(itemList, ListableItem.class.getClassLoader());
        for (ListableItem listableItem : itemList) {
            // Replaying in list order makes later duplicates win, the same as add does.
            itemHashMap.put(listableItem.getName(), listableItem);
        }
    }

    public void add(ListableItem listableItem) {
        itemList.add(listableItem);
        itemHashMap.put(listableItem.getName(), listableItem);
    }

    HashMap<String, ListableItem> getItemHashMap() {
        return itemHashMap;
    }

    List<ListableItem> getItemList() {
        return itemList;
    }

    ListableItem getItem(String name) {
        return itemHashMap.get(name);
    }

    ListableItem getItem (int position) {
        // Throws for a position outside 0 to size minus one.
        return itemList.get(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The map is not written; the Parcel constructor restores the list with readList and
        // rebuilds the map from it.
        parcel.writeList(itemList);
    }

    public static final Creator<ListableItemsMap> CREATOR = new Creator<ListableItemsMap>() {
        @Override
        public ListableItemsMap createFromParcel(Parcel in) {
            return new ListableItemsMap(in);
        }

        @Override
        public ListableItemsMap[] newArray(int size) {
            return new ListableItemsMap[size];
        }
    };
}
