/*
 * Builds an ImageView that fills its container, cropped to fit, and loads the menu item's header
 * image into it through Utility.loadImageToView. The item is set with withContentMenu before the
 * fragment is added. It is written to the state bundle under "contentMenu" and read back in
 * onCreate, so a recreated fragment shows the same image.
 */
package com.zalmeno.ableview.Helpers;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import objects.ContentMenu;

/**
 * Shows a menu item's header image, filling the container it is added to.
 */
public class HeaderImageFragment extends Fragment {

    /**
     * Null until withContentMenu or restored state sets it; the view is then created empty.
     */
    private ContentMenu contentMenu;

    public HeaderImageFragment withContentMenu(ContentMenu contentMenu) {
        this.contentMenu = contentMenu;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; a new one keeps the value given by
        // withContentMenu.
        if (savedInstanceState != null) {
            contentMenu = savedInstanceState.getParcelable("contentMenu");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole view and cuts off the image edges that do not fit its ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (contentMenu != null) {
            Utility.loadImageToView(contentMenu.getHeaderImage(), imageView, getContext());
        }
        return imageView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("contentMenu", contentMenu);
        super.onSaveInstanceState(outState);
    }
}
