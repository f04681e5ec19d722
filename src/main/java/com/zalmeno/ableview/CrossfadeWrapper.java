package com.zalmeno.ableview;

import com.mikepenz.crossfader.Crossfader;
import com.mikepenz.materialdrawer.interfaces.ICrossfader;

/**
 * Lets the mini drawer toggle the tablet's Crossfader between the narrow and the wide drawer.
 */
public class CrossfadeWrapper implements ICrossfader {

    private Crossfader crossfader;

    public CrossfadeWrapper(Crossfader crossfader) {
        this.crossfader = crossfader;
    }

    @Override
    public void crossfade() {
        // Bridges the drawer's crossfade() to Crossfader's crossFade(); the wrapped instance must
        // not be null.
        crossfader.crossFade();
    }

    @Override
    public boolean isCrossfaded() {
        return crossfader.isCrossFaded();
    }
}
