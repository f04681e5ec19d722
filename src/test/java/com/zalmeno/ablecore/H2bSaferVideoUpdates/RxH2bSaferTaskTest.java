/*
 * Fetches the update list through RxH2bSaferTask and StandIn.answer, and checks that each H2b has
 * its code, a title and a thumbnail URL on the server the StandIn rule started.
 */
package com.zalmeno.ablecore.H2bSaferVideoUpdates;

import static org.junit.Assert.assertEquals;

import com.zalmeno.ablecore.StandIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxH2bSaferTaskTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheUpdatesWithTheirTitlesFromOEmbed() throws Exception {
        @SuppressWarnings("unchecked")
        List<H2b> updates = (List<H2b>) StandIn.answer(new RxH2bSaferTask().getUpdates());

        assertEquals(2, updates.size());
        assertEquals("dsatPwd0001", updates.get(0).getCode());
        assertEquals("Make a strong password", updates.get(0).getTitle());
        assertEquals("Think before you share", updates.get(1).getTitle());
        assertEquals(standIn.getBaseUrl() + "thumbnails/dsatShare01.png", updates.get(1).getThumbnailUrl());
    }
}
