/*
 * A menu entry that opens a WebViewFragment. The constructor fills the inherited ContentMenu
 * properties with the WebViewFrag type and keeps a url, and getFragment passes either that url or
 * a separately set part to the new fragment under the "url" argument.
 */
package com.zalmeno.ableview.GenericFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.UnsupportedEncodingException;

import objects.ContentMenu;

public class WebViewContentMenu extends ContentMenu {

    private String url;
    /**
     * Optional replacement for url; null until setPart is called.
     */
    private String part;

    @SuppressWarnings("HardCodedStringLiteral")
    public WebViewContentMenu(String menuTitle, String iconName, boolean clickable, boolean expandable, String url){

        this.setText(menuTitle);
        this.setIcon(iconName);
        this.setClickable(clickable);
        this.setExpandable(expandable);
        this.setItemType(Type.WebViewFrag);

        this.url = url;
    }

    public String getUrl(){
        return url;
    }

    public void setPart(String part){
        this.part = part;
    }

    public String getPart(){ return part; }

    @Override
    public Fragment getFragment() throws UnsupportedEncodingException{

        WebViewFragment newFragment = new WebViewFragment();

        // a set part takes precedence over the menu's url
        Bundle dependencies = new Bundle();
        if(part != null) {
            dependencies.putString("url", part);
        }else{
            dependencies.putString("url", url);
        }

        // Passing the value as arguments lets it come back with the fragment when the fragment is
        // recreated.
        newFragment.setArguments(dependencies);

        return newFragment;
    }
}
